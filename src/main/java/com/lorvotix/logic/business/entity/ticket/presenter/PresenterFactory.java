/*
 * Injection factory that hands TicketPresenter creation to PresenterModule's provider method,
 * passing fresh values from the price calculator provider and the formatter provider. Unlike the
 * plain factories, it checks the module's result with Preconditions.checkNotNull, so a null
 * presenter is rejected with the given message.
 */
package com.lorvotix.logic.business.entity.ticket.presenter;

import com.lorvotix.logic.business.entity.price.PriceCalculator;
import com.lorvotix.logic.business.entity.price.PriceFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<TicketPresenter> {
	/**
	 * The module holds the view, so every presenter built by this factory gets the view the module
	 * was created with.
	 */
	private final PresenterModule module;
	private final Provider<PriceCalculator> providerSource;
	private final Provider<PriceFormatter> formatterSource;

	public PresenterFactory(PresenterModule module, Provider<PriceCalculator> providerSource,
			Provider<PriceFormatter> formatterSource) {
		assert module != null;
		this.module = module;
		assert providerSource != null;
		this.providerSource = providerSource;
		assert formatterSource != null;
		this.formatterSource = formatterSource;
	}

	@Override
	public TicketPresenter get() {
		// A null result from providePresenter throws here with this message and never reaches the
		// caller.
		return Preconditions.checkNotNull(
				module.providePresenter(providerSource.get(), formatterSource.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<TicketPresenter> create(PresenterModule module,
			Provider<PriceCalculator> providerSource,
			Provider<PriceFormatter> formatterSource) {
		return new PresenterFactory(module, providerSource, formatterSource);
	}
}
