/*
 * Dagger subcomponent with no modules of its own that injects UserBonusesService and BonusesCV.
 */
package com.lorvotix.avia.appcomponents;

import com.lorvotix.avia.additionalservices.bonuses.BonusesCV;

import dagger.Subcomponent;

@Subcomponent
public interface AppServicesComponent {

    void inject(UserBonusesService service);

    void inject(BonusesCV cv);
}
