/*
 * Checks every route of a search and reports each problem through the listener as soon as it is
 * found. onAllValid is called only when no route failed. One route can trigger several callbacks,
 * and the same callback repeats for each failing route.
 */
package com.lorvotix.logic.business.entity.validation;

import android.text.TextUtils;

import com.lorvotix.logic.business.database.model.RouteModel;
import com.lorvotix.logic.business.database.model.SearchModel;

import java.util.List;

import ua.lorvotix.api.models.avia.Airport;

public class RouteValidator {
    public void validateRoutes(SearchModel searchModel, RouteValidationListener listener) {
        boolean allRoutesValid = true;
        List<RouteModel> routeModels = searchModel.getRouteModels();

        // An empty route list skips the loop and goes straight to onAllValid.
        for (int i = 0; i < routeModels.size(); i++) {
            Airport fromAirport = routeModels.get(i).getFromAirport();
            Airport toAirport = routeModels.get(i).getToAirport();

            if (fromAirport == null || TextUtils.isEmpty(fromAirport.getCityCode())) {
                listener.onFromAirportMissing();
                allRoutesValid = false;
            }

            if (toAirport == null || TextUtils.isEmpty(toAirport.getCityCode())) {
                listener.onToAirportMissing();
                allRoutesValid = false;
            }

            // Flags identical city codes only when both are present, so a missing airport never
            // also counts as a duplicate. The comparison is case-sensitive: "ABC" and "ABC"
            // trigger onSameAirports, but "ABC" and "abc" do not.
            if (fromAirport != null && toAirport != null && !TextUtils.isEmpty(fromAirport.getCityCode()) && !TextUtils.isEmpty(toAirport.getCityCode()) && fromAirport.getCityCode().contentEquals(toAirport.getCityCode()) && !fromAirport.getCityCode().isEmpty()) {
                listener.onSameAirports();
                allRoutesValid = false;
            }

            if (routeModels.get(i).getDate() == null) {
                listener.onDateMissing();
                allRoutesValid = false;
            }
        }

        if (allRoutesValid) {
            listener.onAllValid();
        }
    }

    public interface RouteValidationListener {
        void onFromAirportMissing();

        void onToAirportMissing();

        void onSameAirports();

        void onDateMissing();

        void onAllValid();
    }
}
