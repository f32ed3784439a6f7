/*
 * A Dagger factory that wraps the BookingStore its provider returns in a new BookingRepository on
 * each get() call. It is obtained through the static create method.
 */
package com.lorvotix.logic.business.entity.booking4;

import com.lorvotix.logic.business.entity.booking2.BookingStore;

import dagger.internal.Factory;

public final class BookingRepositoryFactory implements Factory<BookingRepository> {

    private final javax.inject.Provider<BookingStore> provider;

    public BookingRepositoryFactory(javax.inject.Provider<BookingStore> modelProvider) {
        // The null check applies only when assertions are enabled.
        assert modelProvider != null;
        this.provider = modelProvider;
    }

    @Override
    public BookingRepository get() {

        return new BookingRepository(provider.get());
    }

    public static Factory<BookingRepository> create(javax.inject.Provider<BookingStore> modelProvider) {
        return new BookingRepositoryFactory(modelProvider);
    }

}
