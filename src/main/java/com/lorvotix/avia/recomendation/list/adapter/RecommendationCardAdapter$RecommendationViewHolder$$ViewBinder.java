/*
 * Wires the four views of a recommendation card into its holder: bind looks up cardView,
 * companyImageView, priceTextView and routeContainer by id and casts each to its field type;
 * unbind clears all four.
 */
package com.lorvotix.avia.recomendation.list.adapter;

import android.view.View;

import ua.lorvotix.avia.R;

public class RecommendationCardAdapter$RecommendationViewHolder$$ViewBinder<T extends com.lorvotix.avia.recomendation.list.adapter.RecommendationCardAdapter.RecommendationViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a card layout that lacks any of these ids fails at bind time
    // rather than when the adapter first touches the field.
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.cardView, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.companyImageView, "field 'companyImageView'");
    target.companyImageView = finder.castView(view, R.id.companyImageView, "field 'companyImageView'");
    view = finder.findRequiredView(source, R.id.priceTextView, "field 'priceTextView'");
    target.priceTextView = finder.castView(view, R.id.priceTextView, "field 'priceTextView'");
    view = finder.findRequiredView(source, R.id.routeContainer, "field 'routeContainer'");
    target.routeContainer = finder.castView(view, R.id.routeContainer, "field 'routeContainer'");
  }

  @Override public void unbind(T target) {
    target.cardView = null;
    target.companyImageView = null;
    target.priceTextView = null;
    target.routeContainer = null;
  }
}
