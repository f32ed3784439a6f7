/*
 * Finds the name and description text views in a list row and assigns them to the view holder. If
 * either id is absent from the row layout, the lookup fails with the quoted field name. The
 * holder's constructor binds it through ButterKnife.bind, and unbind nulls both fields.
 */
package com.lorvotix.avia.passenger.saved;

import android.view.View;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class SavedPassengerAdapter$ViewHolder$$ViewBinder<T extends SavedPassengerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.passengerNameTextView, "field 'passengerNameTextView'");
    target.passengerNameTextView = finder.castView(view, R.id.passengerNameTextView, "field 'passengerNameTextView'");
    view = finder.findRequiredView(source, R.id.passengerDescriptionTextView, "field 'passengerDescriptionTextView'");
    target.passengerDescriptionTextView = finder.castView(view, R.id.passengerDescriptionTextView, "field 'passengerDescriptionTextView'");
  }

  @Override
  public void unbind(T target) {
    target.passengerNameTextView = null;
    target.passengerDescriptionTextView = null;
  }
}
