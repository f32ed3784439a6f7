/*
 * Binds BaggagePassengersCV's containerLinearLayout and progressBar fields to the views with those
 * ids, failing on a missing id, and nulls them on unbind.
 */
package com.lorvotix.avia.additionalservices.passenger.cv.baggage;

import android.view.View;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class BaggagePassengersCV$$ViewBinder<T extends BaggagePassengersCV> implements ButterKnife.ViewBinder<T> {

    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The container bound here is the one the passenger adapter later fills with rows.
        view = finder.findRequiredView(source, R.id.containerLinearLayout, "field 'containerLinearLayout'");
        target.containerLinearLayout = finder.castView(view, R.id.containerLinearLayout, "field 'containerLinearLayout'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    }

    @Override 
    public void unbind(T target) {
        target.containerLinearLayout = null;
        target.progressBar = null;
    }
}
