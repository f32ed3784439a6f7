/*
 * Wires the container fragment's tab layout and view pager fields to views found by id in the
 * inflated layout, and clears both fields again on unbind.
 */
package com.lorvotix.avia.farecondition;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class FareConditionContainerFragment$$ViewBinder<T extends FareConditionContainerFragment>
    implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView throws when an id is absent from source, so the layout must contain both
   * views; castView then converts each view to its field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.conditionTabLayout = finder.castView((View) finder.findRequiredView(source, R.id.conditionTabLayout, "field 'conditionTabLayout'"), R.id.conditionTabLayout, "field 'conditionTabLayout'");
    target.conditionViewPager = finder.castView((View) finder.findRequiredView(source, R.id.conditionViewPager, "field 'conditionViewPager'"), R.id.conditionViewPager, "field 'conditionViewPager'");
  }

  @Override public void unbind(T target) {
    target.conditionTabLayout = null;
    target.conditionViewPager = null;
  }
}
