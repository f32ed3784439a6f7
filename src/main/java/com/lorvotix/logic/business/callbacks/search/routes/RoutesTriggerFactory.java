/*
 * Dagger factory that gets a RoutesTrigger from RoutesModule on each get(), passing one
 * SessionStorage from its provider. checkNotNull turns a null result from the module into a
 * NullPointerException with a fixed message.
 */
package com.lorvotix.logic.business.callbacks.search.routes;

import com.lorvotix.logic.business.entity.session.provider.SessionStorage;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoutesTriggerFactory implements Factory<RoutesContract.RoutesTrigger> {
    private final RoutesModule module;
    private final Provider<SessionStorage> repositoryProvider;

    public RoutesTriggerFactory(
            RoutesModule module, Provider<SessionStorage> repositoryProvider) {
        // These null checks are asserts, so they apply only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RoutesContract.RoutesTrigger get() {
        return Preconditions.checkNotNull(
                module.provideRoutesTrigger(repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RoutesContract.RoutesTrigger> create(
            RoutesModule module, Provider<SessionStorage> repositoryProvider) {
        return new RoutesTriggerFactory(module, repositoryProvider);
    }
}
