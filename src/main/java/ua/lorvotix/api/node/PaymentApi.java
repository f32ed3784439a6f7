/*
 * Declares payment endpoints. Payment method listing, payment creation and payPost send
 * form-encoded POST bodies to a URL given per call, while card deactivation, redirect and card
 * listing use GET query parameters on fixed paths relative to the base URL.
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

import ua.lorvotix.api.models.payment.transaction.MakePaymentResponse;
import ua.lorvotix.api.models.payment.CardsResponse;
import ua.lorvotix.api.models.payment.methods.PaymentMethodsResponse;
import ua.lorvotix.api.models.client.CardDeactivationResponse;

public interface PaymentApi {
    @POST
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<PaymentMethodsResponse> paymentMethods(@Url String url, @FieldMap Map<String, String> fields);

    @GET("payment/deactivate_card")
    Call<CardDeactivationResponse> deactivateCard(@QueryMap Map<String, String> fields);


    /**
     * The full URL comes from the caller; the reply is read into MakePaymentResponse, whose
     * transaction holds a status and url.
     */
    @POST
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<MakePaymentResponse> makePayment(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * Void discards the reply body, so only the status and headers can be checked.
     */
    @POST
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<Void> payPost(@Url String url, @FieldMap Map<String, String> params);

    /**
     * Returns an untyped Object, so the caller must inspect its shape.
     */
    @GET("payment/redirect")
    Call<Object> redirect(@QueryMap Map<String, String> params);

    @GET("payment/get_cards")
    Call<CardsResponse> getCards(@QueryMap Map<String, String>  params);
}
