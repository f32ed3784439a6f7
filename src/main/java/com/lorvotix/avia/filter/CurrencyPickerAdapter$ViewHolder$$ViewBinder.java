/*
 * Fills the two view fields of CurrencyPickerAdapter.ViewHolder by resource id through
 * ButterKnife's Finder, and unbind sets both fields back to null so the holder no longer refers to
 * those views.
 */
package com.lorvotix.avia.filter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class CurrencyPickerAdapter$ViewHolder$$ViewBinder<T extends CurrencyPickerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both lookups are required, so a layout missing either id fails here with a message naming
    // the field.
    view = finder.findRequiredView(source, R.id.currencyItemLinearLayout, "field 'currencyItemLinearLayout'");
    target.currencyItemLinearLayout = finder.castView(view, R.id.currencyItemLinearLayout, "field 'currencyItemLinearLayout'");
    view = finder.findRequiredView(source, R.id.currencyItemTextView, "field 'currencyItemTextView'");
    target.currencyItemTextView = finder.castView(view, R.id.currencyItemTextView, "field 'currencyItemTextView'");
  }

  @Override
  public void unbind(T target) {
    target.currencyItemLinearLayout = null;
    target.currencyItemTextView = null;
  }
}
