/*
 * Receives a message whose text may be null.
 */
package com.lorvotix.logic.business.callbacks

interface MessageCallback {
    fun onMessage(message: String?)
}
