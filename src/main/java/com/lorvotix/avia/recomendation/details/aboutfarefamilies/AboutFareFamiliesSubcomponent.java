/*
 * Dagger subcomponent that injects AboutFareFamiliesFragment and registers it with its presenter.
 */
package com.lorvotix.avia.recomendation.details.aboutfarefamilies;

import dagger.Subcomponent;

@Subcomponent
public interface AboutFareFamiliesSubcomponent {

  void inject(AboutFareFamiliesFragment fragment);

}
