/*
 * Result block for user registration. Only description can be read from outside.
 */
package ua.lorvotix.api.models.loyalty

class UserResult {
    private val code = ""

    val description = ""
}
