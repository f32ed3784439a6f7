/*
 * Feeds the cart service's current offers into the calculator on each call, so every summary
 * reflects the offer list as it stands at that moment.
 */
package com.lorvotix.logic.avia.stats;

import com.lorvotix.logic.cart.CartService;

public class AviaStatsProvider {
    private AviaStatsCalculator summarizer;

    private CartService offers;

    AviaStatsProvider(AviaStatsCalculator summarizer, CartService offers) {
        this.summarizer = summarizer;
        this.offers = offers;
    }

    public AviaStats summarizeOffers() {
        return summarizer.summarize(offers.getOffers());
    }
}
