/*
 * Dagger subcomponent, created with a PresenterModule, that injects FlightDetailsFragment.
 */
package com.lorvotix.avia.recomendation.details;

import com.lorvotix.logic.order.presenter.PresenterModule;

import dagger.Subcomponent;

@Subcomponent(modules = {PresenterModule.class})
public interface FlightDetailsSubcomponent {

    void inject(FlightDetailsFragment flightDetailsFragment);

}
