/*
 * Wrapper returned by getTransactionsList, exposing TransactionsBody as response.
 */
package ua.lorvotix.api.models.loyalty

class TransactionsResponse {
    val response = TransactionsBody()
}
