/*
 * Dagger subcomponent giving BonusFragment and OtpBonusesFragment their injected fields through
 * its inject methods.
 */
package com.lorvotix.avia.bonuses;

import com.lorvotix.avia.otpbonuses.OtpBonusesFragment;

import dagger.Subcomponent;

@Subcomponent
public interface BonusComponent {
    void inject(BonusFragment fragment);

    void inject(OtpBonusesFragment fragment);
}
