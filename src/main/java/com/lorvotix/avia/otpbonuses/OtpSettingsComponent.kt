/*
 * Dagger subcomponent that fills OtpSettingsFragment's three @Inject presenter fields.
 */
package com.lorvotix.avia.otpbonuses

import dagger.Subcomponent

@Subcomponent
interface OtpSettingsComponent {

    fun inject(otpSettingsFragment: OtpSettingsFragment)
}
