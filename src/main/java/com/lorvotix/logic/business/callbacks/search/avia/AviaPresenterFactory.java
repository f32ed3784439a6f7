/*
 * Dagger factory that asks AviaRootModule for an AviaPresenter on each get(), passing one view and
 * one search loader taken from their providers. Preconditions.checkNotNull turns a null result
 * from the module into a NullPointerException with the given message, so null never reaches
 * callers.
 */
package com.lorvotix.logic.business.callbacks.search.avia;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AviaPresenterFactory implements Factory<AviaContract.AviaPresenter> {
    private final AviaRootModule module;
    private final Provider<AviaContract.AviaView> viewProvider;
    private final Provider<AviaContract.AviaSearchLoader> loaderProvider;

    public AviaPresenterFactory(
            AviaRootModule module,
            Provider<AviaContract.AviaView> viewProvider,
            Provider<AviaContract.AviaSearchLoader> loaderProvider) {
        // The asserts check only when assertions are enabled. Without them a null argument is
        // stored and surfaces as a NullPointerException in get().
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public AviaContract.AviaPresenter get() {
        return Preconditions.checkNotNull(
                module.provideAviaPresenter(viewProvider.get(), loaderProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AviaContract.AviaPresenter> create(
            AviaRootModule module,
            Provider<AviaContract.AviaView> viewProvider,
            Provider<AviaContract.AviaSearchLoader> loaderProvider) {
        return new AviaPresenterFactory(module, viewProvider, loaderProvider);
    }
}
