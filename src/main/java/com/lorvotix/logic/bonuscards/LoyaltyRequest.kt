/*
 * Builds request parameters for the loyalty service and returns the matching LoyaltyApiClient call
 * as a Single subscribed on the io scheduler. Each method starts a RequestParams.Builder from the
 * shared SessionConfig, adds the current token from TokenStorage under auth_token and then adds
 * its own keys. The token is read when a method is called, not when the returned Single is
 * subscribed, so a token changed in between is not picked up. Callers choose the observing thread,
 * and the presenters here switch to the Android main thread.
 */
package com.lorvotix.logic.bonuscards

import com.lorvotix.logic.business.entity.user.token.TokenStorage
import com.lorvotix.logic.business.entity.request.RequestParams
import com.lorvotix.logic.business.entity.request.SessionConfig
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ua.lorvotix.api.LoyaltyApiClient
import ua.lorvotix.api.models.loyalty.AvailableBonusResponse
import ua.lorvotix.api.models.loyalty.CardResponse
import ua.lorvotix.api.models.loyalty.ClientResponse
import ua.lorvotix.api.models.loyalty.RegisterUserResponse
import ua.lorvotix.api.models.loyalty.TransactionsResponse

class LoyaltyRequest(private val baseParams: SessionConfig, private val userTokenStorage: TokenStorage) {

    /**
     * These parameter names are shared by several methods, so renaming one string changes every
     * request that uses it.
     */
    private val authTokenKey = "auth_token"
    private val serviceKey = "service"
    /**
     * This value is sent under service in loadClientData and under service_type in
     * loadAvailableBonus.
     */
    private val aviaServiceName = "avia"

    private val bonusProgramKey = "bonus_program_id"
    /**
     * Every method except loadAvailableBonus sends this fixed bonus program id as a string.
     */
    private val bonusProgramValue = "3"
    private val userNameKey = "user_name"
    private val userSurnameKey = "user_surname"
    private val phoneNumberKey = "phone_number"
    private val cardNumberKey = "card_number"
    private val cardIdKey = "card_id"
    private val serviceTypeKey = "service_type"
    private val currencyListKey = "currency_list"
    private val sessionIdKey = "session_id"
    private val recommendationIdKey = "recommendation_id"

    fun loadClientData(): Single<ClientResponse> {
        val params = RequestParams.Builder(baseParams)
                .put(authTokenKey, userTokenStorage.getToken())
                .put(serviceKey, aviaServiceName)
                .put(bonusProgramKey, bonusProgramValue)
                .build()
        // subscribeOn(Schedulers.io()) moves the network call off the subscribing thread, and
        // nothing in this class sets observeOn.
        return LoyaltyApiClient.getInstance()
                .loyaltyApi
                .getClientData(params)
                .subscribeOn(Schedulers.io())
    }

    /**
     * The four arguments go into user_name, user_surname, phone_number and card_number in that
     * order.
     */
    fun registerUser(name: String, lastName: String, phoneNumber: String, cardNumber: String): Single<RegisterUserResponse> {
        val params = RequestParams.Builder(baseParams)
                .put(authTokenKey, userTokenStorage.getToken())
                .put(bonusProgramKey, bonusProgramValue)
                .put(userNameKey, name)
                .put(userSurnameKey, lastName)
                .put(phoneNumberKey, phoneNumber)
                .put(cardNumberKey, cardNumber)
                .build()
        return LoyaltyApiClient.getInstance()
                .loyaltyApi
                .registerUser(params)
                .subscribeOn(Schedulers.io())
    }

    fun loadTransactions(): Single<TransactionsResponse> {
        val params = RequestParams.Builder(baseParams)
                .put(authTokenKey, userTokenStorage.getToken())
                .put(bonusProgramKey, bonusProgramValue)
                .build()
        return LoyaltyApiClient.getInstance()
                .loyaltyApi
                .getTransactionsList(params)
                .subscribeOn(Schedulers.io())
    }

    fun registerCard(cardNumber: String): Single<CardResponse>{
        val params = RequestParams.Builder(baseParams)
                .put(authTokenKey, userTokenStorage.getToken())
                .put(bonusProgramKey, bonusProgramValue)
                .put(cardNumberKey, cardNumber)
                .build()
        return LoyaltyApiClient.getInstance()
                .loyaltyApi
                .registerCard(params)
                .subscribeOn(Schedulers.io())
    }

    fun deleteCard(cardId: String): Single<CardResponse>{
        val params = RequestParams.Builder(baseParams)
                .put(authTokenKey, userTokenStorage.getToken())
                .put(bonusProgramKey, bonusProgramValue)
                .put(cardIdKey, cardId)
                .build()
        return LoyaltyApiClient.getInstance()
                .loyaltyApi
                .deleteCard(params)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Unlike the other methods, this one sends no bonus_program_id, and recommendationId may be
     * null and is passed to the builder as it is.
     */
    fun loadAvailableBonus(session_id: String, recommendationId: String?, currencyList: String): Single<AvailableBonusResponse>{
        val params = RequestParams.Builder(baseParams)
                .put(sessionIdKey, session_id)
                .put(recommendationIdKey, recommendationId)
                .put(authTokenKey, userTokenStorage.getToken())
                .put(serviceTypeKey, aviaServiceName)
                .put(currencyListKey, currencyList)
                .build()
        return LoyaltyApiClient.getInstance()
                .loyaltyApi
                .getAvailableBonus(params)
                .subscribeOn(Schedulers.io())

    }

}
