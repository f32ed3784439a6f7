/*
 * Binds a ChosenSeatNonScrollableAdapter's description field to the seatDescription view of a row,
 * and nulls it on unbind.
 */
package com.lorvotix.avia.view.bookedservices;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class ChosenSeatNonScrollableAdapter$$ViewBinder<T extends com.lorvotix.avia.view.bookedservices.ChosenSeatNonScrollableAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup is required, so a row without seatDescription raises an error naming
    // 'description'.
    view = finder.findRequiredView(source, R.id.seatDescription, "field 'description'");
    target.description = finder.castView(view, R.id.seatDescription, "field 'description'");
  }

  @Override public void unbind(T target) {
    target.description = null;
  }
}
