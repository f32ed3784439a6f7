/*
 * Binds and clears the fragment's recycler view field: bind looks up the view with id
 * recommendationRecyclerView in the source, failing through the finder if it is absent, and casts
 * it to the field type; unbind sets the field back to null.
 */
package com.lorvotix.avia.recomendation.list;

import android.view.View;

import ua.lorvotix.avia.R;

public class RecommendationsFragment$$ViewBinder<T extends com.lorvotix.avia.recomendation.list.RecommendationsFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recommendationRecyclerView, "field 'recommendationRecyclerView'");
    target.recommendationRecyclerView = finder.castView(view, R.id.recommendationRecyclerView, "field 'recommendationRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.recommendationRecyclerView = null;
  }
}
