/*
 * Dagger subcomponent that injects the baggage-per-passenger view and the seats-per-passenger
 * view.
 */
package com.lorvotix.avia.additionalservices.baggage;

import com.lorvotix.avia.additionalservices.passenger.cv.baggage.BaggagePassengersCV;
import com.lorvotix.avia.additionalservices.passenger.cv.seatmap.SeatsPassengersCV;

import dagger.Subcomponent;

@Subcomponent
public interface BaggagePassengersSubcomponent {

	void injectBaggagePassengersCV(BaggagePassengersCV baggagePassengersCV);

	void injectSeatsPassengersCV(SeatsPassengersCV seatsPassengersCV);
}
