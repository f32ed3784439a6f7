/*
 * Binds the route duration and layover text views of an ArrowLineContainer to its fields by id,
 * failing if either is absent, and sets both back to null on unbind.
 */
package com.lorvotix.avia.view.transfer;

import android.view.View;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class ArrowLineContainer$$ViewBinder<T extends com.lorvotix.avia.view.transfer.ArrowLineContainer> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.routeTimeTextView, "field 'routeTimeTextView'");
    target.routeTimeTextView = finder.castView(view, R.id.routeTimeTextView, "field 'routeTimeTextView'");
    view = finder.findRequiredView(source, R.id.routeLayoversTextView, "field 'routeLayoversTextView'");
    target.routeLayoversTextView = finder.castView(view, R.id.routeLayoversTextView, "field 'routeLayoversTextView'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped; the views themselves stay where they are.
    target.routeTimeTextView = null;
    target.routeLayoversTextView = null;
  }
}
