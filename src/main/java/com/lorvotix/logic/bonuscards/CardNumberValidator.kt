/*
 * Accepts a card number only if, with spaces removed, it has 16 characters, starts with the fixed
 * six-character prefix and passes the Luhn checksum.
 */
package com.lorvotix.logic.bonuscards

class CardNumberValidator {

    fun isValid(card: String): Boolean {
        val cardNumber = card.replace(" ", "")
        if (cardNumber.isEmpty()) {
            return false
        }
        if (cardNumber.length != 16 || cardNumber.take(6) != "436323") {
            return false
        }
        // Luhn checksum, counting digits from the right
        val cardLength = cardNumber.length
        var sum = 0
        for (i in 0 until cardNumber.length) {
            // Even positions from the right add the digit itself. Odd positions add the digit sum
            // of the doubled digit: for example, 7 doubles to 14, which adds 1+4=5.
            sum += if (i % 2 == 0) {
                cardNumber[cardLength - i - 1] - '0'
            } else {
                sumDigits((cardNumber[cardLength - i - 1] - '0') * 2)
            }
        }
        return sum % 10 == 0
    }

    private fun sumDigits(number: Int) = (number % 10) + (number / 10)
}
