/*
 * Declares the three roles in the nearest-airport flow: a listener that receives the session, a
 * service that looks up an airport asynchronously and reports it through a callback, and a view
 * that displays it.
 */
package com.lorvotix.logic.business.airport.nearest;

import com.lorvotix.logic.business.entity.request.SessionConfig;
import ua.lorvotix.api.models.avia.Airport;

public interface NearestAirportContract {
    interface AirportListener {
        void onSession(SessionConfig sessionConfig);

    }

    interface NearestAirportService {
        interface AirportCallback {
            void onAirport(Airport airport);
        }

        /**
         * The result arrives only through the callback, since the method itself returns nothing.
         */
        void findNearest(SessionConfig sessionConfig, AirportCallback callback);
    }

    interface AirportView {
        void showAirport(Airport airport);
    }
}
