/*
 * ButterKnife binder that finds the icon image and item text views in a segment info row and
 * stores them on a SegmentInfoView. Unbinding nulls both.
 */
package com.lorvotix.avia.recomendation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class SegmentInfoView$$ViewBinder<T extends SegmentInfoView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Missing ids fail here with an error naming the field, not later on first use.
    view = finder.findRequiredView(source, R.id.segmentItemIconImageView, "field 'segmentItemIconImageView'");
    target.segmentItemIconImageView = finder.castView(view, R.id.segmentItemIconImageView, "field 'segmentItemIconImageView'");
    view = finder.findRequiredView(source, R.id.segmentItemText, "field 'segmentItemText'");
    target.segmentItemText = finder.castView(view, R.id.segmentItemText, "field 'segmentItemText'");
  }

  @Override
  public void unbind(T target) {
    target.segmentItemIconImageView = null;
    target.segmentItemText = null;
  }
}
