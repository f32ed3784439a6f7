/*
 * Shows a route's total duration and its number of layovers on two text lines. The constructor
 * inflates the layout, binds the text views, has the booking component inject the StopCounter, and
 * only then fills the texts from the route.
 */
package com.lorvotix.avia.view.transfer;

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
import com.lorvotix.logic.business.entity.stops.StopCounter;

import ua.lorvotix.api.models.avia.Route;
import ua.lorvotix.avia.R;

public class ArrowLineContainer extends LinearLayout {

    /**
     * Set by the members injector, not by this class; it stays null until injectLineContainer
     * runs.
     */
    StopCounter layoverCounter;

    @Bind(R.id.routeTimeTextView)
    TextView routeTimeTextView;
    @Bind(R.id.routeLayoversTextView)
    TextView routeLayoversTextView;

    private Context context;

    public ArrowLineContainer(Context context, Route route) {
        super(context);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View root = layoutInflater.inflate(R.layout.view_route_time_and_layovers, this);
        ButterKnife.bind(ArrowLineContainer.this, root);

        // Must run before setDataToView, because formatLayovers calls layoverCounter, which is
        // null until injection.
        App.getInstance().getAppComponent().bookingComponent().injectLineContainer(ArrowLineContainer.this);
        setDataToView(route);
    }

    public void setDataToView(Route route) {
        routeTimeTextView.setText(formatDuration(route));
        routeLayoversTextView.setText(formatLayovers(route));
    }

    private String formatDuration(Route route) {
        // The duration arrives as text and may have a fraction, which the cast truncates: "135.7"
        // becomes 135 minutes. Text that is not a number makes parseFloat throw
        // NumberFormatException.
        int minutes = (int) Float.parseFloat(route.getRouteDuration());
        int[] formatedMinutes = TextFormatter.splitMinutes(minutes);
        // The two array elements fill the first and second placeholders of the format string, in
        // that order.
        return context.getString(R.string.date_lb_hours_minutes, formatedMinutes[0], formatedMinutes[1]);
    }

    private String formatLayovers(Route route) {
        int layovers = layoverCounter.countStops(route);
        // Zero, or any negative count, gives the no_layovers text; for example, 2 layovers put "2"
        // and the plural form for 2 into two_strings_pattern.
        return layovers > 0
                ? String.format(context.getString(R.string.two_strings_pattern), String.valueOf(layovers), context.getResources().getQuantityString(R.plurals.layovers, layovers))
                : context.getString(R.string.no_layovers);
    }
}
