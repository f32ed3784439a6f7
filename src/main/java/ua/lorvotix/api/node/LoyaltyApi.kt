/*
 * Retrofit interface for the loyalty endpoints. Each call is a GET request whose parameters come
 * entirely from a caller-supplied map sent as query parameters. Every call returns an RxJava
 * Single that emits one parsed response wrapper or an error, and no request is sent until the
 * Single is subscribed.
 */
package ua.lorvotix.api.node

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap
import ua.lorvotix.api.models.loyalty.AvailableBonusResponse
import ua.lorvotix.api.models.loyalty.CardResponse
import ua.lorvotix.api.models.loyalty.ClientResponse
import ua.lorvotix.api.models.loyalty.RegisterUserResponse
import ua.lorvotix.api.models.loyalty.TransactionsResponse

interface LoyaltyApi {
    @GET("loyalty_api/get_client")
    fun getClientData(@QueryMap map: Map<String, String>?): Single<ClientResponse>

    @GET("loyalty_api/register_user")
    fun registerUser(@QueryMap map: Map<String, String>?): Single<RegisterUserResponse>

    @GET("loyalty_api/get_client_transactions")
    fun getTransactionsList(@QueryMap map: Map<String, String>?): Single<TransactionsResponse>

    /**
     * register_card and delete_card both decode into CardResponse, so callers handle both results
     * as the same card list wrapper.
     */
    @GET("loyalty_api/register_card")
    fun registerCard(@QueryMap map: Map<String, String>?): Single<CardResponse>

    @GET("loyalty_api/delete_card")
    fun deleteCard(@QueryMap map: Map<String, String>?): Single<CardResponse>

    @GET("loyalty_api/available_bonus_mobile")
    fun getAvailableBonus(@QueryMap map: Map<String, String>?): Single<AvailableBonusResponse>
}
