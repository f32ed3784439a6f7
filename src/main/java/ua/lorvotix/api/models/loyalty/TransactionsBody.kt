/*
 * Transactions body whose data holds TransactionsData. Its ApiResult stays private.
 */
package ua.lorvotix.api.models.loyalty

class TransactionsBody {
    private val result = ApiResult()

    val data = TransactionsData()
}
