/*
 * Declares saved-passenger endpoints for listing, creating, updating and removing passengers, each
 * taking its inputs as query parameters.
 */
package ua.lorvotix.api.node;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import ua.lorvotix.api.models.avia.PassengersResponse;

public interface UserPassengerApi {

    /**
     * Same path as getPassengerList but returns an RxJava Single, which Retrofit can produce only
     * if an RxJava call adapter is registered.
     */
    @GET("user_passenger/list")
    Single<PassengersResponse> loadUserPassengers(@QueryMap Map<String, String> params);

    @GET("user_passenger/list")
    Call<PassengersResponse> getPassengerList(@QueryMap Map<String, String> params);

    @GET("user_passenger/create")
    Call<PassengersResponse> createPassenger(@QueryMap Map<String, String> params);

    @GET("user_passenger/update")
    Call<PassengersResponse> updatePassenger(@QueryMap  Map<String, String> params);

    /**
     * Returns an untyped Object, unlike the other calls here.
     */
    @GET("user_passenger/destroy")
    Call<Object> destroyPassenger(@QueryMap Map<String, String> params);
}
