/*
 * Dagger factory that gets SortingRuleRepo by calling the module's provider method with the
 * Application from its provider. Both get and provide call the module each time, so this class
 * caches no instance.
 */
package com.lorvotix.logic.business.entity.sorting.repo;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SortingRuleModuleFactory implements Factory {
    private final SortingRuleModule module;
    private final Provider<Application> applicationProvider;

    @Override
    public Object get() {
        return provide();
    }

    public SortingRuleModuleFactory(SortingRuleModule module, Provider<Application> applicationProvider) {
        assert module != null;
        this.module = module;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public SortingRuleRepo provide() {
        // A null from the module throws a NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(module.provideSortingRuleRepo(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SortingRuleRepo> create(SortingRuleModule module, Provider<Application> applicationProvider) {
        return new SortingRuleModuleFactory(module, applicationProvider);
    }
}
