/*
 * Dagger subcomponent that hands out the flight-details subcomponent factory, the OptionView
 * injector and the provider that the adapters read for preselection.
 */
package com.lorvotix.avia.recomendation.details;

import com.lorvotix.logic.order.presenter.PresenterModule;
import com.lorvotix.logic.order.presenter.UserNameProvider;

import dagger.Subcomponent;

@Subcomponent
public interface FlightDetailsComponent {

    FlightDetailsSubcomponent createSubcomponent(PresenterModule presenterModule);

    OptionViewSubcomponent getOptionViewSubcomponent();

    UserNameProvider getDependencies();

}
