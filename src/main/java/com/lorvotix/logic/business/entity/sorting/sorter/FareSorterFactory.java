/*
 * Dagger factory backed by one shared instance that returns a new FareSorter on each get.
 */
package com.lorvotix.logic.business.entity.sorting.sorter;

import dagger.internal.Factory;

public final class FareSorterFactory implements Factory {
    private static final FareSorterFactory INSTANCE = new FareSorterFactory();

    @Override
    public Object get() {
        return create();
    }

    public FareSorter create() {
        return new FareSorter();
    }

    public static Factory<FareSorter> getInstance() {
        return INSTANCE;
    }
}
