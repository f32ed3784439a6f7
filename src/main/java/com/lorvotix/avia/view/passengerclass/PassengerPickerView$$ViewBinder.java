/*
 * Binds the number picker and the two text views of a PassengerPickerView to their fields, failing
 * if any id is absent, and clears all three on unbind.
 */
package com.lorvotix.avia.view.passengerclass;

import android.view.View;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class PassengerPickerView$$ViewBinder<T extends com.lorvotix.avia.view.passengerclass.PassengerPickerView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup is followed by a cast to the field's declared type, using the same description
    // in any error message.
    View view;
    view = finder.findRequiredView(source, R.id.pickerView, "field 'pickerView'");
    target.pickerView = finder.castView(view, R.id.pickerView, "field 'pickerView'");
    view = finder.findRequiredView(source, R.id.typeTextView, "field 'typeTextView'");
    target.typeTextView = finder.castView(view, R.id.typeTextView, "field 'typeTextView'");
    view = finder.findRequiredView(source, R.id.infoTextView, "field 'infoTextView'");
    target.infoTextView = finder.castView(view, R.id.infoTextView, "field 'infoTextView'");
  }

  @Override
  public void unbind(T target) {
    target.pickerView = null;
    target.typeTextView = null;
    target.infoTextView = null;
  }
}
