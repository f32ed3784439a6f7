/*
 * Sends the make-payment request and routes its result to a PaymentCallback. startPayment builds
 * form parameters from the token store, the current order's locator, the chosen payment system id,
 * the session language and the PaymentOptions, then posts them asynchronously. A parsed result
 * goes to StatusChecker together with the same callback. A missing body or result ends in
 * onCancel, and a transport failure ends in onFailure.
 */
package com.lorvotix.logic.payment2;

import java.util.LinkedHashMap;
import java.util.Map;

import com.lorvotix.logic.payment.PaymentDetailsManager;
import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.checkout.state.StatusChecker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ua.lorvotix.api.LoyaltyApiClient;
import ua.lorvotix.api.models.payment.transaction.MakePaymentResponse;

public class PaymentProcessor {

    private SessionConfig settings;
    private TokenStorage authStore;
    private PaymentDetailsManager orderStore;
    private PaymentOptions options;
    private StatusChecker responder;

    PaymentProcessor(SessionConfig settings, TokenStorage authStore, PaymentDetailsManager orderStore, PaymentOptions options, StatusChecker responder) {
        this.settings = settings;
        this.authStore = authStore;

        this.orderStore = orderStore;
        this.options = options;
        this.responder = responder;
    }

    public void startPayment(final int paymentSystemId, final PaymentCallback callback) {

        // A LinkedHashMap keeps the parameters in insertion order, and a later put for the same
        // key replaces the earlier value.
        Map<String, String> map = new LinkedHashMap<>();

        map.put("key","YOUR_API_KEY");
        map.put("auth_key", authStore.getToken());

        // Payment details must already be present, because the result of getPaymentDetails() is
        // dereferenced here for the locator.
        map.put("order_id", orderStore.getPaymentDetails().getLocator());

        map.put("payment_system_id", String.valueOf(paymentSystemId));
        map.put("service", "avia");

        map.put("success_url", "http://partner.merchant.example/success.php");
        map.put("failure_url", "http://partner.merchant.example/fail.php");

        map.put("lang",settings.getLang());

        boolean recurring = options.recurring;

        // extraParams must be set before this runs, since a new PaymentOptions leaves it null.
        // Because putAll comes last, any key it returns that matches one set above, such as
        // service, overrides that value.
        map.putAll(options.extraParams.toParams(recurring));

        LoyaltyApiClient
                .getInstance()
                .getPaymentApi()
                .makePayment("https://v2.api.example/payment_v2/make_payment",map)
                .enqueue(new Callback<MakePaymentResponse>() {
                    @Override
                    public void onResponse(Call<MakePaymentResponse> call, Response<MakePaymentResponse> response) {
                        MakePaymentResponse body = response.body();
                        // Example: for a non-2xx response, Retrofit's body() is null, so
                        // makePaymentResponse is null and the caller gets onCancel rather than
                        // onFailure.
                        MakePaymentResponse.MakePaymentItem makePaymentResponse = body != null ? body.getResponse() : null;
                        if(makePaymentResponse != null){
                            responder.check(makePaymentResponse.getMakePayment(),callback);

                        }else {
                            callback.onCancel();
                        }
                    }

                    @Override
                    public void onFailure(Call<MakePaymentResponse> call, Throwable t) {
                        callback.onFailure();

                    }
                });

    }

    public interface  PaymentCallback{

        void onSuccess();

        void onRedirect(String url);

        void onFailure();

        void onCancel();
    }
}
