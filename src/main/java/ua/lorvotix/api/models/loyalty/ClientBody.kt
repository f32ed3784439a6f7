/*
 * Body of the get-client response. Only data is public; result stays private.
 */
package ua.lorvotix.api.models.loyalty

class ClientBody {
    private val result = ClientResult()

    val data = ClientData()
}
