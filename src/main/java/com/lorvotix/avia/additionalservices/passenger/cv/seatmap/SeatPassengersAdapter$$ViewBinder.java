/*
 * Stores the three text views of one passenger row in a SeatPassengersAdapter's fields, looked up
 * by view id, and unbind sets the same fields back to null.
 */
package com.lorvotix.avia.additionalservices.passenger.cv.seatmap;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class SeatPassengersAdapter$$ViewBinder<T extends SeatPassengersAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView looks up the id inside source and fails if the view is absent, naming
   * the quoted field in the message; castView then checks the view's type before the cast.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.firstName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.firstNameTextView,
        "field 'firstName'"), R.id.firstNameTextView, "field 'firstName'");
    target.lastName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.lastNameTextView,
        "field 'lastName'"), R.id.lastNameTextView, "field 'lastName'");
    target.detailsTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detailsTextView,
        "field 'detailsTextView'"), R.id.detailsTextView, "field 'detailsTextView'");
  }

  @Override public void unbind(T target) {
    target.firstName = null;
    target.lastName = null;
    target.detailsTextView = null;
  }
}
