/*
 * Dagger subcomponent with one method that injects a SignUpFragment's fields.
 */
package com.lorvotix.avia.login;

import dagger.Subcomponent;

@Subcomponent
public interface SignUpFragmentSubcomponent {
    void inject(SignUpFragment signUpFragment);

}
