/*
 * Dagger subcomponent that injects a ProfileFragment, with bindings from PresenterModule.
 */
package com.lorvotix.avia.profile;

import com.lorvotix.logic.business.entity.account.PresenterModule;

import dagger.Subcomponent;

@Subcomponent(modules = PresenterModule.class)
public interface ProfileFragmentComponent {
    void inject(ProfileFragment fragment);
}
