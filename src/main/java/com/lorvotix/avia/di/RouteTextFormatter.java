/*
 * Builds short text summaries of a saved search: a "from - to" city line from its route legs, and
 * a line of travel dates plus the total passenger count. Each path reads the first leg, so an
 * empty route list throws IndexOutOfBoundsException.
 */
package com.lorvotix.avia.di;

import android.content.Context;

import com.lorvotix.logic.business.database.model.RouteModel;
import com.lorvotix.logic.business.database.model.SearchModel;

import java.util.List;

import ua.lorvotix.api.utils.DateUtils;
import ua.lorvotix.avia.R;

class RouteTextFormatter {

    static CharSequence formatRoutes(List<RouteModel> routeModels) {
        String from = routeModels.get(0).getFromAirport().getCityName();
        String to;
        // A single leg shows its own destination. A trip ending at the first departure airport
        // shows the first destination, e.g. legs A→B, B→A give "A - B"; otherwise the last
        // destination is used, so A→B, B→C give "A - C".
        if (routeModels.size() < 2) {
            to = routeModels.get(0).getToAirport().getCityName();
        }else if (routeModels.get(0).getFromAirport().getCode().contentEquals(routeModels.get(routeModels.size() - 1).getToAirport().getCode())) {
            to = routeModels.get(0).getToAirport().getCityName();
        }else {
            to = routeModels.get(routeModels.size() - 1).getToAirport().getCityName();
        }
        return new StringBuilder().append(from).append(" - ").append(to);
    }

    static CharSequence formatSearch(Context context, SearchModel searchModel) {
        return new StringBuilder().append(formatDates(searchModel.getRouteModels())).append(" • ").append(formatPassengers(context, searchModel.getAdult(), searchModel.getChild(), searchModel.getInfant()));
    }

    private static CharSequence formatDates(List<RouteModel> routeModels) {
        if (routeModels.size() < 2) {
            return DateUtils.dayMonthFormat.format(routeModels.get(0).getDate());
        } else {
            // Only the first two legs' dates are shown, even when there are three or more legs.
            return DateUtils.dayMonthFormat.format(routeModels.get(0).getDate()) + " - " + DateUtils.dayMonthFormat.format(routeModels.get(1).getDate());
        }
    }

    private static CharSequence formatPassengers(Context context, int adults, int kids, int infants) {
        // The three counts are summed, e.g. 2 adults, 1 child and 1 infant give 4, which also
        // picks the plural form.
        int passengers = adults + kids + infants;
        return passengers + " " + context.getResources().getQuantityString(R.plurals.passengers, passengers);
    }
}
