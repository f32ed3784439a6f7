package com.lorvotix.logic.factories

import android.os.Parcel
import android.os.Parcelable
import ua.lorvotix.api.models.ancillary.extras.Seat

/**
 * Выбранное пассажиром место
 * @param seat Место, выбранное пассажиром
 * @param amounts Словарь, содержащий наименование стоимости и ее значение.
 * Пустые амманты (пустой словарь) указывает на то, что место является бесплатным.
 */
data class SelectedSeat(
    val seat: Seat = Seat(),
    val amounts: Map<String, Double> = mapOf()
) : Parcelable {

    /**
     * Показывает, оплачено ли место
     * @return true, если у места есть обозначение стоимости и информация, представленная
     * в виде словаря валютных обозначений и соответствующих значений, имеет, как минимум одно
     * вхождение. Иначе false.
     */
    fun isPaid(): Boolean {
        // Both are required: a complete seat with no amounts counts as free.
        return seat.isComplete() && amounts.isNotEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order is seat, entry count, then key and value per entry; CREATOR must read in that
        // order. Example: {"fare": 10.0} writes 1, "fare", 10.0.
        seat.writeToParcel(parcel, 0)
        parcel.writeInt(amounts.size)
        for (amount in amounts) {
            parcel.writeString(amount.key)
            parcel.writeDouble(amount.value)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = PriceBreakdownCreator()
    }
}
