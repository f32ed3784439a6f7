/*
 * Dagger module bound to one passenger screen. It hands that screen, together with the injected
 * SessionStorage, to each PassengerAdderImpl it builds. It also supplies a new PassengerTypeFilter
 * as the type filter.
 */
package com.lorvotix.logic.business.booking.passenger.module;

import com.lorvotix.logic.business.passengers.filter.FilterContracts;
import com.lorvotix.logic.business.passengers.filter.PassengerTypeFilter;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;

import dagger.Module;
import dagger.Provides;

@Module
public class PassengerModule {

    private PassengerContract.PassengerScreen screen;

    public PassengerModule(PassengerContract.PassengerScreen screen) {
        this.screen = screen;
    }

    @Provides PassengerContract.PassengerAdder providePassengerAdder(SessionStorage interactor) {
        return new PassengerAdderImpl(screen, interactor);
    }

    @Provides FilterContracts.TypeFilter provideChecker() {
        return new PassengerTypeFilter();
    }
}
