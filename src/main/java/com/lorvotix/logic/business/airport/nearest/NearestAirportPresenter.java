/*
 * Connects a session event to the nearest-airport lookup: onSession passes the configuration to
 * the service and forwards whatever airport the service reports straight to the view.
 */
package com.lorvotix.logic.business.airport.nearest;

import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.airport.nearest.NearestAirportContract.AirportView;
import com.lorvotix.logic.business.airport.nearest.NearestAirportContract.NearestAirportService;
import com.lorvotix.logic.business.airport.nearest.NearestAirportContract.NearestAirportService.AirportCallback;
import ua.lorvotix.api.models.avia.Airport;

public class NearestAirportPresenter implements NearestAirportContract.AirportListener {
    private NearestAirportService service;

    private AirportView view;

    public NearestAirportPresenter(AirportView view) {
        this.view = view;
        // The service is created here rather than passed in, so every presenter uses
        // NearestAirportServiceImpl and only the view is supplied from outside.
        service = new NearestAirportServiceImpl();
    }

    @Override
    public void onSession(SessionConfig sessionConfig) {
        service.findNearest(sessionConfig, new AirportCallback() {

            @Override
            public void onAirport(Airport airport) {
                // Runs only when the service's callback fires, so if the service never calls back,
                // the view is never updated.
                view.showAirport(airport);
            }

        });
    }
}
