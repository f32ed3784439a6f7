/*
 * Dagger subcomponent with a single inject method for SignInFragment's fields.
 */
package com.lorvotix.avia.login;

import dagger.Subcomponent;

@Subcomponent
public interface SignInFragmentSubcomponent {
    void inject(SignInFragment signInFragment);

}
