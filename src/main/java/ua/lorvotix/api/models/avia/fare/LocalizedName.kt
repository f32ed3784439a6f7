/*
 * Serializable name holding a string-to-string localization map, which only deserialization can
 * set.
 */
package ua.lorvotix.api.models.avia.fare

import java.io.Serializable

class LocalizedName(): Serializable {

    private var name: String = ""
    var localization: Map<String, String> = emptyMap()
        private set
}
