/*
 * ButterKnife binder for ChooseBaggageFragment. It stores the baggage container in a field and
 * wires the choose button's click to the fragment's click() method.
 */
package com.lorvotix.avia.additionalservices.baggage;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ua.lorvotix.avia.R;

public class ChooseBaggageFragment$$ViewBinder<T extends ChooseBaggageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.baggageContainer, "field 'baggageContainer'");
    target.baggageContainer = finder.castView(view, R.id.baggageContainer, "field 'baggageContainer'");
    // The button is not kept in a field, only given a listener. DebouncingOnClickListener drops
    // clicks that arrive in quick succession.
    view = finder.findRequiredView(source, R.id.chooseBaggageButton, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.click();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the container field is cleared. The button's click listener stays attached to its view.
    target.baggageContainer = null;
  }
}
