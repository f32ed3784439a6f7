/*
 * Dagger subcomponent for the filter screen that creates two child subcomponents: one for the
 * currency picker, built from a given OptionSubmitterModule, and one for the filter fragment,
 * built from a given ResultsLoaderModule.
 */
package com.lorvotix.avia.filter;

import com.lorvotix.logic.booking.confirm.build.OptionSubmitterModule;
import com.lorvotix.logic.booking.finish.ResultsLoaderModule;

import dagger.Subcomponent;

@Subcomponent
public interface FilterComponent {

    CurrencyPickerSubcomponent currencyPickerSubcomponent(OptionSubmitterModule presenterModule);

    FilterFragmentSubcomponent filterFragmentSubcomponent(ResultsLoaderModule loaderModule);
}
