/*
 * Dagger subcomponent built with BookingModule that hands out the fragment, activity and
 * policy-text-view child injectors.
 */
package com.lorvotix.avia.payment;

import com.lorvotix.logic.business.entity.ancillary.BookingModule;

import dagger.Subcomponent;

@Subcomponent(modules = BookingModule.class)
public interface PaymentComponent {

	PaymentFragmentSubcomponent paymentFragmentComponent();

	PaymentActivitySubcomponent getPaymentActivityComponent();

	PolicyTextViewSubcomponent policyTextViewSubcomponent();
}
