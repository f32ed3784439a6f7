/*
 * Dagger subcomponent that fills the injected fields of PriceView and BookingDetailsFragment
 * instances.
 */
package com.lorvotix.avia.booking;

import dagger.Subcomponent;

@Subcomponent
public interface BookingDetailsComponent {

    void injectPriceView(PriceView object);

    void injectDetailsFragment(BookingDetailsFragment object);
}
