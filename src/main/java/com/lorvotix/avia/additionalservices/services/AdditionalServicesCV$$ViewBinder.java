/*
 * Binds and clears the containerLinearLayout field of an AdditionalServicesCV: bind looks the view
 * up by id in the given source and casts it, and unbind sets the field to null.
 */
package com.lorvotix.avia.additionalservices.services;

import android.view.View;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class AdditionalServicesCV$$ViewBinder<T extends AdditionalServicesCV> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup, so a layout without this id fails here rather than leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.containerLinearLayout, "field 'containerLinearLayout'");
    target.containerLinearLayout = finder.castView(view, R.id.containerLinearLayout, "field 'containerLinearLayout'");
  }

  @Override
  public void unbind(T target) {
    target.containerLinearLayout = null;
  }
}
