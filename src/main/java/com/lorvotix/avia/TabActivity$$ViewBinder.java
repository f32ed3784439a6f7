/*
 * Fills TabActivity's appBarLayout and toolbar fields from the views with those ids when
 * ButterKnife.bind runs, failing through findRequiredView if either is missing, and clears both on
 * unbind. TabActivity.onCreate needs the toolbar bound before it calls setSupportActionBar.
 */
package com.lorvotix.avia;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class TabActivity$$ViewBinder<T extends TabActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.appBarLayout = finder.castView(finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'"), R.id.appBarLayout, "field 'appBarLayout'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    target.appBarLayout = null;
    target.toolbar = null;
  }
}
