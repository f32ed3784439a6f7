/*
 * Binds the header holder's textView field to the view with id textView, failing through the
 * finder if it is missing, and sets the field back to null in unbind.
 */
package com.lorvotix.avia.recomendation.list.adapter;

import android.view.View;

import ua.lorvotix.avia.R;

public class RecommendationCardAdapter$HeaderViewHolder$$ViewBinder<T extends com.lorvotix.avia.recomendation.list.adapter.RecommendationCardAdapter.HeaderViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
  }

  @Override public void unbind(T target) {
    target.textView = null;
  }
}
