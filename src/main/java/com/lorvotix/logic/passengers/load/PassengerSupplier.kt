/*
 * Wraps the callback-based passenger list call in an RxJava Single. fetchPassengers builds
 * parameters from the SessionConfig with the stored token and the avia service, then Single.create
 * enqueues the call and turns its callback into onSuccess or onError. Apart from a non-null
 * Throwable from onFailure, every failure becomes an IllegalArgumentException.
 */
package com.lorvotix.logic.passengers.load

import com.lorvotix.logic.business.entity.user.token.TokenStorage
import com.lorvotix.logic.business.entity.request.RequestParams
import com.lorvotix.logic.business.entity.request.SessionConfig
import io.reactivex.Single
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ua.lorvotix.api.ApiClient
import ua.lorvotix.api.models.avia.Passenger
import ua.lorvotix.api.models.avia.PassengersResponse

class PassengerSupplier(
        private val baseParams: SessionConfig,
        private val authTokenStorage: TokenStorage
) {

    fun fetchPassengers(): Single<List<Passenger>> {
        val builder = RequestParams.Builder(baseParams)
        // The token is read once per fetchPassengers call, not at subscription, and this request
        // sends it under token rather than auth_token.
        builder.put("token", authTokenStorage.getToken())
        builder.put("service", "avia")
        // Because enqueue runs inside create, each subscription to the returned Single issues a
        // new asynchronous request.
        return Single.create<List<Passenger>> { emitter ->
            ApiClient.getInstance()
                    .userPassengerApi
                    .getPassengerList(builder.build())
                    .enqueue(object : Callback<PassengersResponse> {
                        override fun onFailure(call: Call<PassengersResponse>?, t: Throwable?) {
                            // A null Throwable still ends the Single, with an
                            // IllegalArgumentException that has no message.
                            emitter.onError(t ?: IllegalArgumentException())
                        }

                        override fun onResponse(call: Call<PassengersResponse>?, response: Response<PassengersResponse>?) {
                            if (response != null) {
                                val passengersResponse = response.body()
                                if (passengersResponse != null) {
                                    // A parsed body with isSuccess false is a failure reported by
                                    // the API, and its description becomes the error.
                                    if (passengersResponse.isSuccess) {
                                        emitter.onSuccess(passengersResponse.passengers)
                                    } else {
                                        emitter.onError(IllegalArgumentException(passengersResponse.description))
                                    }
                                } else {
                                    // When no body was parsed, such as for an error status, the
                                    // HTTP status message becomes the error text.
                                    emitter.onError(IllegalArgumentException(response.message()))
                                }
                            } else {
                                emitter.onError(IllegalArgumentException())
                            }
                        }
                    })
        }
    }
}
