/*
 * Dagger factory that obtains OptionSubmitter instances from OptionSubmitterModule rather than by
 * constructor, so the module's OptionTarget is injected while IndexFinder and CurrencyProvider
 * come from providers on each get().
 */
package com.lorvotix.logic.booking.confirm.build;

import javax.inject.Provider;

import com.lorvotix.logic.business.entity.currency.CurrencyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OptionSubmitterFactory implements Factory<OptionSubmitter> {
  private final OptionSubmitterModule module;

  private final Provider<IndexFinder> indexFinderProvider;
  private final Provider<CurrencyProvider> sourceProvider;

  public OptionSubmitterFactory(OptionSubmitterModule module, Provider<IndexFinder> indexFinderProvider, Provider<CurrencyProvider> sourceProvider) {
    // The asserts check module and providers only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert indexFinderProvider != null;
    this.indexFinderProvider = indexFinderProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public OptionSubmitter get() {
    // checkNotNull throws a NullPointerException with this message if the module's provider method
    // returns null.
    return Preconditions.checkNotNull(
        module.provideSubmitter(indexFinderProvider.get(), sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OptionSubmitter> create(OptionSubmitterModule module, Provider<IndexFinder> indexFinderProvider, Provider<CurrencyProvider> sourceProvider) {
    return new OptionSubmitterFactory(module, indexFinderProvider, sourceProvider);
  }
}
