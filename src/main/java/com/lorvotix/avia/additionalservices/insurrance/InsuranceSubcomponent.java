/*
 * A Dagger subcomponent that injects an InsuranceCV using bindings from BookingModule.
 */
package com.lorvotix.avia.additionalservices.insurrance;

import com.lorvotix.logic.business.entity.avia.booking.BookingModule;

import dagger.Subcomponent;

@Subcomponent(modules = BookingModule.class)
public interface InsuranceSubcomponent {
    void inject(InsuranceCV view);
}
