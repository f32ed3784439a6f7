/*
 * Stateless Dagger module that supplies a new PassengerTypeFilter each time a type filter is
 * requested.
 */
package com.lorvotix.logic.business.booking.passenger.provider;

import com.lorvotix.logic.business.passengers.filter.FilterContracts;
import com.lorvotix.logic.business.passengers.filter.PassengerTypeFilter;

import dagger.Module;
import dagger.Provides;

@Module
public class CheckerModule {

    @Provides FilterContracts.TypeFilter provideChecker() {
        return new PassengerTypeFilter();
    }
}
