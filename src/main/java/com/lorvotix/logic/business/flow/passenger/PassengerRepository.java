/*
 * Sends passenger create and update requests to the user passenger API. Both methods build the
 * same parameters from the session config, the token and the passenger's fields, and update also
 * adds the passenger id. Each then enqueues its call with a shared callback adapter that maps the
 * response to onSuccess or to onError with a message.
 */
package com.lorvotix.logic.business.flow.passenger;

import retrofit2.Call;
import retrofit2.Response;

import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.CancellableCallback;
import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.avia.PassengerUtils;
import ua.lorvotix.api.models.avia.PassengersResponse;

public class PassengerRepository implements PassengerContract.Repository {

    @Override
    public void createPassenger2(SessionConfig config, String token, Passenger passenger,
                                final PassengerContract.Callback2 callback) {
        RequestParams.Builder params = new RequestParams.Builder(config);

        params.put("token", token);
        // The service is fixed to avia for both create and update.
        params.put("service", "avia");
        // Names are trimmed before sending, so getLastname must not return null or trim throws
        // NullPointerException.
        params.put("firstname", PassengerUtils.getCapitalizedFirstName(passenger).trim());
        params.put("lastname", passenger.getLastname().trim());
        params.put("birth_day", PassengerUtils.formatBirthDate(passenger));
        params.put("gender", passenger.getGender());
        params.put("docnum", passenger.getDocnum());
        // When the passenger has no document expiry, a fixed literal date string is sent instead
        // of a formatted one.
        params.put("doc_expire_date", PassengerUtils.hasDocExpiry(passenger) ?
                PassengerUtils.formatDocExpiry(passenger): "01-01-1970");
        params.put("country_id", passenger.getCitizenship());

        ApiClient
                .getInstance()
                .getUserPassengerApi()
                .createPassenger(params.build())
                .enqueue(reportTo(callback));

    }

    @Override
    public void updatePassenger2(SessionConfig config, String token, Passenger passenger,
                                 final PassengerContract.Callback2 callback) {
        RequestParams.Builder params = new RequestParams.Builder(config);

        params.put("token", token);
        params.put("service", "avia");
        // The passenger id is the only parameter that update sends and create does not.
        params.put("passenger_id", passenger.getId());
        params.put("firstname", PassengerUtils.getCapitalizedFirstName(passenger).trim());
        params.put("lastname", passenger.getLastname().trim());
        params.put("birth_day", PassengerUtils.formatBirthDate(passenger));
        params.put("gender", passenger.getGender());
        params.put("docnum", passenger.getDocnum());
        params.put("doc_expire_date", PassengerUtils.hasDocExpiry(passenger) ?
                PassengerUtils.formatDocExpiry(passenger): "01-01-1970");
        params.put("country_id", passenger.getCitizenship());

        ApiClient
                .getInstance()
                .getUserPassengerApi()
                .updatePassenger(params.build())
                .enqueue(reportTo(callback));
    }

    /**
     * Shared by both requests. A body with isSuccess reports onSuccess. A body without it reports
     * its description. A missing body reports the HTTP status message. A transport failure reports
     * the throwable's message.
     */
    private static CancellableCallback<PassengersResponse> reportTo(final PassengerContract.Callback2 callback) {
        return new CancellableCallback<PassengersResponse>() {
            @Override
            public void handleResponse(Call<PassengersResponse> call,
                                       Response<PassengersResponse> response) {
                PassengersResponse passengersResponse = response.body();

                if (passengersResponse != null) {
                    if (passengersResponse.isSuccess()) {
                        callback.onSuccess();
                    } else {
                        callback.onError(passengersResponse.getDescription());
                    }
                } else {
                    callback.onError(response.message());
                }
            }

            @Override
            public void handleFailure(Call<PassengersResponse> call, Throwable t) {
                // This uses getMessage, not getLocalizedMessage as the airport and country flows
                // do, and the text may be null.
                callback.onError(t.getMessage());
            }
        };
    }
}
