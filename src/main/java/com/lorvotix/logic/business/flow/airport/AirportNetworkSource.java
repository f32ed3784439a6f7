/*
 * Fetches airports matching a text query from the vocabulary API and reshapes the list for
 * display. searchAirports sends the request asynchronously and reports either the airport list or
 * an error string to the callback. groupAirports is a separate, synchronous step that the caller
 * runs on that list: it clusters airports by city code and inserts a header entry before each city
 * that has several airports.
 */
package com.lorvotix.logic.business.flow.airport;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.CancellableCallback;
import ua.lorvotix.api.models.avia.Airport;
import ua.lorvotix.api.models.avia.AirportsResponse;

public class AirportNetworkSource implements AirportContract.Source {

	@Override
	public void searchAirports(SessionConfig config, String query,
							   final AirportContract.Callback2 callback) {
		RequestParams.Builder params = new RequestParams.Builder(config);
		// The search text is sent as the 'value' parameter, next to whatever the session config
		// adds.
		params.put("value", query);
		ApiClient
				.getInstance()
				.getVocabularyApi()
				.getAirportList(params.build()).enqueue(new CancellableCallback<AirportsResponse>() {
			@Override
			public void handleResponse(Call<AirportsResponse> call,
									   Response<AirportsResponse> response) {
				// A null body, as Retrofit gives for unsuccessful HTTP statuses, falls back to the
				// HTTP status message.
				AirportsResponse airportsResponse = response.body();
				if (airportsResponse != null) {
					if (airportsResponse.isSuccess()) {
						callback.onAirports(airportsResponse.getAirports());
					} else {
						callback.showError(airportsResponse.getDescription());
					}

				} else {
					callback.showError(response.message());
				}
			}

			@Override
			public void handleFailure(Call<AirportsResponse> call, Throwable t) {
				callback.showError(t.getLocalizedMessage());
			}
		});
	}

	@Override
	public List<Airport> groupAirports(List<Airport> originalAirports) {
		// LinkedHashMap keeps cities in the order their first airport arrives, so the output keeps
		// the server's city order.
		Map<String, LinkedList<Airport>> airportsMap = new LinkedHashMap<>();

		for (Airport airport : originalAirports) {
			if (airportsMap.containsKey(airport.getCityCode())) {
				airportsMap.get(airport.getCityCode()).add(airport);
			} else {
				LinkedList<Airport> airports = new LinkedList<>();
				airports.add(airport);
				airportsMap.put(airport.getCityCode(), airports);
			}
		}

		List<Airport> airports = new ArrayList<>();
		for (Map.Entry<String, LinkedList<Airport>> entry : airportsMap.entrySet()) {
			// Example: A(city X), B(X), C(Y) give X:[A,B] and Y:[C], so the output is [header X,
			// A, B, C]. A and B are flagged as sub-items on the caller's own objects; C is left
			// unchanged.
			if (entry.getValue().size() > 1) {
				for (Airport air : entry.getValue()) {
					air.setSubItem(true);
				}
				// The header uses the city code as its own code and copies the city name from the
				// first airport in the group.
				Airport dummyAirport = new Airport();
				dummyAirport.setCityCode(entry.getKey());
				dummyAirport.setCityName(entry.getValue().get(0).getCityName());
				dummyAirport.setCode(entry.getKey());
				entry.getValue().addFirst(dummyAirport);
			}
			airports.addAll(entry.getValue());
		}

		return airports;
	}
}
