/*
 * Serializable id and status pair; both default to empty strings and have no setters.
 */
package ua.lorvotix.api.models.avia.fare

import java.io.Serializable

class ServiceStatus() : Serializable {

    val id: String = ""
    val status: String = ""
}
