/*
 * Fills PassengerListFragment's two view fields by resource id. bind looks up each required view
 * in the source and casts the list view to ListView, and unbind nulls both fields so the fragment
 * keeps no views afterwards.
 */
package com.lorvotix.avia.passenger.user;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class PassengerListFragment$$ViewBinder<T extends com.lorvotix.avia.passenger.user.PassengerListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not in source, and the quoted text names the field in
    // that failure.
    view = finder.findRequiredView(source, R.id.passengerListView, "field 'passengerListView'");
    target.passengerListView = finder.castView(view, R.id.passengerListView, "field 'passengerListView'");
    view = finder.findRequiredView(source, R.id.emptyLinearLayout, "field 'emptyLinearLayout'");
    target.emptyLinearLayout = view;
  }

  @Override public void unbind(T target) {
    target.passengerListView = null;
    target.emptyLinearLayout = null;
  }
}
