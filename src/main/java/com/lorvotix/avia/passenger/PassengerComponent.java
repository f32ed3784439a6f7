/*
 * Dagger subcomponent that injects a PassengerLL view using the bindings from DocumentCheckModule.
 */
package com.lorvotix.avia.passenger;

import com.lorvotix.logic.business.entity.passenger.edit.document.check.DocumentCheckModule;

import dagger.Subcomponent;

@Subcomponent(modules = {DocumentCheckModule.class})
public interface PassengerComponent {

    void inject(PassengerLL passengerView);
}
