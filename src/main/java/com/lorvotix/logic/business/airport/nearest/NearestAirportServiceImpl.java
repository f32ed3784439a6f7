/*
 * Requests the nearest airport from the avia API, using parameters built from the session, and
 * reports the airport through the callback only on a successful result. The call is enqueued, so
 * findNearest returns at once and the callback runs later from Retrofit's response handling.
 */
package com.lorvotix.logic.business.airport.nearest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.airport.nearest.NearestAirportContract.NearestAirportService;
import ua.lorvotix.api.LoyaltyApiClient;
import ua.lorvotix.api.models.ResultStatus;
import ua.lorvotix.api.models.avia.Airport;
import ua.lorvotix.api.models.avia.NearestAirportResponse;

public class NearestAirportServiceImpl implements NearestAirportService {
    @Override
    public void findNearest(SessionConfig sessionConfig, final AirportCallback callback) {
        LoyaltyApiClient.getInstance().getAviaApi().getNearest(
                new RequestParams.Builder(sessionConfig)
                        .build()).enqueue(new Callback<NearestAirportResponse>() {

            @Override
            public void onResponse(Call<NearestAirportResponse> call, Response<NearestAirportResponse> response) {
                NearestAirportResponse body = response.body();
                // A missing body or a missing nearest-airport block ends the handler without
                // touching the callback.
                if (body != null && body.getNearestAirport() != null) {
                    ResultStatus status = body.getNearestAirport().getResult();
                    Airport airport = body.getNearestAirport().toAirport();

                    // Only result code "0" counts as success. For example, code "0" with a
                    // converted airport reaches onAirport, while any other code, a null status or
                    // a null airport leaves the callback uncalled.
                    if (status != null && status.getCode().equals("0") && airport != null) {
                        callback.onAirport(airport);
                    }
                }
            }

            @Override
            public void onFailure(Call<NearestAirportResponse> call, Throwable t) {

            }
        });
    }
}
