/*
 * Maps a payment transaction's status text to one callback: a missing transaction or empty status
 * cancels, "1" or "3" reports success, "0" redirects to the transaction URL, and anything else
 * fails.
 */
package com.lorvotix.logic.checkout.state

import com.lorvotix.logic.payment2.PaymentProcessor
import ua.lorvotix.api.models.payment.transaction.PaymentTransaction

class StatusChecker {

    private val successStatus = "0"
    private val blockedValues = arrayOf("1", "3")

    fun check(transaction: PaymentTransaction?, callback: PaymentProcessor.PaymentCallback) {
        val status = transaction?.status
        when {
            // Null and empty cases are tested first, so the later branches can use status and
            // transaction without null checks.
            transaction == null || status == null || status.isEmpty() -> callback.onCancel()
            blockedValues.any { status.equals(it, true) } -> callback.onSuccess()
            status.equals(successStatus, true) -> callback.onRedirect(transaction.url)
            else -> callback.onFailure()
        }
    }
}
