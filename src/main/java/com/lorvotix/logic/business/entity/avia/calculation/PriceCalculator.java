/*
 * Sends a booking session's passengers to the insurance API's calculate endpoint and reports the
 * outcome through a CalculationListener. The request is a flat parameter map built on the session
 * config. The asynchronous response is sorted into a success with a message, an informational
 * message, a calculated ProductCache, or a failure with code and text. A network or processing
 * error ends in confirm().
 */
package com.lorvotix.logic.business.entity.avia.calculation;

import com.lorvotix.logic.business.callbacks.ActionView;
import com.lorvotix.logic.business.callbacks.MessageCallback;
import com.lorvotix.logic.business.callbacks.SuccessCallback;
import com.lorvotix.logic.business.entity.quote.booking2.BookingCodes;
import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.entity.code.SeatTypeChecker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.avia.PassengerUtils;
import ua.lorvotix.api.models.products.ProductCache;
import ua.lorvotix.api.models.products.ProductResponse;

public class PriceCalculator {


    /**
     * recommendationId is passed to put as given, and pack must not be null, because its length
     * bounds the loop.
     */
    public void requestCalculation(final SessionConfig config, String sessionId, String recommendationId, Passenger[] pack, final CalculationListener listener) {

        RequestParams.Builder editor = new RequestParams.Builder(config);
        editor.put("lang_description", config.getLang());

        Passenger[] info = pack;

        editor.put("session_id", sessionId);
        editor.put("recommendation_id", recommendationId);

        // Each passenger gets indexed keys, so two passengers yield passengers[0][type] through
        // passengers[1][passport]. service is set inside the loop, so with an empty pack it is
        // never sent.
        for (int i = 0, passengersSize = info.length; i < passengersSize; i++) {
            Passenger passenger = info[i];
            editor.put("passengers[" + i + "][type]", passenger.getAgeType());
            editor.put("passengers[" + i + "][first_name]", PassengerUtils.getCapitalizedFirstName(passenger));
            editor.put("passengers[" + i + "][last_name]", passenger.getLastname());
            // The birth date is sent as a count of seconds written as a decimal string.
            editor.put("passengers[" + i + "][birthday]", String.valueOf(PassengerUtils.getBirthDateSeconds(passenger)));

            editor.put("passengers[" + i + "][passport]", passenger.getDocnum());
            editor.put("service", "avia");
        }

        // enqueue returns at once, and the listener is called later from Retrofit's callback,
        // never before this method returns.
        ApiClient.getInstance().getInsuranceApi().calculate(editor.build()).enqueue(new Callback<ProductResponse>() {
            @Override
            public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
                ProductResponse body = response.body();
                if (body != null) {
                    // Known result codes are reported by their message before the success flag is looked at
                    if (BookingCodes.Validator.isAllowedCode(body.getResult().getCode())) {
                        listener.onSuccess(body.getResult().getDescription());
                    } else if (SeatTypeChecker.Companion.isValidCode(body.getResult().getCode())) {
                        listener.onMessage(body.getResult().getDescription());
                    } else if (body.isSuccess()) {
                        listener.onCalculated(new ProductCache(body.getCacheKey(), body.getProductList()));
                    } else {
                        listener.confirmWithDetails(body.getResult().getCode(), body.getResult().getDescription());
                    }

                } else {
                    // There is no parsed body, as happens with a non-2xx status, so the HTTP
                    // status code and reason phrase are reported in place of the server's result
                    // code and description.
                    listener.confirmWithDetails(String.valueOf(response.code()), response.message());
                }
            }

            @Override
            public void onFailure(Call<ProductResponse> call, Throwable t) {
                // Network and processing failures carry no code or text here, so only confirm() is
                // called.
                listener.confirm();
            }
        });

    }

    /**
     * onCalculated receives the cache key and product list of a successful body; the inherited
     * callbacks cover the other outcomes.
     */
    public interface CalculationListener extends SuccessCallback, ActionView, MessageCallback {

        void onCalculated(ProductCache product);
    }

}
