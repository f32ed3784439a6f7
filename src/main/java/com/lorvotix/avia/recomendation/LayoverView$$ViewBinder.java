/*
 * ButterKnife binder that finds the layover text view, stores it on a LayoverView, and clears it
 * on unbind.
 */
package com.lorvotix.avia.recomendation;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class LayoverView$$ViewBinder<T extends LayoverView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.segmentLayoverText, "field 'segmentLayoverText'");
    target.segmentLayoverText = finder.castView(view, R.id.segmentLayoverText, "field 'segmentLayoverText'");
  }

  @Override
  public void unbind(T target) {
    target.segmentLayoverText = null;
  }
}
