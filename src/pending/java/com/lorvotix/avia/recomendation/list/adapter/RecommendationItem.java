package com.lorvotix.avia.recomendation.list.adapter;

import ua.lorvotix.api.models.avia.Recommendation;

class RecommendationItem extends ListItem {

  private Recommendation recommendation;

  RecommendationItem(final Recommendation recommendation) {
    this.recommendation = recommendation;
  }

  public Recommendation getRecommendation() {
    return recommendation;
  }

  @Override
  public int getViewType() {
    // Any value other than 0 selects the card layout. 1 is the value used here.
    return 1;
  }
}
