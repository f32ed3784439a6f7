/*
 * Requests the additional services for one session and recommendation over the API and turns the
 * asynchronous reply into a call on the listener. The constructor keeps the session config, which
 * seeds the request parameters. loadAdditionalServices builds the parameter map and enqueues the
 * call. The callback then sorts the response into a message, a success notice, a service list or
 * an error.
 */
package com.lorvotix.logic.business.entity.additional.services.loader;

import com.lorvotix.logic.business.callbacks.MessageCallback;
import com.lorvotix.logic.business.callbacks.SuccessCallback;
import com.lorvotix.logic.business.entity.quote.booking2.BookingCodes;
import com.lorvotix.logic.business.entity.code.SeatTypeChecker;
import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.entity.search2.ItemsLoader;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.models.services.AdditionalService;
import ua.lorvotix.api.models.services.ServicesResponse;

public class AdditionalServicesLoader {

    private SessionConfig config;
    private SessionStorage repository;
    private ItemsLoader reporter;

    public AdditionalServicesLoader(SessionConfig config,
                                    SessionStorage repository,
                                    ItemsLoader reporter) {
        this.config = config;
        this.repository = repository;
        this.reporter = reporter;
    }

    public void loadAdditionalServices(String sessionId,
                                       String reserveId,
                                       AdditionalServicesListener listener) {

        // The reserveId argument is sent under the key recommendation_id, next to the session id.
        Map<String, String> params = new RequestParams.Builder(this.config)
                .put("session_id", sessionId)
                .put("recommendation_id", reserveId)
                .build();

        Call<ServicesResponse> request = ApiClient.getInstance().getAviaApi()
                .getAdditionalServices(params);

        // enqueue returns at once, so the outcome reaches the listener later through this callback
        // and never as a return value.
        request.enqueue(new Callback<ServicesResponse>() {
            @Override
            public void onResponse(Call<ServicesResponse> call, Response<ServicesResponse> response) {

                    ServicesResponse servicesResponse = response.body();

                    if (servicesResponse != null) {

                        // Both result-code checks run before isSuccess. A reply whose code matches
                        // either one goes to onMessage or onSuccess with its description and never
                        // yields a service list, even if it is marked successful.
                        if (BookingCodes.Validator.isAllowedCode(servicesResponse.getResult().getCode())) {
                            listener.onMessage(servicesResponse.getResult().getDescription());
                        } else if (SeatTypeChecker.Companion.isValidCode(servicesResponse.getResult().getCode())) {
                            listener.onSuccess(servicesResponse.getResult().getDescription());
                        } else if (servicesResponse.isSuccess()) {

                            List<AdditionalService> services = servicesResponse.getServicesList();

                            // A successful reply with an empty list is reported as an error with a
                            // null message, the same as a transport failure.
                            if (services.size() > 0) {
                                listener.onServicesLoaded(services);
                            } else {
                                listener.onError(null);
                            }
                        } else {
                            listener.onError(servicesResponse.getResult().getDescription());
                        }
                    } else {
                        // Without a parsed body, the response's HTTP status message is passed on
                        // in place of a result description.
                        listener.onError(response.message());
                    }
            }

            @Override
            public void onFailure(Call<ServicesResponse> call, Throwable t) {
                // Transport failures pass null, so the listener must accept a null message.
                listener.onError(null);
            }
        });
    }


    /**
     * Callers implement this to receive the outcome. onSuccess and onMessage come from the
     * extended callbacks and receive the result description.
     */
    public interface AdditionalServicesListener extends SuccessCallback, MessageCallback {

        void onServicesLoaded(List<AdditionalService> services);

        void onError(String message);

    }
}
