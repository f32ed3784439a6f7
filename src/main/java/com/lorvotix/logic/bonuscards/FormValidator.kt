/*
 * Checks a card form field by field, reporting every failing check to the callback instead of
 * stopping at the first one, and calls onValid only when no check failed.
 */
package com.lorvotix.logic.bonuscards

import com.lorvotix.logic.business.log.InputValidator

class FormValidator(private val validator: CardNumberValidator) {

    /**
     * One validate call can produce several error callbacks; for example, an empty name and
     * saveCard false give onNameEmpty, then onNotAgreed, and no onValid.
     */
    fun validate(form: CardFormState, callback: ValidationCallback) {
        var valid = true
        if (form.name.isEmpty()) {
            callback.onNameEmpty()
            valid = false
        }

        if (form.expiryDate.isEmpty()) {
            callback.onSurnameEmpty()
            valid = false
        }

        if (!InputValidator.isValidPhone(form.postalCode)) {
            callback.onPhoneInvalid()
            valid = false
        }

        if (!validator.isValid(form.email)) {
            callback.onCardInvalid()
            valid = false
        }

        // A false saveCard is counted as a failure, so no form passes without it.
        if (!form.saveCard) {
            valid = false
            callback.onNotAgreed()
        }

        if (valid) {
            callback.onValid()
        }

    }

    interface ValidationCallback {
        fun onNameEmpty()
        fun onSurnameEmpty()
        fun onCardInvalid()
        fun onPhoneInvalid()
        fun onNotAgreed()
        fun onValid()
    }

}
