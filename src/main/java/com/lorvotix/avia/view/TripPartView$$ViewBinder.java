/*
 * Fills a TripPartView's segment holder and route direction fields by id from its inflated layout,
 * and nulls them on unbind.
 */
package com.lorvotix.avia.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class TripPartView$$ViewBinder<T extends com.lorvotix.avia.view.TripPartView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // segments_holder feeds segmentHolderLinearLayout; a missing view raises an error naming that
    // field, and castView gives the view the field's declared type.
    view = finder.findRequiredView(source, R.id.segments_holder, "field 'segmentHolderLinearLayout'");
    target.segmentHolderLinearLayout = finder.castView(view, R.id.segments_holder, "field 'segmentHolderLinearLayout'");
    view = finder.findRequiredView(source, R.id.routeDirectionTextView, "field 'routeDirectionTextView'");
    target.routeDirectionTextView = finder.castView(view, R.id.routeDirectionTextView, "field 'routeDirectionTextView'");
  }

  @Override public void unbind(T target) {
    target.segmentHolderLinearLayout = null;
    target.routeDirectionTextView = null;
  }
}
