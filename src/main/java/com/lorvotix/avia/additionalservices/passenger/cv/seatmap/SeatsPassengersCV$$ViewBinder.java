/*
 * Looks up the container, progress bar and title views inside a SeatsPassengersCV's inflated
 * layout and stores them in its fields; unbind nulls all three so the view no longer holds them.
 */
package com.lorvotix.avia.additionalservices.passenger.cv.seatmap;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class SeatsPassengersCV$$ViewBinder<T extends SeatsPassengersCV> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // containerLinearLayout is the parent later handed to SeatPassengersAdapter, which places the
    // passenger rows in it.
    target.containerLinearLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
        R.id.containerLinearLayout, "field 'containerLinearLayout'"), R.id.containerLinearLayout,
        "field 'containerLinearLayout'");
    target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progressBar,
        "field 'progressBar'"), R.id.progressBar, "field 'progressBar'");
    target.titleTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.titleTextView,
        "field 'titleTextView'"), R.id.titleTextView, "field 'titleTextView'");
  }

  /**
   * Clearing the fields drops the references to the views.
   */
  @Override public void unbind(T target) {
    target.containerLinearLayout = null;
    target.progressBar = null;
    target.titleTextView = null;
  }
}
