/*
 * Declares lookup endpoints for countries, airlines, airports and the city of an airport, each
 * taking its filters as query parameters.
 */
package ua.lorvotix.api.node;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import ua.lorvotix.api.models.avia.AirlineResponse;
import ua.lorvotix.api.models.avia.AirportsResponse;
import ua.lorvotix.api.models.avia.AirportResponse;
import ua.lorvotix.api.models.avia.CityResponse;
import ua.lorvotix.api.models.avia.CountriesResponse;

public interface VocabularyApi {

    @GET("vocabulary/country_list")
    Call<CountriesResponse> countryList(@QueryMap Map<String, String> nearestParams);

    /**
     * getAirline and getAirlineList hit the same path; the first returns a Call to run, the second
     * an RxJava Single that needs an RxJava call adapter.
     */
    @GET("vocabulary/airline")
    Call<AirlineResponse> getAirline(@QueryMap Map<String, String> airlineParams);

    @GET("vocabulary/airline")
    Single<AirlineResponse> getAirlineList(@QueryMap Map<String, String> params);

    @GET("vocabulary/airport")
    Call<AirportResponse> getAirport(@QueryMap Map<String, String> airlineParams);

    /**
     * get_airports_list is parsed into AirportsResponse, separate from the single AirportResponse
     * of vocabulary/airport.
     */
    @GET("vocabulary/get_airports_list")
    Call<AirportsResponse> getAirportList(@QueryMap Map<String, String> params);

    @GET("vocabulary/city_by_airport")
    Call<CityResponse> getCityByAirport(@QueryMap Map<String, String> airportCodeParams);
}
