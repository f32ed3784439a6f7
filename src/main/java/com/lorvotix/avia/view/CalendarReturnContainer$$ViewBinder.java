/*
 * Binds the return date block: the checkbox, the date field and its title are looked up by id and
 * stored in CalendarReturnContainer's fields, and the checkbox gets a listener that passes each
 * change to target.checkedBox. unbind clears the three fields but leaves the listener in place.
 */
package com.lorvotix.avia.view;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class CalendarReturnContainer$$ViewBinder<T extends CalendarReturnContainer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.returnCheckBox, "field 'returnCheckBox' and method 'checkedBox'");
    target.returnCheckBox = finder.castView(view, R.id.returnCheckBox, "field 'returnCheckBox'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.checkedBox(button, isChecked);
      }
    });
    view = finder.findRequiredView(source, R.id.returnDateEditText, "field 'returnDateEditText'");
    target.returnDateEditText = finder.castView(view, R.id.returnDateEditText, "field 'returnDateEditText'");
    view = finder.findRequiredView(source, R.id.returnDateTextView, "field 'returnDateTextView'");
    target.returnDateTextView = finder.castView(view, R.id.returnDateTextView, "field 'returnDateTextView'");
  }

  @Override public void unbind(T target) {
    target.returnCheckBox = null;
    target.returnDateEditText = null;
    target.returnDateTextView = null;
  }
}
