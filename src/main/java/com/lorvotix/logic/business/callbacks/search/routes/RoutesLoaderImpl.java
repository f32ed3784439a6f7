package com.lorvotix.logic.business.callbacks.search.routes;

import com.lorvotix.logic.business.database.model.RouteModel;
import com.lorvotix.logic.business.entity.session.model.SearchSession;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;

import java.util.List;

public class RoutesLoaderImpl implements RoutesContract.RoutesLoader {
    private SessionStorage routesRepository;

    public RoutesLoaderImpl(SessionStorage routesRepository) {
        this.routesRepository = routesRepository;
    }

    @Override
    public void loadRoutes(final RoutesLoadCallback callback) {
        routesRepository.loadSession(new SessionStorage.Callback2() {
            @Override
            public void onSession(SearchSession session) {
                // getSearchModel() is dereferenced directly, so a session without a search model
                // throws here rather than reaching close.
                List<RouteModel> models = session.getSearchModel().getRouteModels();
                callback.onRoutesLoaded(models);
            }

            @Override
            public void onNoSession() {
                // No stored session closes the callback.
                callback.close();
            }
        });
    }
}
