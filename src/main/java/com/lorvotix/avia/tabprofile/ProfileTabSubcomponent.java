/*
 * Declares the subcomponent whose inject method ProfileTabFragment.initViews calls to fill its
 * fields.
 */
package com.lorvotix.avia.tabprofile;

import dagger.Subcomponent;

@Subcomponent
public interface ProfileTabSubcomponent {

    void inject(ProfileTabFragment profileTabFragment);

}
