/*
 * Connects the six insurance-area views of an InsuranceCV layout to the target's fields by
 * resource id, and nulls them on unbind.
 */
package com.lorvotix.avia.additionalservices.insurrance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class InsuranceCV$$ViewBinder<T extends InsuranceCV> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so none of these views is optional. A missing id or a view
   * of the wrong type stops bind with an exception that carries the quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.containerLinearLayout, "field 'containerLinearLayout'");
    target.containerLinearLayout = finder.castView(view, R.id.containerLinearLayout, "field 'containerLinearLayout'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.insuranceDifferenceTextView, "field 'insuranceDifferenceTextView'");
    target.insuranceDifferenceTextView = finder.castView(view, R.id.insuranceDifferenceTextView, "field 'insuranceDifferenceTextView'");
    view = finder.findRequiredView(source, R.id.titleTextView, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.titleTextView, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.errorTitleTextView, "field 'errorTitleTextView'");
    target.errorTitleTextView = finder.castView(view, R.id.errorTitleTextView, "field 'errorTitleTextView'");
    view = finder.findRequiredView(source, R.id.errorMessageTextView, "field 'errorMessageTextView'");
    target.errorMessageTextView = finder.castView(view, R.id.errorMessageTextView, "field 'errorMessageTextView'");
  }

  /**
   * Clears the same six fields that bind set. After this, InsuranceCV methods that touch them,
   * such as showContent or hideProgress, would throw a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.containerLinearLayout = null;
    target.progressBar = null;
    target.insuranceDifferenceTextView = null;
    target.titleTextView = null;
    target.errorTitleTextView = null;
    target.errorMessageTextView = null;
  }
}
