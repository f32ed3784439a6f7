/*
 * Looks up the recycler view and the toolbar header in the source view and assigns them to the
 * activity's fields. If either id is missing, the lookup fails and the error names the quoted
 * field. unbind nulls both fields so the activity stops holding the views.
 */
package com.lorvotix.avia.passenger.saved;

import android.view.View;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class ChoosePassengerActivity$$ViewBinder<T extends ChoosePassengerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.savedPassengersRecyclerView, "field 'savedPassengersRecyclerView'");
    target.savedPassengersRecyclerView = finder.castView(view, R.id.savedPassengersRecyclerView, "field 'savedPassengersRecyclerView'");
    view = finder.findRequiredView(source, R.id.toolbar_header, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar_header, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    target.savedPassengersRecyclerView = null;
    target.toolbar = null;
  }
}
