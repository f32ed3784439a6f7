/*
 * Holds a seat index and service hash, parses the index into a row number and a single column
 * letter for matching, and writes both strings to a Parcel in field order.
 */
package ua.lorvotix.api.models.ancillary.extras

import android.os.Parcel
import android.os.Parcelable

data class Seat(val seat_index: String = "", val service_hash: String = "") : Parcelable {
    fun matches(row: Int, column: String): Boolean {
        val rowNumber = getRowNumber()
        val colLetters = getColumnLetters()
        return rowNumber > -1 && rowNumber == row && colLetters.isNotEmpty() && colLetters == column
    }

    /**
     * Joins every digit, so "12C" gives 12; with no digits the result is -1.
     */
    fun getRowNumber(): Int = seat_index
        .filter { it.isDigit() }
        .toIntOrNull() ?: -1

    /**
     * Exactly one letter is required: "12C" gives "C", while "12AB" or "12" gives an empty string,
     * which matches no column.
     */
    fun getColumnLetters(): String = seat_index
        .filter { it.isLetter() }.let { alpha: String ->
            if (alpha.length == 1) alpha else ""
        }

    fun isComplete(): Boolean = seat_index.isNotEmpty() && service_hash.isNotEmpty()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(seat_index)
        dest.writeString(service_hash)
    }

    companion object {
        @JvmField
        val CREATOR = StringPairCreator()
    }
}
