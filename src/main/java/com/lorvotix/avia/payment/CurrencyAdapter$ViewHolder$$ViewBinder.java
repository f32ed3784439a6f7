/*
 * Connects a CurrencyAdapter.ViewHolder to its row views through ButterKnife. bind looks up the
 * required layout and text view in the source by resource id and casts them into the holder's
 * fields. unbind clears both fields so the holder no longer references the views.
 */
package com.lorvotix.avia.payment;

import android.view.View;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class CurrencyAdapter$ViewHolder$$ViewBinder<T extends CurrencyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.currencyItemLinearLayout, "field 'currencyItemLinearLayout'");
    target.currencyItemLinearLayout = finder.castView(view, R.id.currencyItemLinearLayout, "field 'currencyItemLinearLayout'");
    view = finder.findRequiredView(source, R.id.currencyItemTextView, "field 'currencyItemTextView'");
    target.currencyItemTextView = finder.castView(view, R.id.currencyItemTextView, "field 'currencyItemTextView'");
  }

  @Override public void unbind(T target) {
    target.currencyItemLinearLayout = null;
    target.currencyItemTextView = null;
  }
}
