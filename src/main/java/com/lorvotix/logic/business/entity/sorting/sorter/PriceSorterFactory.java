/*
 * Dagger factory backed by one shared instance that returns a new PriceSorter on each get.
 */
package com.lorvotix.logic.business.entity.sorting.sorter;

import dagger.internal.Factory;

public final class PriceSorterFactory implements Factory {
    private static final PriceSorterFactory INSTANCE = new PriceSorterFactory();

    @Override
    public Object get() {
        return create();
    }

    public PriceSorter create() {
        return new PriceSorter();
    }

    public static Factory<PriceSorter> getInstance() {
        return INSTANCE;
    }
}
