/*
 * Holds mutable card form input, with each field starting empty or false.
 */
package com.lorvotix.logic.bonuscards

class CardFormState {

    var saveCard = false
    var name = ""
    var expiryDate = ""
    var cvv = ""
    var postalCode = ""
    var email = ""
}
