/*
 * Binds the passenger info view and the add button into the fragment. It also sets a debounced
 * click listener on the button that calls the fragment's click method, so a second tap arriving
 * right after the first is ignored. unbind nulls both fields but leaves the listener on the
 * button.
 */
package com.lorvotix.avia.passenger.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ua.lorvotix.avia.R;

public class AddPassengerFragment$$ViewBinder<T extends AddPassengerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.passengerInfoView, "field 'passengerLL'");
    target.passengerLL = finder.castView(view, R.id.passengerInfoView, "field 'passengerLL'");
    view = finder.findRequiredView(source, R.id.addPassengerButton, "field 'addPassengerButton' and method 'click'");
    target.addPassengerButton = finder.castView(view, R.id.addPassengerButton, "field 'addPassengerButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.passengerLL = null;
    target.addPassengerButton = null;
  }
}
