/*
 * Requests the payment methods available for the current avia order and passes them, or an error
 * string, to a PaymentMethodsCallback. The query is built from the API key, the current auth
 * token, the order locator from PaymentDetailsManager, a fixed service name and the session
 * language. The call runs asynchronously through Retrofit's enqueue.
 */
package com.lorvotix.logic.payment.avia.lookup;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.lorvotix.logic.business.callbacks.ErrorView;
import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import ua.lorvotix.api.LoyaltyApiClient;
import ua.lorvotix.api.models.payment.methods.PaymentMethod;
import ua.lorvotix.api.models.payment.methods.PaymentMethodsResponse;

class PaymentMethodsLoader {
    private SessionConfig userData;
    private TokenStorage authKey;
    private PaymentDetailsManager orderSource;

    PaymentMethodsLoader(SessionConfig userData, TokenStorage authKey, PaymentDetailsManager orderSource) {
        this.userData = userData;
        this.authKey = authKey;
        this.orderSource = orderSource;
    }

    /**
     * The token and the order are read on each call, so getPaymentDetails() must return a non-null
     * order by then.
     */
    void loadPaymentMethods(final PaymentMethodsCallback callback) {

        // A LinkedHashMap keeps the parameters in insertion order when they are sent.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("key", "YOUR_API_KEY");
        map.put("auth_key", authKey.getToken());
        map.put("order_id", orderSource.getPaymentDetails().getLocator());
        map.put("service", "avia");
        map.put("lang", userData.getLang());

        LoyaltyApiClient.getInstance()
                .getPaymentApi()
                .paymentMethods("https://v2.api.travel-shop.example/payment_v2/payment_methods", map)
                .enqueue(new Callback<PaymentMethodsResponse>() {
                    @Override
                    public void onResponse(Call<PaymentMethodsResponse> call, Response<PaymentMethodsResponse> response) {
                        PaymentMethodsResponse body = response.body();
                        // A null body, for example on a non-2xx status, reports the HTTP status
                        // message.
                        if (body == null) {
                            callback.showError(response.message());
                            return;
                        }
                        PaymentMethodsResponse.PaymentMethodsItem item = body.getResponse();
                        if (item.isSuccess()) {
                            // The try also wraps onPaymentMethods, so an exception thrown by the
                            // callback itself is reported through showError as well; a null method
                            // list lands here too.
                            try {
                                List<PaymentMethod> list = item.getPaymentMethods().getPaymentMethods();
                                // an empty list fails here and is reported as an error
                                list.get(0);
                                callback.onPaymentMethods(list);
                            } catch (Throwable e) {
                                callback.showError(e.getLocalizedMessage());
                            }
                        } else {
                            // On an unsuccessful item, the server's description is passed on.
                            callback.showError(item.getDescription());
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentMethodsResponse> call, Throwable t) {
                        callback.showError(t.getLocalizedMessage());
                    }
                });
    }

    public interface PaymentMethodsCallback extends ErrorView {
        void onPaymentMethods(List<PaymentMethod> methods);
    }
}
