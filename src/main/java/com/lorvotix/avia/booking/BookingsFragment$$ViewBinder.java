/*
 * Binds the two views BookingsFragment uses, by resource id, from an inflated layout, and clears
 * them again on unbind.
 */
package com.lorvotix.avia.booking;

import android.view.View;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class BookingsFragment$$ViewBinder<T extends BookingsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming 'bookingRecyclerView' when the id is absent from
    // the layout; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.bookingRecyclerView, "field 'bookingRecyclerView'");
    target.bookingRecyclerView = finder.castView(view, R.id.bookingRecyclerView, "field 'bookingRecyclerView'");
    view = finder.findRequiredView(source, R.id.emptyLinearLayout, "field 'emptyLinearLayout'");
    target.emptyLinearLayout = finder.castView(view, R.id.emptyLinearLayout, "field 'emptyLinearLayout'");
  }

  @Override public void unbind(T target) {
    target.bookingRecyclerView = null;
    target.emptyLinearLayout = null;
  }
}
