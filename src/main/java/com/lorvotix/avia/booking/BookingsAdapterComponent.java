/*
 * Dagger subcomponent that injects a BookingsAdapter and opens the nested
 * BookingsFragmentComponent.
 */
package com.lorvotix.avia.booking;

import dagger.Subcomponent;

@Subcomponent
public interface BookingsAdapterComponent {

    BookingsFragmentComponent bookingsFragmentComponent();

    void injectAdapter(BookingsAdapter adapter);
}
