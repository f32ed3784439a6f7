/*
 * Receives a success notification carrying a non-null message text.
 */
package com.lorvotix.logic.business.callbacks

interface SuccessCallback {
    fun onSuccess(message: String)
}
