/*
 * Contract for the routes screen. A RoutesTrigger starts loading, and a RoutesLoader reports
 * through RoutesLoadCallback either the loaded route models or close() on failure. The RoutesView
 * then shows the routes or an error.
 */
package com.lorvotix.logic.business.callbacks.search.routes;

import com.lorvotix.logic.business.callbacks.ClosableView;
import com.lorvotix.logic.business.database.model.RouteModel;

import java.util.List;

public interface RoutesContract {

    interface RoutesView {
        void showRoutes(List<RouteModel> routeModels);

        void showError();
    }

    interface RoutesTrigger {
        void startLoading();
    }

    interface RoutesLoader {
        interface RoutesLoadCallback extends ClosableView {
            void onRoutesLoaded(List<RouteModel> routeModels);
        }
        void loadRoutes(RoutesLoadCallback callback);
    }
}
