/*
 * Binds OptionView's title and price text fields to the optionTitleTextView and priceTextView ids
 * in source. It reports an error naming the field if either view is missing or of the wrong type,
 * and unbind clears both references.
 */
package com.lorvotix.avia.recomendation.details;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class OptionView$$ViewBinder<T extends com.lorvotix.avia.recomendation.details.OptionView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.optionTitleTextView, "field 'optionTitleTextView'");
    target.optionTitleTextView = finder.castView(view, R.id.optionTitleTextView, "field 'optionTitleTextView'");
    view = finder.findRequiredView(source, R.id.priceTextView, "field 'priceTextView'");
    target.priceTextView = finder.castView(view, R.id.priceTextView, "field 'priceTextView'");
  }

  @Override
  public void unbind(T target) {
    target.optionTitleTextView = null;
    target.priceTextView = null;
  }
}
