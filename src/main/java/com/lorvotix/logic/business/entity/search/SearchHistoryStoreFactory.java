/*
 * Builds SearchHistoryStore instances from an injected Application provider. create returns a new
 * factory on each call, and each get asks the provider for the application again.
 */
package com.lorvotix.logic.business.entity.search;

import android.app.Application;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SearchHistoryStoreFactory implements Factory<SearchHistoryStore> {

    private final Provider<Application> applicationProvider;

    @Override
    public SearchHistoryStore get() {
        return newStore();
    }

    public SearchHistoryStoreFactory(Provider<Application> applicationProvider) {
        // This check runs only when assertions are enabled. Otherwise a null provider fails later,
        // when newStore calls it.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public SearchHistoryStore newStore() {
        return new SearchHistoryStore(applicationProvider.get());
    }

    public static Factory<SearchHistoryStore> create(Provider<Application> applicationProvider) {
        return new SearchHistoryStoreFactory(applicationProvider);
    }
}
