/*
 * Dagger subcomponent that injects FilterFragment, drawing bindings from CartModule and from the
 * ResultsLoaderModule instance supplied when FilterComponent creates it.
 */
package com.lorvotix.avia.filter;

import com.lorvotix.logic.booking.finish.ResultsLoaderModule;
import com.lorvotix.logic.cart.CartModule;

import dagger.Subcomponent;

@Subcomponent(modules = {CartModule.class, ResultsLoaderModule.class})
public interface FilterFragmentSubcomponent {

    void inject(FilterFragment obj);
}
