/*
 * Renders one route of a booking as a vertical list. It starts with a from-to heading, then shows
 * each segment followed by its stop hints, and between consecutive segments it adds an optional
 * different-airports warning and a layover row. Route data comes from booking.getRoutes() at
 * routeIndex, and city names come from an AirportRepository used through its AirportCache type.
 */
package com.lorvotix.avia.recomendation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvotix.avia.App;
import com.lorvotix.avia.animation.TextFormatter;
import com.lorvotix.avia.recomendation.list.HintView;
import com.lorvotix.logic.business.ComponentHolder;
import com.lorvotix.logic.business.entity.airport.cache.AirportCache;
import com.lorvotix.logic.business.entity.airport.cache.AirportRepository;

import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.Route;
import ua.lorvotix.api.models.avia.Segment;
import ua.lorvotix.api.models.avia.Stop;
import ua.lorvotix.avia.R;

public class RouteView extends LinearLayout {
  public RouteView(Context context, Booking booking, int routeIndex) {
    super(context);
    setOrientation(VERTICAL);
    setLayoutParams(
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT));
    final View view = LayoutInflater.from(context).inflate(R.layout.view_route, this);
    ButterKnife.bind(this, view);
    // routeIndex must be a valid index into the booking's routes, and the route needs at least one
    // segment, because the first and last segments are read directly.
    Route route = booking.getRoutes().get(routeIndex);
    Segment firstSegment = route.getSegments().get(0);
    Segment lastSegment = route.getSegments().get(route.getSegments().size() - 1);
    AirportCache airportCache = new AirportRepository(App.getInstance(), ComponentHolder.getComponent(getContext()));
    // The heading runs from the first segment's departure city to the last segment's arrival city,
    // so intermediate transfers are not named. It is set only when both names are non-null.
    String fromCity = airportCache.findCity(firstSegment.getDepartureAirport()).getName();
    String toCity = airportCache.findCity(lastSegment.getArrivalAirport()).getName();
    if (fromCity != null && toCity != null) {
      TextView routeDirectionTextView = ButterKnife.findById(view, R.id.routeDirectionTextView);
      routeDirectionTextView.setText(context.getString(R.string.from_to_direction, fromCity, toCity));
    }
    LinearLayout segmentsViews = ButterKnife.findById(view, R.id.segments_holder);
    int segmentsCount = route.getSegments().size();
    for (int i = 0; i < segmentsCount; i++) {
      Segment segment = route.getSegments().get(i);
      segmentsViews.addView(new SegmentView(context, segment));
      if (segment.getStops() != null && !segment.getStops().isEmpty()) {
        // Each stop gets its own hint line, built from the stop's arrival and departure times and
        // its location code.
        for (Stop stop : segment.getStops()) {
          String stopInfo = TextFormatter.formatStopTime(App.getInstance(), stop.getArrivalTime(), stop.getDepartureTime(),
              stop.getLocationIATA());
          segmentsViews.addView(new HintView(context, stopInfo));
        }
      }
      Segment nextSegment = null;
      // For example, with three segments, i = 0 and i = 1 get a layover row and i = 2, the last,
      // gets none.
      if (i + 1 < segmentsCount) {
        nextSegment = route.getSegments().get(i + 1);
      }
      if (nextSegment != null) {
        // The warning is added when this segment's arrival airport differs from the next segment's
        // departure airport.
        if (!segment.getArrivalAirport().equals(nextSegment.getDepartureAirport())) {
          segmentsViews.addView(inflate(context, R.layout.view_different_airports_warning, null));
        }
        // The transfer time is computed from this segment's arrival time and airport and the next
        // segment's departure time.
        String transferTime = TextFormatter.formatTransferTime(App.getInstance(),
            segment.getArrivalTime(),
            segment.getArrivalAirport(), nextSegment.getDepartureTime());
        segmentsViews.addView(new LayoverView(context, transferTime));
      }
    }
  }
}
