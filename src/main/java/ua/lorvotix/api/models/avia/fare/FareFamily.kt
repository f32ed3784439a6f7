/*
 * Serializable fare family option carrying currency amounts parsed through CurrencyRateAdapter, a
 * recommendation id and its associations. Read-only camel-case getters sit over snake_case backing
 * fields that Gson fills by name.
 */
package ua.lorvotix.api.models.avia.fare

import com.google.gson.annotations.JsonAdapter
import ua.lorvotix.api.utils.CurrencyRateAdapter
import java.io.Serializable

class FareFamily() : Serializable {

    @JsonAdapter(CurrencyRateAdapter::class)
    var amounts: Map<String, Double> = emptyMap()
        private set

    val recommendationId: String
        get() = recommendation_id

    val recommendationAssociations: List<FareFamilyAssociation>
        get() = recommendation_associations

    private var recommendation_id: String = ""
    private var recommendation_associations: List<FareFamilyAssociation> = emptyList()

}
