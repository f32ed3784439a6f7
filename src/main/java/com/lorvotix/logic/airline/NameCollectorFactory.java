/*
 * Dagger factory for NameCollector. of() hands out one shared factory, and every get or create
 * builds a new collector through the package-private constructor.
 */
package com.lorvotix.logic.airline;

import dagger.internal.Factory;

public final class NameCollectorFactory implements Factory {
    private static final NameCollectorFactory INSTANCE = new NameCollectorFactory();

    @Override
    public Object get() {
        return create();
    }

    public NameCollector create() {
        return new NameCollector();
    }

    public static Factory<NameCollector> of() {
        return INSTANCE;
    }
}
