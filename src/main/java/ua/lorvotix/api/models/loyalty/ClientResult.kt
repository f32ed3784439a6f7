/*
 * Result block for client responses. Both code and description are private.
 */
package ua.lorvotix.api.models.loyalty

class ClientResult {
    private val code = ""

    private val description = ""
}
