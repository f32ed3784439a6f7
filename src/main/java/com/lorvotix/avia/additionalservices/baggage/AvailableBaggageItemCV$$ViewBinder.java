/*
 * ButterKnife binder for AvailableBaggageItemCV. It looks up the route title and the container in
 * the source view and stores them in the target's fields. findRequiredView throws if either id is
 * missing from the layout.
 */
package com.lorvotix.avia.additionalservices.baggage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class AvailableBaggageItemCV$$ViewBinder<T extends AvailableBaggageItemCV> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.routeTitle, "field 'routeTitle'");
    target.routeTitle = finder.castView(view, R.id.routeTitle, "field 'routeTitle'");
    // The layout id containerLinearLayout is stored in the target's baggageContainer field.
    view = finder.findRequiredView(source, R.id.containerLinearLayout, "field 'baggageContainer'");
    target.baggageContainer = finder.castView(view, R.id.containerLinearLayout, "field 'baggageContainer'");
  }

  @Override
  public void unbind(T target) {
    // Clears both view references so the target stops pointing at the unbound layout.
    target.routeTitle = null;
    target.baggageContainer = null;
  }
}
