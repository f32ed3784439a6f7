/*
 * Dagger subcomponent that injects CurrencyPickerAdapter using bindings from
 * OptionSubmitterModule.
 */
package com.lorvotix.avia.filter;

import com.lorvotix.logic.booking.confirm.build.OptionSubmitterModule;

import dagger.Subcomponent;

@Subcomponent(modules = {OptionSubmitterModule.class})
public interface CurrencyPickerSubcomponent {

    void inject(CurrencyPickerAdapter obj);
}
