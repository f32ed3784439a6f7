/*
 * Wrapper returned by registerUser, holding the RegisterUserBody under response.
 */
package ua.lorvotix.api.models.loyalty

class RegisterUserResponse {
    val response = RegisterUserBody()
}
