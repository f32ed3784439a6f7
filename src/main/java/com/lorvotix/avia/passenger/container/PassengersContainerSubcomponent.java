/*
 * Child component that injects a PassengersContainerFragment. The fragment creates it in
 * initViews, passing presenter and sign-in module instances built around itself.
 */
package com.lorvotix.avia.passenger.container;

import com.lorvotix.logic.business.passengers.presenter.PresenterModule;
import com.lorvotix.logic.business.callbacks.signin.SignInModule;
import com.lorvotix.logic.business.entity.tickets.FilterModule;

import dagger.Subcomponent;

@Subcomponent(modules = {
        PresenterModule.class,
        FilterModule.class,
        SignInModule.class
})
public interface PassengersContainerSubcomponent {
    void inject(PassengersContainerFragment fragment);
}
