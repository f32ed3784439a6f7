/*
 * Parcelable wrapper of a string-to-string localization map, rebuilt from a parcel by
 * MapModelCreator.
 */
package ua.lorvotix.api.models.avia.fare

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class Localizations(val localizations: Map<String, String> = emptyMap()) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The entry count goes first, then keys and values alternate, so a reader must take the
        // count and then that many pairs; for example, a one-entry map writes 1, its key and its
        // value.
        parcel.writeInt(localizations.size)
        for (entry: Map.Entry<String, String> in localizations) {
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = MapModelCreator()
    }
}
