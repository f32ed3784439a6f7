/*
 * Wires the passenger picker container to its layout: the three passenger pickers and the class
 * row are looked up by id and stored in fields, and clicks on the done button are routed to the
 * container's click method. Unbind clears the four stored fields.
 */
package com.lorvotix.avia.view.passengerclass;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ua.lorvotix.avia.R;

public class PassengerPickerContainer$$ViewBinder<T extends com.lorvotix.avia.view.passengerclass.PassengerPickerContainer> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adultPickerView, "field 'adultPickerView'");
    target.adultPickerView = finder.castView(view, R.id.adultPickerView, "field 'adultPickerView'");
    view = finder.findRequiredView(source, R.id.childPickerView, "field 'childPickerView'");
    target.childPickerView = finder.castView(view, R.id.childPickerView, "field 'childPickerView'");
    view = finder.findRequiredView(source, R.id.infantPickerView, "field 'infantPickerView'");
    target.infantPickerView = finder.castView(view, R.id.infantPickerView, "field 'infantPickerView'");
    view = finder.findRequiredView(source, R.id.classView, "field 'classView'");
    target.classView = finder.castView(view, R.id.classView, "field 'classView'");
    // The done button is not kept in a field; it is looked up only to attach the listener.
    view = finder.findRequiredView(source, R.id.doneButton, "method 'click'");
    // DebouncingOnClickListener drops a click that arrives right after another accepted click, so
    // a quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.adultPickerView = null;
    target.childPickerView = null;
    target.infantPickerView = null;
    target.classView = null;
  }
}
