/*
 * Dagger factory that obtains a PassengerAdder from PassengerModule, passing it the SessionStorage
 * held by the provider. get rejects a null result from the module with a NullPointerException
 * carrying the message shown. A module method that returns null therefore fails here rather than
 * later.
 */
package com.lorvotix.logic.business.booking.passenger.module;

import com.lorvotix.logic.business.entity.session.provider.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassengerAdderFactory implements Factory<PassengerContract.PassengerAdder> {
    private final PassengerModule module;
    private final javax.inject.Provider<SessionStorage> interactorProvider;

    public PassengerAdderFactory(PassengerModule module, javax.inject.Provider<SessionStorage> interactorProvider) {
        assert module != null;
        this.module = module;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public PassengerContract.PassengerAdder get() {
        // A SessionStorage is requested from the provider on each get, and the module builds a new
        // adder each time.
        return Preconditions.checkNotNull(module.providePassengerAdder(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PassengerContract.PassengerAdder> create(PassengerModule module, javax.inject.Provider<SessionStorage> interactorProvider) {
        return new PassengerAdderFactory(module, interactorProvider);
    }
}
