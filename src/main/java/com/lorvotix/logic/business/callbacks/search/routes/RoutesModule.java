/*
 * Dagger module that keeps the routes view passed to its constructor and builds a new
 * RoutesTriggerImpl from it and the injected SessionStorage for each request.
 */
package com.lorvotix.logic.business.callbacks.search.routes;

import com.lorvotix.logic.business.entity.session.provider.SessionStorage;

import dagger.Module;
import dagger.Provides;

@Module
public class RoutesModule {
    private RoutesContract.RoutesView view;

    public RoutesModule(RoutesContract.RoutesView view) {
        this.view = view;
    }

    @Provides
    RoutesContract.RoutesTrigger provideRoutesTrigger(SessionStorage sessionStorage) {
        return new RoutesTriggerImpl(view, sessionStorage);
    }
}
