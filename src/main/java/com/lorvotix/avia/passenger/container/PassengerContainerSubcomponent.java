/*
 * Declares the injection entry points here: it fills a PassengerContainerActivity and builds two
 * child components. One serves the passengers container fragment and takes three module instances;
 * the other is a passenger component built from a document check module.
 */
package com.lorvotix.avia.passenger.container;

import com.lorvotix.avia.passenger.PassengerComponent;
import com.lorvotix.logic.business.passengers.presenter.PresenterModule;
import com.lorvotix.logic.business.callbacks.signin.SignInModule;
import com.lorvotix.logic.business.entity.passenger.edit.document.check.DocumentCheckModule;
import com.lorvotix.logic.business.entity.tickets.FilterModule;

import dagger.Subcomponent;

@Subcomponent
public interface PassengerContainerSubcomponent {
    void inject(PassengerContainerActivity activity);
    PassengersContainerSubcomponent passengersContainerSubcomponent(PresenterModule presenterModule, FilterModule filterModule, SignInModule signInModule);
    PassengerComponent passengerComponent(DocumentCheckModule checkModule);
}
