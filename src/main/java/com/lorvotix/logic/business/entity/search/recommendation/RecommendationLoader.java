/*
 * Turns a saved search into one flat parameter map and asks the remote availability API for
 * offers, reporting back through a callback. load writes three keys per route, plus optional
 * date-flexibility keys, the passenger counts and the cabin class, into a RequestParams builder
 * seeded with the session config. It then enqueues the call asynchronously. The response handler
 * sorts the result into success, API-reported failure, empty body or transport error, and each of
 * these ends in one callback method.
 */
package com.lorvotix.logic.business.entity.search.recommendation;

import com.lorvotix.logic.business.callbacks.ErrorView;
import com.lorvotix.logic.business.database.model.RouteModel;
import com.lorvotix.logic.business.database.model.SearchModel;
import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.model.CabinClass;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.CancellableCallback;
import ua.lorvotix.api.models.avia.AvailabilityResponse;

public class RecommendationLoader {

    /**
     * Session configuration handed to the RequestParams builder that each load call creates.
     */
    private SessionConfig client;

    public RecommendationLoader(SessionConfig client) {
        this.client = client;
    }

    public void load(SearchModel model, final RecommendationCallback callback) {
        RequestParams.Builder builder = new RequestParams.Builder(client);
        List<RouteModel> routeModels = model.getRouteModels();
        // The route index becomes the key index, so the first leg is sent as destinations[0][...]
        // and the second as destinations[1][...]; the route order in the model sets the leg order.
        for (int i = 0; i < routeModels.size(); i++) {
            builder.put(DestinationKeys.buildKey(i, "departure"),
                    routeModels.get(i).getFromAirport().getCode());
            builder.put(DestinationKeys.buildKey(i, "arrival"),
                    routeModels.get(i).getToAirport().getCode());
            builder.put(DestinationKeys.buildKey(i, "date"), routeModels.get(i).getDateString());
            // A flexibility of 0 sends no plus or minus keys. Any other value, e.g. 3, sends
            // plus_date=3 and minus_date=3 for every route, so the window is symmetric.
            if (model.getPlusMinusDays() != 0) {
                builder.put(DestinationKeys.buildKey(i, "plus_date"),
                        String.valueOf(model.getPlusMinusDays()));
                builder.put(DestinationKeys.buildKey(i, "minus_date"),
                        String.valueOf(model.getPlusMinusDays()));
            }
        }

        // Counts are sent as decimal strings, and a zero count is still sent.
        builder.put("adt", String.valueOf(model.getAdult()));
        builder.put("chd", String.valueOf(model.getChild()));
        builder.put("inf", String.valueOf(model.getInfant()));

        // The stored service-class code is mapped through CabinClass and sent as that enum's
        // toString text.
        builder.put("service_class",
                CabinClass.fromCode(model.getServiceClass()).toString());

        ApiClient.getInstance().getAviaApi()
                .getRecommendationList(builder.build())
                .enqueue(new CancellableCallback<AvailabilityResponse>() {
                    @Override
                    public void handleResponse(Call<AvailabilityResponse> call,
                            Response<AvailabilityResponse> response) {
                        // Retrofit returns a null body for non-successful HTTP responses, so the
                        // HTTP status message is shown instead.
                        AvailabilityResponse availability = response.body();
                        if (availability != null) {
                            // A body can still report failure, in which case its own description
                            // goes to the error view.
                            if (availability.isSuccess()) {
                                callback.onSuccess(availability);
                            } else {
                                callback.showError(availability.getDescription());
                            }
                        } else {
                            callback.showError(response.message());
                        }
                    }

                    @Override
                    public void handleFailure(Call<AvailabilityResponse> call, Throwable t) {
                        // Network or conversion failures surface as the throwable's localized
                        // message, which can be null.
                        callback.showError(t.getLocalizedMessage());
                    }
                });
    }

    /**
     * onSuccess receives a successful body, and the inherited showError receives every failure
     * path.
     */
    public interface RecommendationCallback extends ErrorView {
        void onSuccess(AvailabilityResponse response);
    }
}
