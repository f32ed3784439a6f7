/*
 * Dagger factory that returns the view held by AviaRootModule on each get(). checkNotNull throws
 * if the module holds a null view, and the assert rejects a null module only when assertions are
 * enabled.
 */
package com.lorvotix.logic.business.callbacks.search.avia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AviaViewFactory implements Factory<AviaContract.AviaView> {
    private final AviaRootModule module;

    public AviaViewFactory(AviaRootModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AviaContract.AviaView get() {
        return Preconditions.checkNotNull(
                module.provideAviaView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AviaContract.AviaView> create(AviaRootModule module) {
        return new AviaViewFactory(module);
    }
}
