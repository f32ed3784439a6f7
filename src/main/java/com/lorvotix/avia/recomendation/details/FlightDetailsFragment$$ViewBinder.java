/*
 * Connects FlightDetailsFragment's bound fields to views in its layout. bind looks up six required
 * ids in source, casts each view to its field's type and assigns it, then wires selectButton to
 * selectClick. unbind nulls those six fields so the fragment keeps no view references once its
 * view is gone.
 */
package com.lorvotix.avia.recomendation.details;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ua.lorvotix.avia.R;

public class FlightDetailsFragment$$ViewBinder<T extends com.lorvotix.avia.recomendation.details.FlightDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports an error naming the field when the id is absent, so every id here
    // must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.optionsLinearLayout, "field 'optionsLinearLayout'");
    // castView converts the view to the field's declared type. A view of another type is reported
    // as an error naming the same field.
    target.optionsLinearLayout = finder.castView(view, R.id.optionsLinearLayout, "field 'optionsLinearLayout'");
    view = finder.findRequiredView(source, R.id.optionDifferenceTextView, "field 'differenceTextView'");
    target.differenceTextView = finder.castView(view, R.id.optionDifferenceTextView, "field 'differenceTextView'");
    view = finder.findRequiredView(source, R.id.selectFareOptionTextView, "field 'selectFareOptionTextView'");
    target.selectFareOptionTextView = finder.castView(view, R.id.selectFareOptionTextView, "field 'selectFareOptionTextView'");
    view = finder.findRequiredView(source, R.id.optionScrollView, "field 'optionScrollView'");
    target.optionScrollView = finder.castView(view, R.id.optionScrollView, "field 'optionScrollView'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.fareLinearLayout, "field 'fareLinearLayout'");
    target.fareLinearLayout = finder.castView(view, R.id.fareLinearLayout, "field 'fareLinearLayout'");
    view = finder.findRequiredView(source, R.id.selectButton, "method 'selectClick'");
    // DebouncingOnClickListener drops rapid repeat taps, so a fast double tap calls selectClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.optionsLinearLayout = null;
    target.differenceTextView = null;
    target.selectFareOptionTextView = null;
    target.optionScrollView = null;
    target.progressBar = null;
    target.fareLinearLayout = null;
  }
}
