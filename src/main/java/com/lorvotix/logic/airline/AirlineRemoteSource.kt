/*
 * Requests one airline from the vocabulary API, adding the code as the "value" parameter to the
 * session's base parameters and unwrapping the response's airline field; the caller picks the
 * scheduler.
 */
package com.lorvotix.logic.airline

import com.lorvotix.logic.business.entity.request.RequestParams
import com.lorvotix.logic.business.entity.request.SessionConfig
import io.reactivex.Single
import ua.lorvotix.api.ApiClient
import ua.lorvotix.api.models.avia.Airline

class AirlineRemoteSource(private val baseParams: SessionConfig) {

    fun fetchAirline(code: String): Single<Airline> {
        val builder = RequestParams.Builder(baseParams)
        builder.put("value", code)
        return ApiClient.getInstance().getVocabularyApi()
                .getAirlineList(builder.build())
                .map { it.airline }
    }
}
