/*
 * Drives the airport search screen. It checks connectivity, shows progress, asks the network
 * source for matching airports, groups them and hands the grouped list to the view, or shows the
 * failure message. It also reads saved airports from the local ticket database.
 */
package com.lorvotix.logic.business.flow.airport;

import android.content.Context;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.business.database.TicketsQueries;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import java.util.List;

import ua.lorvotix.api.models.avia.Airport;

public class AirportPresenter {

	private AirportContract.View2 view;
	/**
	 * Always the network implementation; the constructor gives no way to replace it.
	 */
	private AirportContract.Source source = new AirportNetworkSource();
	private NetworkChecker connectivity;

	public AirportPresenter(NetworkChecker connectivityChecker) {
		this.connectivity = connectivityChecker;
	}

	public void setView(AirportContract.View2 view) {
		this.view = view;
	}

	/**
	 * setView must be called first. Offline, no request is sent and only showNoInternetError is
	 * called.
	 */
	public void searchAirports(SessionConfig config, String query) {
		if (connectivity.isOnline()) {
			view.showProgress("");
			source.searchAirports(config, query, new AirportContract.Callback2() {
				@Override
				public void onAirports(List<Airport> airports) {
					view.hideProgress();
					// Grouping runs after progress is hidden, so the view receives headers and
					// sub-items rather than the raw server list.
					List<Airport> airportList = source.groupAirports(airports);
					view.showAirports(airportList);
				}

				@Override
				public void showError(String message) {
					view.hideProgress();
					view.showFailure(message);
				}
			});
		} else view.showNoInternetError();
	}

	public List<Airport> loadSavedAirports(Context context) {
		return TicketsQueries.searchAirports(context, "");
	}

}
