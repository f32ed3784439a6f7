/*
 * Binds the toggle inside a ClassView to its classToggle field when the view is bound, and sets
 * that field back to null on unbind.
 */
package com.lorvotix.avia.view.passengerclass;

import android.view.View;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class ClassView$$ViewBinder<T extends com.lorvotix.avia.view.passengerclass.ClassView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails, naming the quoted field, if no view has this id; castView then
    // converts the view to the field's declared type.
    View view;
    view = finder.findRequiredView(source, R.id.classToggle, "field 'classToggle'");
    target.classToggle = finder.castView(view, R.id.classToggle, "field 'classToggle'");
  }

  @Override
  public void unbind(T target) {
    target.classToggle = null;
  }
}
