/*
 * Binds the five row views of an ItemInsuranceCV by resource id into the target's fields, and
 * nulls them on unbind.
 */
package com.lorvotix.avia.additionalservices.insurrance;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class ItemInsuranceCV$$ViewBinder<T extends ItemInsuranceCV> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required. A missing id or a type mismatch makes bind throw with the quoted field
   * name, before ItemInsuranceCV.setUp can attach its click listeners.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkBox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.infoTextView, "field 'infoTextView'");
    target.infoTextView = finder.castView(view, R.id.infoTextView, "field 'infoTextView'");
    view = finder.findRequiredView(source, R.id.priceTextView, "field 'priceTextView'");
    target.priceTextView = finder.castView(view, R.id.priceTextView, "field 'priceTextView'");
    view = finder.findRequiredView(source, R.id.detailsTextView, "field 'detailsTextView'");
    target.detailsTextView = finder.castView(view, R.id.detailsTextView, "field 'detailsTextView'");
    view = finder.findRequiredView(source, R.id.arrowImageView, "field 'arrowImageView'");
    target.arrowImageView = finder.castView(view, R.id.arrowImageView, "field 'arrowImageView'");
  }

  /**
   * Clears the same five fields. A click reaching onClick afterwards would hit a null checkBox.
   */
  @Override public void unbind(T target) {
    target.checkBox = null;
    target.infoTextView = null;
    target.priceTextView = null;
    target.detailsTextView = null;
    target.arrowImageView = null;
  }
}
