/*
 * Keeps one lazily built Retrofit setup that uses the same base URL, interceptor and 120-second
 * timeouts as the XML client, but decodes bodies as JSON with Gson. The constructor creates the
 * three endpoint proxies once and the getters return them. Its AviaApi and PaymentApi objects are
 * therefore separate from those of ApiClient and parse replies in another format.
 */
package ua.lorvotix.api;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import ua.lorvotix.api.utils.ServerSetting;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ua.lorvotix.api.node.AviaApi;
import ua.lorvotix.api.node.LoyaltyApi;
import ua.lorvotix.api.node.PaymentApi;

public class LoyaltyApiClient
{
    private static LoyaltyApiClient instance = null;

    public static LoyaltyApiClient getInstance()
    {
        // The first call builds the client; every later call returns that same object.
        if (instance == null)
            instance = new LoyaltyApiClient();

        return instance;
    }

    private AviaApi aviaApi;
    private PaymentApi paymentApi;
    private LoyaltyApi loyaltyApi;

    private LoyaltyApiClient()
    {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(120000, TimeUnit.MILLISECONDS);
        httpClient.readTimeout(120000, TimeUnit.MILLISECONDS);
        httpClient.writeTimeout(120000, TimeUnit.MILLISECONDS);
        httpClient.addInterceptor(ServerSetting.interceptor());

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://v2.api.travelhub.example/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();

        aviaApi = retrofit.create(AviaApi.class);
        paymentApi = retrofit.create(PaymentApi.class);
        loyaltyApi = retrofit.create(LoyaltyApi.class);
    }

    public AviaApi getAviaApi()
    {
        return aviaApi;
    }

    public PaymentApi getPaymentApi()
    {
        return paymentApi;
    }

    public LoyaltyApi getLoyaltyApi()
    {
        return loyaltyApi;
    }
}
