/*
 * Wires PaymentFragment's four view fields and its payment button to the inflated layout using
 * ButterKnife. bind finds each required view by id, casts it to the field's type and assigns it.
 * The payment button gets a DebouncingOnClickListener that forwards to PaymentFragment.onClick and
 * drops rapid repeated taps. unbind nulls the four fields but leaves the button listener in place.
 */
package com.lorvotix.avia.payment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ua.lorvotix.avia.R;

public class PaymentFragment$$ViewBinder<T extends PaymentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field creditCardLayoutView is bound to the view whose id is cardView; the message string
    // names the field in the error raised when that view is missing.
    view = finder.findRequiredView(source, R.id.cardView, "field 'creditCardLayoutView'");
    target.creditCardLayoutView = finder.castView(view, R.id.cardView, "field 'creditCardLayoutView'");
    view = finder.findRequiredView(source, R.id.saveCardContainerLinearLayout, "field 'saveCardContainerLinearLayout'");
    target.saveCardContainerLinearLayout = finder.castView(view, R.id.saveCardContainerLinearLayout, "field 'saveCardContainerLinearLayout'");
    view = finder.findRequiredView(source, R.id.saveCardCheckBox, "field 'saveCardCheckBox'");
    target.saveCardCheckBox = finder.castView(view, R.id.saveCardCheckBox, "field 'saveCardCheckBox'");
    view = finder.findRequiredView(source, R.id.priceCardView, "field 'priceCardView'");
    target.priceCardView = finder.castView(view, R.id.priceCardView, "field 'priceCardView'");
    view = finder.findRequiredView(source, R.id.paymentButton, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.creditCardLayoutView = null;
    target.saveCardContainerLinearLayout = null;
    target.saveCardCheckBox = null;
    target.priceCardView = null;
  }
}
