/*
 * Declares the Retrofit endpoints for flight search, fare rules, extra services, booking and
 * cancellation. Most methods send every map entry as a query parameter on a path relative to the
 * base URL; makeBook, loadAds and log instead take a full URL that replaces it. Each returns an
 * unexecuted Call that the caller must run with execute or enqueue.
 */
package ua.lorvotix.api.node;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import ua.lorvotix.api.models.services.ServicesResponse;
import ua.lorvotix.api.models.ancillary.AncillaryServicesResponse;
import ua.lorvotix.api.models.avia.AvailabilityResponse;
import ua.lorvotix.api.models.avia.StatusResponse;
import ua.lorvotix.api.models.avia.BookingsResponse;
import ua.lorvotix.api.models.avia.BookingResponse;
import ua.lorvotix.api.models.avia.FareConditionsResponse;
import ua.lorvotix.api.models.avia.FareFamiliesResponse;
import ua.lorvotix.api.models.avia.NearestAirportResponse;
import ua.lorvotix.api.models.avia.response.CategoryResponse;

public interface AviaApi {

    @GET("avia/nearest.json?")
    Call<NearestAirportResponse> getNearest(@QueryMap Map<String, String> params);

    @GET("avia/fare_conditions.json?")
    Call<FareConditionsResponse> fareConditions(@QueryMap Map<String, String> fareGroupParams);

    @GET("avia/fare_conditions_by_booking.json?")
    Call<FareConditionsResponse> fareConditionsByBooking(@QueryMap Map<String, String> fareGroupParams);

    @GET("avia/get_available_fare_families.json?")
    Call<FareFamiliesResponse> getAvailableFareFamilies(@QueryMap Map<String, String> params);

    /**
     * Unlike its neighbours this path ends in .xml, and the reply is read into ServicesResponse.
     */
    @GET("avia/get_additional_services.xml?")
    Call<ServicesResponse> getAdditionalServices(@QueryMap Map<String, String> servicesParams);

    @GET("avia/get_ancillary_services.json?")
    Call<AncillaryServicesResponse> getAncillaryServices(@QueryMap Map<String, String> servicesParams);

    /**
     * The URL must be complete, with its query already built, since no parameters are added here.
     */
    @GET
    Call<BookingResponse> makeBook(@Url String url);

    /**
     * Sends params as a form-encoded POST body to the given URL; Void means the response body is
     * discarded.
     */
    @POST
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<Void> log(@Url String url, @FieldMap Map<String, String> params);

    @GET("avia/mco")
    Call<CategoryResponse> getMcoList(@QueryMap Map<String, String> params);

    /**
     * Object leaves the reply untyped, so callers must inspect its shape;
     * refreshRecommendationData and loadAds below work the same way.
     */
    @GET("avia/booking_manager.json?")
    Call<Object> confirmMco(@QueryMap Map<String, String> paramsMco);

    @GET("avia/search")
    Call<AvailabilityResponse> getRecommendationList(@QueryMap Map<String, String> params);

    @GET("avia/recommendation")
    Call<Object> refreshRecommendationData(@QueryMap Map<String, String> params);

    @GET
    Call<Object> loadAds(@Url String url);

    @GET("avia/bookings_list")
    Call<BookingsResponse> getBookingList(@QueryMap Map<String, String> params);

    @GET("avia/cancel_pnr")
    Call<StatusResponse> cancelBook(@QueryMap Map<String, String> params);
}
