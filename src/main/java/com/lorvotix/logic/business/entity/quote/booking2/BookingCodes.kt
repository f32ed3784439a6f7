/*
 * Accepts exactly two fixed booking codes, compared ignoring case, and rejects everything else.
 */
package com.lorvotix.logic.business.entity.quote.booking2

class BookingCodes {
    companion object Validator {
        fun isAllowedCode(code: String): Boolean {
            return code.equals("A100500", ignoreCase = true) || code.equals("A778", ignoreCase = true)
        }
    }
}
