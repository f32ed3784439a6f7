/*
 * Binds a ChosenLuggageNonScrollableAdapter's description field to the luggageDescription view of
 * a row, and nulls it on unbind.
 */
package com.lorvotix.avia.view.bookedservices;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class ChosenLuggageNonScrollableAdapter$$ViewBinder<T extends com.lorvotix.avia.view.bookedservices.ChosenLuggageNonScrollableAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is required, so a row layout without luggageDescription raises an error naming
    // 'description'.
    view = finder.findRequiredView(source, R.id.luggageDescription, "field 'description'");
    target.description = finder.castView(view, R.id.luggageDescription, "field 'description'");
  }

  @Override public void unbind(T target) {
    target.description = null;
  }
}
