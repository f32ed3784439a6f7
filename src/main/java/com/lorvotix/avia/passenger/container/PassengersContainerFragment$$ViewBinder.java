/*
 * Looks up the four views of a PassengersContainerFragment by id in the given source, stores them
 * in its fields, and routes book button clicks to the fragment's click method; unbind clears the
 * four fields again.
 */
package com.lorvotix.avia.passenger.container;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ua.lorvotix.avia.R;

public class PassengersContainerFragment$$ViewBinder<T extends PassengersContainerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the description string names the field, so
    // the error tells which binding broke.
    view = finder.findRequiredView(source, R.id.passengersScrollView, "field 'passengersScrollView'");
    target.passengersScrollView = finder.castView(view, R.id.passengersScrollView, "field 'passengersScrollView'");
    view = finder.findRequiredView(source, R.id.passengerContainerLL, "field 'passengerItemCardViewContainerLL'");
    target.passengerItemCardViewContainerLL = finder.castView(view, R.id.passengerContainerLL, "field 'passengerItemCardViewContainerLL'");
    view = finder.findRequiredView(source, R.id.quickLoginLL, "field 'quickLoginLL'");
    target.quickLoginLL = finder.castView(view, R.id.quickLoginLL, "field 'quickLoginLL'");
    view = finder.findRequiredView(source, R.id.bookButton, "field 'bookButton' and method 'click'");
    target.bookButton = finder.castView(view, R.id.bookButton, "field 'bookButton'");
    // DebouncingOnClickListener drops clicks that follow in quick succession, so a double tap
    // doesn't start validation and booking twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listener set during bind stays on the
    // button view.
    target.passengersScrollView = null;
    target.passengerItemCardViewContainerLL = null;
    target.quickLoginLL = null;
    target.bookButton = null;
  }
}
