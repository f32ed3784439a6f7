/*
 * Binds BaggagePassengerAdapter's three TextView fields to the first-name, last-name and details
 * views inside a row, and clears them again on unbind.
 */
package com.lorvotix.avia.additionalservices.passenger.cv.baggage;

import android.view.View;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class BaggagePassengerAdapter$$ViewBinder<T extends BaggagePassengerAdapter> implements ButterKnife.ViewBinder<T> {

    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView fails with the quoted field description if the id is absent from
        // source, and castView casts the found view to the field's type.
        view = finder.findRequiredView(source, R.id.firstNameTextView, "field 'firstName'");
        target.firstName = finder.castView(view, R.id.firstNameTextView, "field 'firstName'");
        view = finder.findRequiredView(source, R.id.lastNameTextView, "field 'lastName'");
        target.lastName = finder.castView(view, R.id.lastNameTextView, "field 'lastName'");
        view = finder.findRequiredView(source, R.id.detailsTextView, "field 'chosenBaggage'");
        target.chosenBaggage = finder.castView(view, R.id.detailsTextView, "field 'chosenBaggage'");
    }

    @Override 
    public void unbind(T target) {
        // Nulling the fields drops the adapter's references to the last bound row.
        target.firstName = null;
        target.lastName = null;
        target.chosenBaggage = null;
    }
}
