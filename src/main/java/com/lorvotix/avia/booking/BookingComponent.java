/*
 * Dagger subcomponent that installs FlightsLoaderModule and hands out the booking-details and
 * category-list child subcomponents.
 */
package com.lorvotix.avia.booking;

import com.lorvotix.logic.flights.FlightsLoaderModule;

import dagger.Subcomponent;

@Subcomponent(modules = FlightsLoaderModule.class)
public interface BookingComponent {

    BookingDetailsComponent bookingDetailsComponent();

    com.lorvotix.avia.booking.category.CategoryListComponent getCategoryListComponent();
}
