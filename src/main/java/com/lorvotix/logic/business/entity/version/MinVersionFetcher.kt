/*
 * Starts an asynchronous request for the minimum supported app version, built from the session's
 * base parameters alone; the answer or an error arrives later on the listener through
 * MinVersionCallback.
 */
package com.lorvotix.logic.business.entity.version

import com.lorvotix.logic.business.callbacks.ErrorView
import com.lorvotix.logic.business.entity.request.RequestParams
import com.lorvotix.logic.business.entity.request.SessionConfig
import ua.lorvotix.api.ApiClient

class MinVersionFetcher(private val baseParams: SessionConfig) {

    fun fetchMinVersion(callback: MinVersionListener) {
        ApiClient.getInstance()
                .getMobileApp()
                .getMinVersion(RequestParams.Builder(baseParams).build())
                .enqueue(MinVersionCallback(callback))
    }

    interface MinVersionListener : ErrorView {
        fun onMinVersion(minVersion: String)
    }

}
