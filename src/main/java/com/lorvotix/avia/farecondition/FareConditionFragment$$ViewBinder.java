/*
 * Connects the five text views of a single fare-condition page to the fragment's fields by id. On
 * unbind it sets them back to null, so the fragment no longer holds the views.
 */
package com.lorvotix.avia.farecondition;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class FareConditionFragment$$ViewBinder<T extends FareConditionFragment>
    implements ButterKnife.ViewBinder<T> {

  /**
   * Every lookup is required: a layout missing any of the five ids makes bind throw, and castView
   * converts each found view to its field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.changeBeforeTextView = finder.castView((View) finder.findRequiredView(source, R.id.changeBeforeTextView, "field 'changeBeforeTextView'"), R.id.changeBeforeTextView, "field 'changeBeforeTextView'");
    target.changeAfterTextView = finder.castView((View) finder.findRequiredView(source, R.id.changeAfterTextView, "field 'changeAfterTextView'"), R.id.changeAfterTextView, "field 'changeAfterTextView'");
    target.returnBeforeTextView = finder.castView((View) finder.findRequiredView(source, R.id.returnBeforeTextView, "field 'returnBeforeTextView'"), R.id.returnBeforeTextView, "field 'returnBeforeTextView'");
    target.returnAfterTextView = finder.castView((View) finder.findRequiredView(source, R.id.returnAfterTextView, "field 'returnAfterTextView'"), R.id.returnAfterTextView, "field 'returnAfterTextView'");
    target.conditionTextView = finder.castView((View) finder.findRequiredView(source, R.id.conditionTextView, "field 'conditionTextView'"), R.id.conditionTextView, "field 'conditionTextView'");
  }

  /**
   * After unbind the fields are null, so code that touches them must run between bind and unbind.
   */
  @Override public void unbind(T target) {
    target.changeBeforeTextView = null;
    target.changeAfterTextView = null;
    target.returnBeforeTextView = null;
    target.returnAfterTextView = null;
    target.conditionTextView = null;
  }
}
