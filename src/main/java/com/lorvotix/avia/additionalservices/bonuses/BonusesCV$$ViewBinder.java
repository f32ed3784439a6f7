/*
 * Copies the seven bonus-area views of a BonusesCV layout into the target's fields and clears them
 * again. bind looks up each view by its resource id in source and casts it to the field's type.
 * unbind sets every one of those fields to null, so any later call through them on the target
 * throws a NullPointerException.
 */
package com.lorvotix.avia.additionalservices.bonuses;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvotix.avia.view.InterceptLinearLayout;

import ua.lorvotix.avia.R;

public class BonusesCV$$ViewBinder<T extends BonusesCV> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view goes through findRequiredView and then castView. The quoted field description goes
   * into the exception when an id is missing from source or a view has another type. So a layout
   * change that drops or retypes one of these ids fails here, at bind time, not later at first
   * use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.bonusesInterceptLinearLayout, "field 'bonusesInterceptLinearLayout'");
    target.bonusesInterceptLinearLayout = finder.castView(view, R.id.bonusesInterceptLinearLayout, "field 'bonusesInterceptLinearLayout'");
    view = finder.findRequiredView(source, R.id.bonusesTextView, "field 'bonusesTextView'");
    target.bonusesTextView = finder.castView(view, R.id.bonusesTextView, "field 'bonusesTextView'");
    view = finder.findRequiredView(source, R.id.bonusesCheckbox, "field 'bonusesCheckbox'");
    target.bonusesCheckbox = finder.castView(view, R.id.bonusesCheckbox, "field 'bonusesCheckbox'");
    view = finder.findRequiredView(source, R.id.otpBonusesInterceptLinearLayout, "field 'otpBonusesInterceptLinearLayout'");
    target.otpBonusesInterceptLinearLayout = finder.castView(view, R.id.otpBonusesInterceptLinearLayout, "field 'otpBonusesInterceptLinearLayout'");
    view = finder.findRequiredView(source, R.id.otpBonusesTextView, "field 'otpBonusesTextView'");
    target.otpBonusesTextView = finder.castView(view, R.id.otpBonusesTextView, "field 'otpBonusesTextView'");
    view = finder.findRequiredView(source, R.id.otpBonusesCheckbox, "field 'otpBonusesCheckbox'");
    target.otpBonusesCheckbox = finder.castView(view, R.id.otpBonusesCheckbox, "field 'otpBonusesCheckbox'");
  }

  /**
   * Clears exactly the set of fields that bind filled, so any field added to bind needs a matching
   * line here.
   */
  @Override public void unbind(T target) {
    target.progressBar = null;
    target.bonusesInterceptLinearLayout = null;
    target.bonusesTextView = null;
    target.bonusesCheckbox = null;
    target.otpBonusesInterceptLinearLayout = null;
    target.otpBonusesTextView = null;
    target.otpBonusesCheckbox = null;
  }
}
