/*
 * Register-user body: a UserResult plus a string-to-string data map.
 */
package ua.lorvotix.api.models.loyalty

class RegisterUserBody {
    val result = UserResult()

    val data = HashMap<String, String>()
}
