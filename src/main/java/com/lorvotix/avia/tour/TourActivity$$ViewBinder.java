/*
 * Wires TourActivity to its inflated layout: bind looks up the pager and indicator by id and
 * stores them in the activity's fields, and sends clicks on the next image and the skip button to
 * the activity's onClick. unbind clears the two fields but leaves the click listeners on the
 * views.
 */
package com.lorvotix.avia.tour;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ua.lorvotix.avia.R;

public class TourActivity$$ViewBinder<T extends TourActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tourViewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.tourViewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.pagerIndicator, "field 'pageIndicator'");
    target.pageIndicator = finder.castView(view, R.id.pagerIndicator, "field 'pageIndicator'");
    // Both views share target.onClick; the debouncing listener ignores rapid repeat clicks, so a
    // double tap is handled once.
    view = finder.findRequiredView(source, R.id.tourNextImage, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tourSkipButton, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.pageIndicator = null;
  }
}
