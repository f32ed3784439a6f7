/*
 * Finds the passengers container in the inflated view and stores it in BookPassengerView's field;
 * unbind nulls the field again.
 */
package com.lorvotix.avia.view;

import android.view.View;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class BookPassengerView$$ViewBinder<T extends BookPassengerView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.passengersContainer, "field 'passengersContainer'");
    target.passengersContainer = finder.castView(view, R.id.passengersContainer, "field 'passengersContainer'");
  }

  @Override public void unbind(T target) {
    target.passengersContainer = null;
  }
}
