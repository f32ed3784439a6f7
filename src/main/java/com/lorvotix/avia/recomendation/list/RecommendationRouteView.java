/*
 * A row summarizing one route. Departure data comes from its first segment and arrival data from
 * its last, and an ArrowLineContainer draws the transfer line. The constructor stores the route,
 * inflates and binds the layout, then fills it. setValues can be called again to show another
 * route in the same view, reusing the existing arrow line.
 */
package com.lorvotix.avia.recomendation.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.view.transfer.ArrowLineContainer;

import ua.lorvotix.api.models.avia.Route;
import ua.lorvotix.api.models.avia.Segment;
import ua.lorvotix.api.utils.DateUtils;
import ua.lorvotix.avia.R;

public class RecommendationRouteView extends LinearLayout {

    @Bind(R.id.departureTimeTextView)
    TextView departureTimeTextView;
    @Bind(R.id.departureDateTextView)
    TextView departureDateTextView;
    @Bind(R.id.departureAirport)
    TextView departureAirport;
    @Bind(R.id.arrivalTimeTextView)
    TextView arrivalTimeTextView;
    @Bind(R.id.arrivalDateTextView)
    TextView arrivalDateTextView;
    @Bind(R.id.arrivalAirport)
    TextView arrivalAirport;
    @Bind(R.id.arrowContainer)
    LinearLayout arrowContainer;
    @Bind(R.id.dividerView)
    View dividerView;

    private Context context;
    /**
     * Used only for the first fill in setupView; later setValues calls take their own route
     * argument and leave this field unchanged.
     */
    private Route route;

    public RecommendationRouteView(Context context, Route route) {
        super(context);
        this.context = context;
        this.route = route;
        setupView();
    }

    /**
     * Configure the View
     */
    private void setupView() {
        // Binding has to run before setValues, which writes into every bound view.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.item_route, this));
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        setValues(route);
    }


    /**
     * Fillin Route data
     */
    public void setValues(Route route) {
        //Departure
        Segment depatureSegment = route.getSegments().get(0);
        // An empty segment list throws at get(0) above. With a single segment, that same segment
        // supplies both departure and arrival.
        String depatureDepartureDate = depatureSegment.getDepartureTime();
        String depatureDepartureAirport = depatureSegment.getDepartureAirport();
        // Times arrive as dd.MM.yyyy HH:mm. Keeping only HH:mm turns an input ending in 14:30 into
        // 14:30.
        String depatureDepartureTime = DateUtils.reformatDate(depatureDepartureDate, "dd.MM.yyyy HH:mm", "HH:mm");

        departureTimeTextView.setText(depatureDepartureTime);
        // formatDepartureDate repeats the first-segment lookup and yields day, short month name
        // and short weekday.
        String formattedDepartureDate = formatDepartureDate(route);
        departureDateTextView.setText(formattedDepartureDate);
        departureAirport.setText(depatureDepartureAirport);

        //Arrival
        Segment arrivalSegment = route.getSegments().get(route.getSegments().size() - 1);
        // Arrival comes from the last segment, so intermediate stops do not appear in this row.
        String arrivalDepartureDate = arrivalSegment.getArrivalTime();
        String arrivalDepartureAirport = arrivalSegment.getArrivalAirport();
        String arrivalDepartureTime = DateUtils.reformatDate(arrivalDepartureDate, "dd.MM.yyyy HH:mm", "HH:mm");
        // Uses the same output pattern as the departure date, so both dates read alike.
        String arrivalDepartureDatee = DateUtils.reformatDate(arrivalDepartureDate, "dd.MM.yyyy HH:mm", "dd MMM, EE");

        arrivalTimeTextView.setText(arrivalDepartureTime);
        arrivalDateTextView.setText(arrivalDepartureDatee);
        arrivalAirport.setText(arrivalDepartureAirport);
        updateArrowLine(route);
    }


    private String formatDepartureDate(Route route) {
        Segment segment = route.getSegments().get(0);
        String departureDate = segment.getDepartureTime();
        return DateUtils.reformatDate(departureDate, "dd.MM.yyyy HH:mm", "dd MMM, EE");
    }

    /**
     * Updates the view represents the transition
     */
    private void updateArrowLine(Route route) {
        // The first child decides the path. With none, this is the first fill and a new
        // ArrowLineContainer is added; otherwise the existing one is cast and updated, so repeated
        // setValues calls do not stack lines. Any other view type at index 0 would fail the cast.
        if (arrowContainer.getChildAt(0) == null) {
            arrowContainer.addView(new ArrowLineContainer(context, route));
        } else {
            ((ArrowLineContainer) arrowContainer.getChildAt(0)).setDataToView(route);
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE and applies it only to the divider.
     */
    public void setDividerVisibility(int visibility) {
        dividerView.setVisibility(visibility);
    }
}
