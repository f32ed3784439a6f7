/*
 * Result block holding a code and a description as read-only strings.
 */
package ua.lorvotix.api.models.loyalty

class ApiResult {
    val code = ""

    val description = ""
}
