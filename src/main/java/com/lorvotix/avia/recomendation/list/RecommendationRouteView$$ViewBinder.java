/*
 * Binds eight views of a RecommendationRouteView: departure time, date and airport, arrival time,
 * date and airport, the arrow container and a divider. bind finds each by id in the source and
 * casts it to its field type, and unbind clears them all.
 */
package com.lorvotix.avia.recomendation.list;

import android.view.View;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class RecommendationRouteView$$ViewBinder<T extends RecommendationRouteView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView stops binding with an error naming the quoted field if an id is
        // missing, so the layout must carry all eight ids.
        view = finder.findRequiredView(source, R.id.departureTimeTextView, "field 'departureTimeTextView'");
        target.departureTimeTextView = finder.castView(view, R.id.departureTimeTextView, "field 'departureTimeTextView'");
        view = finder.findRequiredView(source, R.id.departureDateTextView, "field 'departureDateTextView'");
        target.departureDateTextView = finder.castView(view, R.id.departureDateTextView, "field 'departureDateTextView'");
        view = finder.findRequiredView(source, R.id.departureAirport, "field 'departureAirport'");
        target.departureAirport = finder.castView(view, R.id.departureAirport, "field 'departureAirport'");
        view = finder.findRequiredView(source, R.id.arrivalTimeTextView, "field 'arrivalTimeTextView'");
        target.arrivalTimeTextView = finder.castView(view, R.id.arrivalTimeTextView, "field 'arrivalTimeTextView'");
        view = finder.findRequiredView(source, R.id.arrivalDateTextView, "field 'arrivalDateTextView'");
        target.arrivalDateTextView = finder.castView(view, R.id.arrivalDateTextView, "field 'arrivalDateTextView'");
        view = finder.findRequiredView(source, R.id.arrivalAirport, "field 'arrivalAirport'");
        target.arrivalAirport = finder.castView(view, R.id.arrivalAirport, "field 'arrivalAirport'");
        view = finder.findRequiredView(source, R.id.arrowContainer, "field 'arrowContainer'");
        target.arrowContainer = finder.castView(view, R.id.arrowContainer, "field 'arrowContainer'");
        // dividerView is a plain View, so the found view is assigned directly without castView.
        view = finder.findRequiredView(source, R.id.dividerView, "field 'dividerView'");
        target.dividerView = view;
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the row's views; after this, setValues would hit null fields
        // until the view is bound again.
        target.departureTimeTextView = null;
        target.departureDateTextView = null;
        target.departureAirport = null;
        target.arrivalTimeTextView = null;
        target.arrivalDateTextView = null;
        target.arrivalAirport = null;
        target.arrowContainer = null;
        target.dividerView = null;
    }
}
