/*
 * Supplies FareConditionsSelector for dependency injection. get obtains an AuthChecker and both
 * loaders from their providers and wires them into a new selector on each call.
 */
package com.lorvotix.logic.business.entity.fareconditions.source;

import com.lorvotix.logic.business.entity.fareconditions.BookingFareConditions;
import com.lorvotix.logic.business.entity.fareconditions.RecommendationFareConditions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FareConditionsSelectorFactory implements Factory<FareConditionsSelector> {
    private final Provider<AuthChecker> authCheckerProvider;
    private final Provider<BookingFareConditions> bookingFareConditionsProvider;
    private final Provider<RecommendationFareConditions> recommendationFareConditionsProvider;

    public FareConditionsSelectorFactory(Provider<AuthChecker> authCheckerProvider,
            Provider<BookingFareConditions> bookingFareConditionsProvider,
            Provider<RecommendationFareConditions> recommendationFareConditionsProvider) {

        // Assertions run only when enabled, so in normal runs a null provider is kept and fails at
        // the first get.
        assert authCheckerProvider != null;
        this.authCheckerProvider = authCheckerProvider;
        assert bookingFareConditionsProvider != null;
        this.bookingFareConditionsProvider = bookingFareConditionsProvider;
        assert recommendationFareConditionsProvider != null;
        this.recommendationFareConditionsProvider = recommendationFareConditionsProvider;
    }

    @Override
    public FareConditionsSelector get() {
        // Both loaders are obtained here, even though select later returns only one of them.
        return new FareConditionsSelector(
            authCheckerProvider.get(), bookingFareConditionsProvider.get(),
            recommendationFareConditionsProvider.get());
    }

    /**
     * Static entry point that wraps the three providers in a new factory; no provider is asked for
     * anything until get is called.
     */
    public static Factory<FareConditionsSelector> create(
            Provider<AuthChecker> authCheckerProvider,
            Provider<BookingFareConditions> bookingFareConditionsProvider,
            Provider<RecommendationFareConditions> recommendationFareConditionsProvider) {
        return new FareConditionsSelectorFactory(
                authCheckerProvider, bookingFareConditionsProvider,
                recommendationFareConditionsProvider);
    }
}
