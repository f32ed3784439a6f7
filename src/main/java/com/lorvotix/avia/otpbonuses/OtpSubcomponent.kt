/*
 * Dagger subcomponent whose one method injects the card-number dialog fragment.
 */
package com.lorvotix.avia.otpbonuses

import dagger.Subcomponent

@Subcomponent
interface OtpSubcomponent {
    fun inject(cardDialogFragment: OtpCardDialogFragment)
}
