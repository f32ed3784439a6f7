/*
 * Binds PaymentResultFragment's six view fields to the result layout through ButterKnife and
 * routes clicks on both buttons to the fragment's onClick. bind looks up each required view by id
 * and casts it into its field. It also wraps both buttons in DebouncingOnClickListener so rapid
 * repeated taps are dropped. unbind clears all six fields. Two field names differ from their ids:
 * paymentContainer takes resultContainer and infoBottomTextView takes priceTextView.
 */
package com.lorvotix.avia.payment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ua.lorvotix.avia.R;

public class PaymentResultFragment$$ViewBinder<T extends PaymentResultFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.resultContainer, "field 'paymentContainer'");
    target.paymentContainer = finder.castView(view, R.id.resultContainer, "field 'paymentContainer'");
    view = finder.findRequiredView(source, R.id.resultLabelTextView, "field 'resultLabelTextView'");
    target.resultLabelTextView = finder.castView(view, R.id.resultLabelTextView, "field 'resultLabelTextView'");
    view = finder.findRequiredView(source, R.id.resultImageView, "field 'resultImageView'");
    target.resultImageView = finder.castView(view, R.id.resultImageView, "field 'resultImageView'");
    view = finder.findRequiredView(source, R.id.priceTextView, "field 'infoBottomTextView'");
    target.infoBottomTextView = finder.castView(view, R.id.priceTextView, "field 'infoBottomTextView'");
    // For each button, the same view serves both the field and the click listener, so the message
    // names both when the view is missing.
    view = finder.findRequiredView(source, R.id.newSearchButton, "field 'newSearchButton' and method 'onClick'");
    target.newSearchButton = finder.castView(view, R.id.newSearchButton, "field 'newSearchButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        // Both listeners call the same onClick, which tells the buttons apart by the clicked
        // view's id.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.goToBookingsButton, "field 'goToBookingsButton' and method 'onClick'");
    target.goToBookingsButton = finder.castView(view, R.id.goToBookingsButton, "field 'goToBookingsButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.paymentContainer = null;
    target.resultLabelTextView = null;
    target.resultImageView = null;
    target.infoBottomTextView = null;
    target.newSearchButton = null;
    target.goToBookingsButton = null;
  }
}
