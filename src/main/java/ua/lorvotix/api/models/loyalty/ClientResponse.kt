/*
 * Wrapper returned by getClientData, exposing its ClientBody as response.
 */
package ua.lorvotix.api.models.loyalty

class ClientResponse {
    val response = ClientBody()

    private val STATUS_ACTIVE = "active"
}
