/*
 * Connects a BookingsAdapter.ViewHolder to its row layout. bind finds each of the seven required
 * views in the source by id and stores it, cast to the field's type, in the holder. unbind sets
 * the same seven fields back to null. The ViewHolder constructor reaches bind through
 * ButterKnife.bind, so every row layout must contain all seven ids.
 */
package com.lorvotix.avia.booking;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class BookingsAdapter$ViewHolder$$ViewBinder<T extends BookingsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The third argument only names the field in the error raised when the id is missing.
        view = finder.findRequiredView(source, R.id.bookingLocator, "field 'locator'");
        target.locator = finder.castView(view, R.id.bookingLocator, "field 'locator'");
        view = finder.findRequiredView(source, R.id.statusCardView, "field 'statusCardView'");
        target.statusCardView = finder.castView(view, R.id.statusCardView, "field 'statusCardView'");
        view = finder.findRequiredView(source, R.id.bookingStatus, "field 'status'");
        target.status = finder.castView(view, R.id.bookingStatus, "field 'status'");
        view = finder.findRequiredView(source, R.id.mcoTypeTextView, "field 'mcoTypeTextView'");
        target.mcoTypeTextView = finder.castView(view, R.id.mcoTypeTextView, "field 'mcoTypeTextView'");
        view = finder.findRequiredView(source, R.id.bookingRouteContainer, "field 'bookingRouteContainer'");
        target.bookingRouteContainer = finder.castView(view, R.id.bookingRouteContainer, "field 'bookingRouteContainer'");
        view = finder.findRequiredView(source, R.id.bookingPassengers, "field 'bookingPassengers'");
        target.bookingPassengers = finder.castView(view, R.id.bookingPassengers, "field 'bookingPassengers'");
        view = finder.findRequiredView(source, R.id.bookingPrice, "field 'bookingPrice'");
        target.bookingPrice = finder.castView(view, R.id.bookingPrice, "field 'bookingPrice'");
    }

    @Override
    public void unbind(T target) {
        target.locator = null;
        target.statusCardView = null;
        target.status = null;
        target.mcoTypeTextView = null;
        target.bookingRouteContainer = null;
        target.bookingPassengers = null;
        target.bookingPrice = null;
    }
}
