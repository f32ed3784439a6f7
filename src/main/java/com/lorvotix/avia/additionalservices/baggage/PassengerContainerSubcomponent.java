/*
 * Dagger subcomponent that injects PassengerContainerActivity.
 */
package com.lorvotix.avia.additionalservices.baggage;

import com.lorvotix.avia.passenger.container.PassengerContainerActivity;

import dagger.Subcomponent;

@Subcomponent
public interface PassengerContainerSubcomponent {
	void injectPassengerContainerActivity(PassengerContainerActivity activity);
}
