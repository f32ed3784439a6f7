/*
 * Row that wraps a single Booking for the card adapter; view type 1 makes onCreateViewHolder
 * inflate the recommendation card layout.
 */
package com.lorvotix.avia.recomendation.list.adapter;

import ua.lorvotix.api.models.avia.Booking;

class RecommendationItem extends ListItem {

  private Booking recommendation;

  RecommendationItem(final Booking recommendation) {
    this.recommendation = recommendation;
  }

  public Booking getRecommendation() {
    return recommendation;
  }

  @Override
  public int getViewType() {
    return 1;
  }
}
