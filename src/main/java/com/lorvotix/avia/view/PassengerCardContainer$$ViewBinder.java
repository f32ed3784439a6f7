/*
 * Looks up the passenger text field in the bound source, assigns it to the container's field, and
 * clears that reference on unbind.
 */
package com.lorvotix.avia.view;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class PassengerCardContainer$$ViewBinder<T extends PassengerCardContainer> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the inflated layout, so binding stops
        // instead of leaving the field null.
        view = finder.findRequiredView(source, R.id.passengerEditText, "field 'passengerEditText'");
        target.passengerEditText = finder.castView(view, R.id.passengerEditText, "field 'passengerEditText'");
    }

    @Override public void unbind(T target) {
        target.passengerEditText = null;
    }
}
