/*
 * Binds InputPassengerFragment's scroll view, passenger form, card container and save section, and
 * wires the save button to the fragment's click method.
 */
package com.lorvotix.avia.passenger.input;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvotix.avia.passenger.PassengerLL;

import ua.lorvotix.avia.R;

public class InputPassengerFragment$$ViewBinder<T extends InputPassengerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with its description when the layout lacks that id, so all four
    // fields are non-null after bind.
    view = finder.findRequiredView(source, R.id.passengersScrollView, "field 'passengersScrollView'");
    target.passengersScrollView = finder.castView(view, R.id.passengersScrollView, "field 'passengersScrollView'");
    view = finder.findRequiredView(source, R.id.passengerLL, "field 'passengerLL'");
    target.passengerLL = finder.castView(view, R.id.passengerLL, "field 'passengerLL'");
    view = finder.findRequiredView(source, R.id.passengerItemCardViewLinearLayout, "field 'passengerItemCardViewLinearLayout'");
    target.passengerItemCardViewLinearLayout = finder.castView(view, R.id.passengerItemCardViewLinearLayout, "field 'passengerItemCardViewLinearLayout'");
    view = finder.findRequiredView(source, R.id.savePassengersLinearLayout, "field 'savePassengersLinearLayout'");
    target.savePassengersLinearLayout = finder.castView(view, R.id.savePassengersLinearLayout, "field 'savePassengersLinearLayout'");
    // The save button is looked up only to attach the listener; no field holds it.
    view = finder.findRequiredView(source, R.id.savePassengerButton, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.click(clicked);
        }
      });
  }

  @Override public void unbind(T target) {
    // Only the four fields are cleared; the click listener stays on the button.
    target.passengersScrollView = null;
    target.passengerLL = null;
    target.passengerItemCardViewLinearLayout = null;
    target.savePassengersLinearLayout = null;
  }
}
