/*
 * Dagger subcomponent whose one method injects a PassengerListFragment's fields and methods.
 */
package com.lorvotix.avia.passenger.user;

import dagger.Subcomponent;

@Subcomponent
public interface PassengerListComponent {
    void inject(PassengerListFragment passengerListFragment);
}
