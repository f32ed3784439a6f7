/*
 * Dagger subcomponent whose one method exposes the passenger list subcomponent.
 */
package com.lorvotix.avia.passenger.user;

import dagger.Subcomponent;

@Subcomponent
public interface PassengerComponent {

    PassengerListComponent passengerListComponent();
}
