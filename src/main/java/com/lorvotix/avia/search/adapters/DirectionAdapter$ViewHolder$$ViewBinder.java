/*
 * Links the three TextViews of a DirectionAdapter row to the holder's fields by view id, and
 * clears them again in unbind. findRequiredView throws if an id is absent, naming the field in its
 * message.
 */
package com.lorvotix.avia.search.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class DirectionAdapter$ViewHolder$$ViewBinder<T extends DirectionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView casts the found view to the type of the target field.
    view = finder.findRequiredView(source, R.id.cityName, "field 'cityName'");
    target.cityName = finder.castView(view, R.id.cityName, "field 'cityName'");
    view = finder.findRequiredView(source, R.id.airportName, "field 'airportName'");
    target.airportName = finder.castView(view, R.id.airportName, "field 'airportName'");
    view = finder.findRequiredView(source, R.id.airportCode, "field 'airportCode'");
    target.airportCode = finder.castView(view, R.id.airportCode, "field 'airportCode'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.cityName = null;
    target.airportName = null;
    target.airportCode = null;
  }
}
