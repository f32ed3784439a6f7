/*
 * Wires the gcmSwitches view of a SettingsFragment layout to the fragment's click method through a
 * listener that filters rapid repeat clicks.
 */
package com.lorvotix.avia.preferences;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ua.lorvotix.avia.R;

public class SettingsFragment$$ViewBinder<T extends SettingsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks gcmSwitches, and the quoted text names the
    // method that needed it.
    view = finder.findRequiredView(source, R.id.gcmSwitches, "method 'click'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Nothing to clear, because bind stores no view in a target field.
   */
  @Override public void unbind(T target) {
  }
}
