/*
 * ButterKnife binder that finds the inner LinearLayout of a SegmentView, stores it, and clears it
 * on unbind.
 */
package com.lorvotix.avia.recomendation;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class SegmentView$$ViewBinder<T extends SegmentView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.segmentLinearLayout, "field 'segmentLinearLayout'");
    target.segmentLinearLayout = finder.castView(view, R.id.segmentLinearLayout, "field 'segmentLinearLayout'");
  }

  @Override
  public void unbind(T target) {
    target.segmentLinearLayout = null;
  }
}
