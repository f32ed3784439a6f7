/*
 * Dagger subcomponent whose single method fills a RestorePasswordCodeFragment's injected members.
 */
package com.lorvotix.avia.login;

import dagger.Subcomponent;

@Subcomponent
public interface RestorePasswordCodeFragmentSubcomponent {
    void inject(RestorePasswordCodeFragment codeFragment);
}
