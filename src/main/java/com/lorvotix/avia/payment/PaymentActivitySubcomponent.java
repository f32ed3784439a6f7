/*
 * Dagger subcomponent whose only job is injecting fields into PaymentActivity.
 */
package com.lorvotix.avia.payment;

import com.lorvotix.avia.PaymentActivity;

import dagger.Subcomponent;

@Subcomponent
public interface PaymentActivitySubcomponent {

	void inject(PaymentActivity activity);
}
