/*
 * Dagger subcomponent that injects dependencies into a PaymentFragment instance.
 */
package com.lorvotix.avia.payment;

import dagger.Subcomponent;

@Subcomponent
public interface PaymentFragmentSubcomponent {

	void inject(PaymentFragment fragment);
}
