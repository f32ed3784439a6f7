/*
 * Holds a client's session state in memory: a Double amount, the client id and a mutable list of
 * Card objects, each of which can be replaced through its setter.
 */
package ua.lorvotix.api.models.client

import ua.lorvotix.api.models.loyalty.Card
import ua.lorvotix.api.models.loyalty.Transaction

class ClientSession {
    var amount: Double = 0.toDouble()
        set(value) {
            field = value
        }
    private var isCardConfirmed = false
    var clientId: String = ""
        set(value) {
            field = value
        }
    var cardList: ArrayList<Card> = arrayListOf()
        set(value) {
            field = value
        }
    private var transactionList: ArrayList<Transaction> = arrayListOf()
}
