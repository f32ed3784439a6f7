/*
 * Builds, once, a single Retrofit setup that talks to one fixed base URL, decodes bodies as XML
 * through Simple XML and lets endpoint methods return RxJava 2 types. getInstance creates the
 * object on its first call. The constructor turns each endpoint interface into a proxy stored in a
 * field, and the getters hand that same proxy back on every call. Every request passes through the
 * interceptor supplied by ServerSetting and the same 120-second limits.
 */
package ua.lorvotix.api;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import retrofit2.Retrofit;
import ua.lorvotix.api.utils.ServerSetting;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

import ua.lorvotix.api.node.AviaApi;
import ua.lorvotix.api.node.InsuranceApi;
import ua.lorvotix.api.node.MobileApp;
import ua.lorvotix.api.node.PaymentApi;
import ua.lorvotix.api.node.UserApi;
import ua.lorvotix.api.node.UserPassengerApi;
import ua.lorvotix.api.node.VocabularyApi;

public class ApiClient
{
    private static ApiClient instance = null;

    public static ApiClient getInstance()
    {
        // Creation is lazy: the first caller pays for building the HTTP client and all seven
        // proxies, and later callers get the same object.
        if (instance == null)
            instance = new ApiClient();

        return instance;
    }

    private AviaApi aviaApi;
    private UserApi userApi;
    private VocabularyApi vocabularyApi;
    private InsuranceApi insuranceApi;
    private UserPassengerApi userPassengerApi;
    private PaymentApi paymentApi;
    private MobileApp mobileApp;


    private ApiClient()
    {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // 120000 ms is two minutes each for connect, read and write, so a slow reply waits that
        // long before the call fails.
        httpClient.connectTimeout(120000, TimeUnit.MILLISECONDS);
        httpClient.readTimeout(120000, TimeUnit.MILLISECONDS);
        httpClient.writeTimeout(120000, TimeUnit.MILLISECONDS);
        httpClient.addInterceptor(ServerSetting.interceptor());

        // AnnotationStrategy makes the Persister honour @Convert annotations on the response
        // classes.
        AnnotationStrategy strategy = new AnnotationStrategy();
        Persister serializer = new Persister(strategy);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://v2.api.travelhub.example/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(SimpleXmlConverterFactory.createNonStrict(serializer))
                .client(httpClient.build())
                .build();

        aviaApi = retrofit.create(AviaApi.class);
        userApi = retrofit.create(UserApi.class);
        vocabularyApi = retrofit.create(VocabularyApi.class);
        userPassengerApi = retrofit.create(UserPassengerApi.class);
        paymentApi = retrofit.create(PaymentApi.class);
        insuranceApi = retrofit.create(InsuranceApi.class);
        mobileApp = retrofit.create(MobileApp.class);
    }

    public AviaApi getAviaApi()
    {
        return aviaApi;
    }

    public VocabularyApi getVocabularyApi()
    {
        return vocabularyApi;
    }

    public UserPassengerApi getUserPassengerApi()
    {
        return userPassengerApi;
    }

    public UserApi getUserApi()
    {
        return userApi;
    }

    public PaymentApi getPaymentApi()
    {
        return paymentApi;
    }

    public InsuranceApi getInsuranceApi()
    {
        return insuranceApi;
    }

    public MobileApp getMobileApp()
    {
        return mobileApp;
    }
}
