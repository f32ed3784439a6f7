/*
 * Dagger subcomponent that fills OtpRegistrationFragment's @Inject presenter field.
 */
package com.lorvotix.avia.otpbonuses

import dagger.Subcomponent

@Subcomponent
interface OtpRegistrationComponent {

    fun inject(registrationFragment: OtpRegistrationFragment)
}
