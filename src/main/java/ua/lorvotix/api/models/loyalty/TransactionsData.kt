/*
 * Holds transaction_list. The total count field is private.
 */
package ua.lorvotix.api.models.loyalty

class TransactionsData {
    private val transactions_total_count = 0

    val transaction_list = arrayListOf<Transaction>()
}
