/*
 * Dagger subcomponent with a single method that injects a BookingsFragment.
 */
package com.lorvotix.avia.booking;

import dagger.Subcomponent;

@Subcomponent
public interface BookingsFragmentComponent {

    void inject(BookingsFragment fragment);
}
