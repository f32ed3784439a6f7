/*
 * Fills SettingsActivity.toolbar from view toolbar_header when ButterKnife.bind runs, failing
 * through findRequiredView if the view is absent, and sets the field back to null on unbind.
 */
package com.lorvotix.avia;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class SettingsActivity$$ViewBinder<T extends SettingsActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar_header, "field 'toolbar'"), R.id.toolbar_header, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
  }
}
