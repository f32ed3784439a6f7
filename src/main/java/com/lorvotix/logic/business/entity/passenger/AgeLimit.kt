/*
 * Holds the oldest child age as a fixed twelve years.
 */
package com.lorvotix.logic.business.entity.passenger

class AgeLimit {
    val maxChildAge: Int
        get() = 12  // [0..12] 소아 나이.
}
