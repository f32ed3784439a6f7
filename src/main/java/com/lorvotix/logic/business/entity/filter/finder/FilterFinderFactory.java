/*
 * Hands out FilterFinder instances for injection. create returns one shared factory, and each get
 * or newFinder call builds a new finder.
 */
package com.lorvotix.logic.business.entity.filter.finder;

import dagger.internal.Factory;

public final class FilterFinderFactory implements Factory<FilterFinder> {

    private static final FilterFinderFactory INSTANCE = new FilterFinderFactory();

    @Override
    public FilterFinder get() {
        return newFinder();
    }

    public FilterFinder newFinder() {
        return new FilterFinder();
    }

    public static Factory<FilterFinder> create() {
        return INSTANCE;
    }
}
