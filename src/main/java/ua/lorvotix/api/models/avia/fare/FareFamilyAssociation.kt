/*
 * Links a fare family name to its service statuses; snake_case private fields match JSON keys and
 * get public read-only views.
 */
package ua.lorvotix.api.models.avia.fare

import java.io.Serializable

class FareFamilyAssociation(): Serializable {

    val fareFamily: LocalizedName
        get() = fare_family
    private var fare_family: LocalizedName = LocalizedName()

    private val recommendation_index: String = ""

    val fareFamilyServices: List<ServiceStatus>
        get() = fare_family_services

    private val fare_family_services: List<ServiceStatus> = emptyList()
}
