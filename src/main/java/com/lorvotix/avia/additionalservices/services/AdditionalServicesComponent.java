/*
 * Dagger subcomponent that injects AdditionalServicesCV, with its bindings drawn from
 * PresenterModule and FilterModule.
 */
package com.lorvotix.avia.additionalservices.services;

import com.lorvotix.logic.business.entity.presenter.PresenterModule;
import com.lorvotix.logic.business.entity.tickets.FilterModule;

import dagger.Subcomponent;

@Subcomponent(modules = {PresenterModule.class, FilterModule.class})
public interface AdditionalServicesComponent {

    // Fills the view's @Inject fields; the view must already exist when this is called.
    void inject(AdditionalServicesCV view);
}
