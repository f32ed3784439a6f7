/*
 * Connects the routes loader to the view: startLoading asks its loader for routes. It shows them
 * on success, or shows the error when the loader closes the callback, for example when no session
 * is stored.
 */
package com.lorvotix.logic.business.callbacks.search.routes;

import com.lorvotix.logic.business.database.model.RouteModel;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;

import java.util.List;

public class RoutesTriggerImpl implements RoutesContract.RoutesTrigger {
    private RoutesContract.RoutesView view;
    private RoutesContract.RoutesLoader loader;

    public RoutesTriggerImpl(RoutesContract.RoutesView view, SessionStorage sessionStorage) {
        this.view = view;
        // The loader is built here rather than injected, so it always reads from the
        // SessionStorage passed to this constructor.
        loader = new RoutesLoaderImpl(sessionStorage);
    }

    @Override
    public void startLoading() {
        loader.loadRoutes(new RoutesContract.RoutesLoader.RoutesLoadCallback() {
            @Override
            public void onRoutesLoaded(List<RouteModel> routeModels) {
                view.showRoutes(routeModels);
            }

            @Override
            public void close() {
                view.showError();
            }
        });
    }
}
