/*
 * ButterKnife binder for one baggage row of ChooseBaggageNonScrollableAdapter. It binds the
 * number, price, description, checkbox and row layout views, and reads the luggage label string
 * from the source's resources. Since the adapter binds once per row, each call overwrites these
 * fields with the newest row's views.
 */
package com.lorvotix.avia.additionalservices.baggage;

import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class ChooseBaggageNonScrollableAdapter$$ViewBinder<T extends ChooseBaggageNonScrollableAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.baggageNumber, "field 'baggageNumber'");
    target.baggageNumber = finder.castView(view, R.id.baggageNumber, "field 'baggageNumber'");
    view = finder.findRequiredView(source, R.id.baggagePrice, "field 'baggagePrice'");
    target.baggagePrice = finder.castView(view, R.id.baggagePrice, "field 'baggagePrice'");
    view = finder.findRequiredView(source, R.id.baggageDescription, "field 'baggageDescription'");
    target.baggageDescription = finder.castView(view, R.id.baggageDescription, "field 'baggageDescription'");
    view = finder.findRequiredView(source, R.id.checkBaggage, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkBaggage, "field 'checkBox'");
    // The layout id itemLayout is stored in the target's layout field.
    view = finder.findRequiredView(source, R.id.itemLayout, "field 'layout'");
    target.layout = finder.castView(view, R.id.itemLayout, "field 'layout'");
    // Resources are reached through the source's context, so the label follows that context's
    // locale.
    Resources res = finder.getContext(source).getResources();
    target.luggage = res.getString(R.string.luggage);
  }

  @Override
  public void unbind(T target) {
    // unbind clears the view fields but leaves the luggage string in place.
    target.baggageNumber = null;
    target.baggagePrice = null;
    target.baggageDescription = null;
    target.checkBox = null;
    target.layout = null;
  }
}
