/*
 * Dagger factory that returns the OrderView held by PresenterModule. It rejects a null view with a
 * NullPointerException.
 */
package com.lorvotix.logic.order.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderViewFactory implements Factory<OrderView> {
    private final PresenterModule module;

    public OrderViewFactory(PresenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public OrderView get() {
        return Preconditions.checkNotNull(
            module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * A new factory per call, each tied to the given module.
     */
    public static Factory<OrderView> create(PresenterModule module) {
        return new OrderViewFactory(module);
    }
}
