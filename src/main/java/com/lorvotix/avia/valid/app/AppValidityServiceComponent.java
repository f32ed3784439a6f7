/*
 * Dagger subcomponent whose inject method fills the fields of AppValidityService.
 */
package com.lorvotix.avia.valid.app;

import dagger.Subcomponent;

@Subcomponent
public interface AppValidityServiceComponent {

    void inject(AppValidityService service);

}
