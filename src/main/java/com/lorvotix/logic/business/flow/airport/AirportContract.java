/*
 * Declares the airport search flow: a Source runs the search and reports through Callback2, and a
 * presenter passes the results to a View2 for display.
 */
package com.lorvotix.logic.business.flow.airport;

import java.util.List;

import com.lorvotix.logic.business.callbacks.ErrorView;
import com.lorvotix.logic.business.callbacks.FailureView;
import com.lorvotix.logic.business.entity.Listener;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import ua.lorvotix.api.models.avia.Airport;

// Airports
public interface AirportContract {
	interface Callback2 extends ErrorView {
		void onAirports(List<Airport> airports);
	}

	interface View2 extends FailureView, Listener {
		void showAirports(List<Airport> airports);
	}

	interface Source {
		void searchAirports(SessionConfig config, String query, Callback2 callback);

		/**
		 * Regroups a flat airport list by city; the network implementation shows how groups are
		 * built.
		 */
		List<Airport> groupAirports(List<Airport> originalAirports);
	}
}
