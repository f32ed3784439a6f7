/*
 * Dagger subcomponent that uses PassengerModule to fill InputPassengerFragment's injected fields.
 */
package com.lorvotix.avia.passenger.input;

import dagger.Subcomponent;

import com.lorvotix.logic.business.booking.passenger.module.PassengerModule;

@Subcomponent(modules = {PassengerModule.class})
public interface InputPassengerSubcomponent {

    void inject(InputPassengerFragment inputPassengerFragment);
}
