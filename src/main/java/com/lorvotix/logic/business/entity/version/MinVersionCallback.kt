/*
 * Adapts a Retrofit response for the minimum app version into listener calls: a successful body
 * yields the required version, and every other outcome becomes a single error text.
 */
package com.lorvotix.logic.business.entity.version

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ua.lorvotix.api.models.app.MinVersionResponse

class MinVersionCallback(private val listener: MinVersionFetcher.MinVersionListener) : Callback<MinVersionResponse> {

    override fun onResponse(call: Call<MinVersionResponse>, response: Response<MinVersionResponse>) {
        val minVersionResponse = response.body()
        // A missing body, as Retrofit gives for a non-2xx status, falls back to the HTTP status
        // message.
        if(minVersionResponse != null) {
            if (minVersionResponse.isSuccess) {
                listener.onMinVersion(minVersionResponse.requiredVersion)
            } else {
                listener.showError(minVersionResponse.description)
            }
        } else {
            listener.showError(response.message())
        }
    }

    /**
     * Network or conversion failures report the throwable's localized message.
     */
    override fun onFailure(call: Call<MinVersionResponse>, t: Throwable) {
        listener.showError(t.localizedMessage)
    }
}
