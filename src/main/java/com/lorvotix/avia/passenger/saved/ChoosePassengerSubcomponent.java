/*
 * Declares a Dagger subcomponent, built with CheckerModule, whose inject method fills a
 * ChoosePassengerActivity's injected fields.
 */
package com.lorvotix.avia.passenger.saved;

import com.lorvotix.logic.business.booking.passenger.provider.CheckerModule;

import dagger.Subcomponent;

@Subcomponent(modules = CheckerModule.class)
public interface ChoosePassengerSubcomponent {

    void inject(ChoosePassengerActivity activity);
}
