package com.lorvotix.avia.additionalservices.seats

import dagger.Subcomponent

/**
 * Obtained from the app component and used only to fill SeatMapActivity's injected fields.
 */
@Subcomponent
interface SeatMapComponent {

    fun inject(activity: SeatMapActivity)
}
