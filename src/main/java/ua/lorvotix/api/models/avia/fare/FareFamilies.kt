/*
 * Holds fare family combinations and per-service localization maps, filled either by Gson from
 * JSON or from a FareFamiliesResponse body, where each raw string map is wrapped in a
 * Localizations. Parceling is handed to an EmptyModelCreator.
 */
package ua.lorvotix.api.models.avia.fare

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ua.lorvotix.api.models.avia.FareFamiliesResponse

@SuppressLint("ParcelCreator")
class FareFamilies() : Parcelable {

    @SerializedName("fare_family_combinations")
    var fareFamilyCombinationList: List<FareFamily> = emptyList()
        private set

    @SerializedName("fare_family_service_localizations")
    var serviceLocalizations: List<Localizations> = emptyList()
        private set

    /**
     * Takes the combination list from the response as given and converts only the localization
     * maps.
     */
    constructor(fareFamiliesResponse: FareFamiliesResponse.FareFamiliesBody) : this() {
        fareFamilyCombinationList = fareFamiliesResponse.fareFamilyCombinations
        serviceLocalizations = mapLocalizations(fareFamiliesResponse.fareFamilyServiceLocalizations)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        //nothing
    }

    /**
     * Keeps order and size: two input maps give two Localizations in the same order, and an empty
     * list gives an empty one.
     */
    private fun mapLocalizations(list: List<Map<String, String>>): List<Localizations> {
        return list.map {
            Localizations(it)
        }
    }

    companion object {
        @JvmField
        val CREATOR = EmptyModelCreator()
    }
}
