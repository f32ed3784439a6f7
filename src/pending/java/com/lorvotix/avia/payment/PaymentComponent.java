package com.lorvotix.avia.payment;

import com.lorvotix.logic.business.entity.ancillary.booking.AncillaryModule;

import dagger.Subcomponent;

/**
 * AncillaryModule bindings are visible to all three child subcomponents created from here.
 */
@Subcomponent(modules = AncillaryModule.class)
public interface PaymentComponent {

	PaymentFragmentSubcomponent fragmentSubcomponent();

	PaymentActivitySubcomponent activitySubcomponent();

	PolicyTextViewSubcomponent policyTextViewSubcomponent();
}
