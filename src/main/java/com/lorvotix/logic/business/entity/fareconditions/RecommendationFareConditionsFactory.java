/*
 * Supplies RecommendationFareConditions for dependency injection: get asks each of the three
 * providers for an instance and passes them to the public constructor in the same order, returning
 * a new loader on every call.
 */
package com.lorvotix.logic.business.entity.fareconditions;

import com.lorvotix.logic.payment.PaymentDetailsManager;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RecommendationFareConditionsFactory implements Factory<RecommendationFareConditions> {
    private final Provider<SessionConfig> requestBuilderProvider;
    private final Provider<SessionStorage> sessionSourceProvider;
    private final Provider<PaymentDetailsManager> recommendationSourceProvider;

    public RecommendationFareConditionsFactory(Provider<SessionConfig> requestBuilderProvider,
            Provider<SessionStorage> sessionSourceProvider,
            Provider<PaymentDetailsManager> recommendationSourceProvider) {

        // The null checks are Java assertions, active only when assertions are enabled; without
        // them a missing provider surfaces as a NullPointerException in get rather than here.
        assert requestBuilderProvider != null;
        this.requestBuilderProvider = requestBuilderProvider;
        assert sessionSourceProvider != null;
        this.sessionSourceProvider = sessionSourceProvider;
        assert recommendationSourceProvider != null;
        this.recommendationSourceProvider = recommendationSourceProvider;
    }

    @Override
    public RecommendationFareConditions get() {
        // The loader stores these dependencies without reading them, so, unlike the booking
        // factory, no session or payment state is captured at this point.
        return new RecommendationFareConditions(
            requestBuilderProvider.get(), sessionSourceProvider.get(), recommendationSourceProvider.get());
    }

    public static Factory<RecommendationFareConditions> create(
            Provider<SessionConfig> requestBuilderProvider,
            Provider<SessionStorage> sessionSourceProvider,
            Provider<PaymentDetailsManager> recommendationSourceProvider) {
        return new RecommendationFareConditionsFactory(requestBuilderProvider, sessionSourceProvider, recommendationSourceProvider);
    }

}
