package com.lorvotix.avia.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.App;
import com.lorvotix.avia.animation.TextFormatter;
import com.lorvotix.avia.recomendation.LayoverView;
import com.lorvotix.avia.recomendation.SegmentView;
import com.lorvotix.avia.recomendation.list.HintView;
import com.lorvotix.logic.business.ComponentHolder;
import com.lorvotix.logic.business.entity.airport.cache.AirportCache;
import com.lorvotix.logic.business.entity.airport.cache.AirportRepository;

import java.util.List;

import ua.lorvotix.api.models.avia.FlightSegment;
import ua.lorvotix.api.models.avia.LocationInfo;
import ua.lorvotix.avia.R;

/**
 * A single trip part (from departure to arrival point of whole complex route) is drawn here.
 * <p/>
 * A complex route may consist of several segments - one or more departure-arrival pairs.
 * Each segment may have intermediate stops too.
 * <p/>
 * This class uses composition mechanism so that set of {@link SegmentView} instances are
 * children of this class.
 */
public class TripPartView extends LinearLayout {
    @Bind(R.id.segments_holder)
    LinearLayout segmentHolderLinearLayout;

    @Bind(R.id.routeDirectionTextView)
    TextView routeDirectionTextView;

    /**
     * Takes a list of flight segments (more than one if there is any connection
     * at intermediate airports) and shows it.
     */
    public TripPartView(Context context, List<FlightSegment> flightSegments) {
        super(context);

        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));

        final View view = LayoutInflater.from(context).inflate(R.layout.view_route, this);
        ButterKnife.bind(this, view);

        AirportCache airportCache = new AirportRepository(App.getInstance(), ComponentHolder.getComponent(context));
        // flightSegments must hold at least one segment. The header uses the first departure and
        // the last arrival: segments A→B and B→C give the cities of A and C.
        String departureCity = airportCache.findCity(flightSegments.get(0).getDepartureLocation()).getName();
        String arrivalCity = airportCache.findCity(flightSegments.get(flightSegments.size() - 1).getArrivalLocation()).getName();
        routeDirectionTextView.setText(context.getString(R.string.from_to_direction, departureCity, arrivalCity));

        // This has the same id as segmentHolderLinearLayout, so rows interleave in order: a
        // segment, its stop hints, then the layover before the next segment.
        final LinearLayout hintsHolderLinearLayout = (LinearLayout) ButterKnife.findById(view, R.id.segments_holder);
        final int segmentAmount = flightSegments.size();
        for (int i = 0; i < segmentAmount; ++i) {
            FlightSegment segment = flightSegments.get(i);
            segmentHolderLinearLayout.addView(new SegmentView(context, segment));

            //add plane stop hints
            if (segment.getStops() != null && !segment.getStops().isEmpty()) {
                for (LocationInfo locationInfo : segment.getStops()) {
                    final String arrString = TextFormatter.formatStopTime(App.getInstance(), locationInfo.getArrivalTime(),
                            locationInfo.getDepartureTime(), locationInfo.getLocationIATA());
                    hintsHolderLinearLayout.addView(new HintView(context, arrString));
                }
            }

            //add layovers
            FlightSegment nextSegment = i + 1 < segmentAmount ? flightSegments.get(i + 1) : null;
            if (nextSegment != null) {
                // The warning goes in before the layover line when one segment arrives at a
                // different location from where the next departs.
                if (!segment.getArrivalLocation().equals(nextSegment.getDepartureLocation())) {
                    hintsHolderLinearLayout.addView(LinearLayout.inflate(context, R.layout.view_different_airports_warning, null));
                }

                // The layover runs from this segment's arrival to the next segment's departure.
                final String layoverDurationStr = TextFormatter.formatTransferTime(App.getInstance(), segment.getArrivalTime(),
                        segment.getArrivalLocation(), nextSegment.getDepartureTime());
                hintsHolderLinearLayout.addView(new LayoverView(context, layoverDurationStr));
            }
        }
    }
}
