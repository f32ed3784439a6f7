/*
 * Receives a failure with a text description of what went wrong.
 */
package com.lorvotix.logic.business.callbacks

interface ErrorCallback {
    fun onFailure(desc: String)
}
