/*
 * Dagger factory for TimeRangeChecker. of() returns one shared factory instance, and each get or
 * create call makes a new checker.
 */
package com.lorvotix.logic.airline;

import dagger.internal.Factory;

public final class ParserFactory implements Factory {
    private static final ParserFactory INSTANCE = new ParserFactory();

    @Override
    public Object get() {
        return create();
    }

    public TimeRangeChecker create() {
        return new TimeRangeChecker();
    }

    public static Factory<TimeRangeChecker> of() {
        return INSTANCE;
    }
}
