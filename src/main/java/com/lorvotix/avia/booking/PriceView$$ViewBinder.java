/*
 * Binds PriceView's description text view by id and clears it on unbind; a missing id fails in
 * findRequiredView.
 */
package com.lorvotix.avia.booking;

import android.view.View;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class PriceView$$ViewBinder<T extends PriceView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.descriptionTextView, "field 'descriptionTextView'");
    target.descriptionTextView = finder.castView(view, R.id.descriptionTextView, "field 'descriptionTextView'");
  }

  @Override public void unbind(T target) {
    target.descriptionTextView = null;
  }
}
