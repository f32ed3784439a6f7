/*
 * Dagger subcomponent exposing one method to inject a RestorePasswordFragment's members.
 */
package com.lorvotix.avia.login;

import dagger.Subcomponent;

@Subcomponent
public interface RestorePasswordFragmentSubcomponent {
    void inject(RestorePasswordFragment passwordFragment);
}
