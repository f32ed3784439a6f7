/*
 * Holds one ancillary service offer with its per-currency amounts and a selection flag, and
 * flattens it into a Parcel. writeToParcel writes the fields in a fixed order, so whatever reads
 * the Parcel must take them in the same sequence.
 */
package ua.lorvotix.api.models.ancillary2

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.JsonAdapter

import ua.lorvotix.api.utils.CurrencyRateAdapter

class Ancillary(
    private val id: Int? = null,
    private val category: String? = null,
    private val sub_category: String? = null,
    val service_hash: String? = null,
    val recommendation_index: String? = null,
    val segment_association: List<Int> = listOf(),
    private val segment_index: List<Int> = listOf(),
    val description: String? = null,
    private val ssr_code: String? = null,
    private val supplier: String? = null,
    @JsonAdapter(CurrencyRateAdapter::class)
    val amounts: Map<String, Double> = mapOf(),
    var isSelected: Boolean = false,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // A 1 or 0 marker comes before the id so a null id can be told apart; the int follows only
        // after 1.
        if (id != null) {
            dest.writeInt(1)
            dest.writeInt(id)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(category)
        dest.writeString(sub_category)
        dest.writeString(service_hash)
        dest.writeString(recommendation_index)

        // Each list is written as its size, then its elements: [3, 5] becomes 2, 3, 5.
        dest.writeInt(segment_association.size)
        segment_association.forEach {
            dest.writeInt(it)
        }

        dest.writeInt(segment_index.size)
        segment_index.forEach {
            dest.writeInt(it)
        }

        dest.writeString(description)
        dest.writeString(ssr_code)
        dest.writeString(supplier)
        // Amounts follow the same pattern: the count, then each key and value in map iteration
        // order.
        dest.writeInt(amounts.size)
        amounts.forEach {
            dest.writeString(it.key)
            dest.writeDouble(it.value)
        }
        // The flag is stored as the int 1 or 0.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = BaggageInfoCreator()
    }
}
