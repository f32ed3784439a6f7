/*
 * Injection factory that creates a fresh AvailabilityChecker on each get from the payment-details
 * provider and the currency-rules provider. The constructor and create only store the providers,
 * so both dependencies are resolved at get time.
 */
package com.lorvotix.logic.business.entity.ticket.availability;

import com.lorvotix.logic.business.entity.price.config.PaymentCurrencies;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailabilityCheckerFactory implements Factory<AvailabilityChecker> {
	private final Provider<PaymentDetailsManager> sourceProvider;
	private final Provider<PaymentCurrencies> rulesProvider;

	public AvailabilityCheckerFactory(Provider<PaymentDetailsManager> sourceProvider,
			Provider<PaymentCurrencies> rulesProvider) {
		// These assertions guard the providers only when the runtime enables assertions.
		assert sourceProvider != null;
		this.sourceProvider = sourceProvider;
		assert rulesProvider != null;
		this.rulesProvider = rulesProvider;
	}

	@Override
	public AvailabilityChecker get() {
		// The argument order follows the constructor: the payment details source first, then the
		// currency rules.
		return new AvailabilityChecker(sourceProvider.get(), rulesProvider.get());
	}

	public static Factory<AvailabilityChecker> create(Provider<PaymentDetailsManager> sourceProvider,
			Provider<PaymentCurrencies> rulesProvider) {
		return new AvailabilityCheckerFactory(sourceProvider, rulesProvider);
	}
}
