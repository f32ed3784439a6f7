/*
 * Holds everything needed for one booking call and sends it. makeBook2 merges session defaults,
 * booking identifiers, passenger fields and additional-service fields into an ordered map and
 * turns that into a path. It then appends baggage and seat fields and enqueues the request through
 * the shared API client. Each outcome reaches exactly one MakeBookCallback method.
 */
package com.lorvotix.logic.business.entity.ancillary;

import com.lorvotix.logic.business.callbacks.MessageCallback;
import com.lorvotix.logic.business.callbacks.SuccessCallback;
import com.lorvotix.logic.business.entity.code.SeatTypeChecker;
import com.lorvotix.logic.business.entity.quote.booking2.BookingCodes;
import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.factories.PassengerSeatPair;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.models.ancillary2.PassengerBaggage;
import ua.lorvotix.api.models.avia.BookingResponse;
import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.services.AdditionalService;

public class MakeBookRequest {

  /**
   * Set only by the constructor and never changed by makeBook2, so repeated calls send the same
   * data apart from the per-call flags.
   */
  private SessionConfig sessionConfig;
  private String authKey;
  private String sessionId;
  private String recommendationId;
  private String validatingSupplier;
  private String marker;
  private boolean insurance;
  private Passenger[] passengers;
  private List<AdditionalService> additionalServices;
  private List<PassengerBaggage> ancillaryServices;
  private List<PassengerSeatPair> services;

  public MakeBookRequest(SessionConfig sessionConfig, String authKey, String sessionId, String recommendationId, String validatingSupplier, String marker, boolean insurance, Passenger[] passengers, List<AdditionalService> additionalServices, List<PassengerBaggage> ancillaryServices, List<PassengerSeatPair> services) {
    this.sessionConfig = sessionConfig;
    this.authKey = authKey;
    this.sessionId = sessionId;
    this.recommendationId = recommendationId;
    this.validatingSupplier = validatingSupplier;
    this.marker = marker;
    this.insurance = insurance;
    this.passengers = passengers;
    this.additionalServices = additionalServices;
    this.ancillaryServices = ancillaryServices;
    this.services = services;
  }

  /**
   * Later puts replace the value of an existing key but keep its first position in the map, so the
   * order of these steps fixes the order of the query fields.
   */
  public void makeBook2(boolean zeroBonuses, boolean allBonuses, boolean withInsurance, MakeBookCallback callback) {
    RequestParams.Builder params = new RequestParams.Builder(sessionConfig);
    params.put("session_id", sessionId);
    params.put("recommendation_id", recommendationId);
    params.put("validating_supplier", validatingSupplier);
    params.put("auth_key", authKey);
    params.put("marker", marker);
    params.putAll(PassengerParams.toPassengerMap(passengers));
    params.putAll(AdditionalServicesParams.toAdditionalServicesMap(additionalServices));
    // If both bonus flags are true, the second put wins and use_bonuses is 3; if neither is true,
    // the field is left out.
    if (zeroBonuses) {
      params.put("use_bonuses", "1");
    }
    if (allBonuses) {
      params.put("use_bonuses", "3");
    }
    if (withInsurance) {
      params.put("is_insuranse_in_book", "1");
    }
    // The baggage string already begins with "&". Both strings are concatenated after the query
    // string built from the map, baggage first and seats second.
    String ancillaryParams = BookingQueryBuilder.buildAncillaryParams(ancillaryServices, passengers);
    String seatsParams = AncillaryParams.buildParams(passengers, services);
    String requestUrl = BookingQueryBuilder.toQueryString(params.build()) + ancillaryParams + seatsParams;
    // enqueue is asynchronous, so makeBook2 returns before any callback method runs.
    ApiClient.getInstance().getAviaApi().makeBook(requestUrl).enqueue(new Callback<BookingResponse>() {
      @Override
      public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
        BookingResponse bookingResponse = response.body();
        if (bookingResponse != null) {
          // The checks run in this order, so a code accepted by BookingCodes.Validator yields
          // onMessage even if the booking also succeeded. Only when neither code check matches
          // does isSuccess choose between onBooked with the locator and onError.
          if (BookingCodes.Validator.isAllowedCode(bookingResponse.getResult().getCode())) {
            callback.onMessage(bookingResponse.getResult().getDescription());
          } else if (SeatTypeChecker.Companion.isValidCode(bookingResponse.getResult().getCode())) {
            callback.onSuccess(bookingResponse.getResult().getDescription());
          } else if (bookingResponse.isSuccess()) {
            callback.onBooked(bookingResponse.getLocator());
          } else {
            callback.onError(bookingResponse.getDescription());
          }
        } else {
          // A null body, as Retrofit gives for a non-2xx status, reports the HTTP status message
          // instead.
          callback.onError(response.message());
        }
      }

      @Override
      public void onFailure(Call<BookingResponse> call, Throwable t) {
        // Network or conversion failures end here with the throwable's localized message, which
        // may be null.
        callback.onError(t.getLocalizedMessage());
      }
    });
  }

  /**
   * Adds booking and error outcomes to the onSuccess and onMessage methods inherited from the two
   * parent interfaces; each response triggers one of these four.
   */
  public interface MakeBookCallback extends SuccessCallback, MessageCallback {
    void onBooked(String locator);

    void onError(String message);
  }
}
