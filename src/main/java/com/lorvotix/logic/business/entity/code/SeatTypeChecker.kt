/*
 * Accepts a code only when it matches one fixed value, ignoring letter case.
 */
package com.lorvotix.logic.business.entity.code

class SeatTypeChecker {

    companion object {
        fun isValidCode(code: String): Boolean {
            return code.equals("A788", true)
        }
    }
}
