/*
 * Declares the injection entry point that fills a SeatPassengersAdapter's members.
 */
package com.lorvotix.avia.additionalservices.passenger.cv.seatmap;

import dagger.Subcomponent;

@Subcomponent
public interface SeatPassengersSubcomponent {

    void injectAdapter(SeatPassengersAdapter adapter);
}
