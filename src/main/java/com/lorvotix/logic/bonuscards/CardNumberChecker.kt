/*
 * Runs exactly one of two callbacks, depending on whether CardNumberValidator accepts the card
 * number.
 */
package com.lorvotix.logic.bonuscards

class CardNumberChecker(private val validator: CardNumberValidator) {

    fun checkCard(cardNumber: String, validCallback: () -> Unit, notValidCallback: () -> Unit) {
        if (validator.isValid(cardNumber)) {
            validCallback()
        } else {
            notValidCallback()
        }
    }
}
