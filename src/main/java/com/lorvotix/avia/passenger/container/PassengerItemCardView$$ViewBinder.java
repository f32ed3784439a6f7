/*
 * Butter Knife binder for PassengerItemCardView: bind looks up three required views by id in the
 * source and casts them into the card's package-visible fields, and unbind clears them.
 */
package com.lorvotix.avia.passenger.container;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class PassengerItemCardView$$ViewBinder<T extends PassengerItemCardView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.leftStrokeImageView, "field 'leftStrokeImageView'");
    target.leftStrokeImageView = finder.castView(view, R.id.leftStrokeImageView, "field 'leftStrokeImageView'");
    view = finder.findRequiredView(source, R.id.passengerNameTextView, "field 'passengerNameTextView'");
    target.passengerNameTextView = finder.castView(view, R.id.passengerNameTextView, "field 'passengerNameTextView'");
    view = finder.findRequiredView(source, R.id.passengerDescriptionTextView, "field 'passengerDescriptionTextView'");
    target.passengerDescriptionTextView = finder.castView(view, R.id.passengerDescriptionTextView, "field 'passengerDescriptionTextView'");
  }

  @Override
  public void unbind(T target) {
    target.leftStrokeImageView = null;
    target.passengerNameTextView = null;
    target.passengerDescriptionTextView = null;
  }
}
