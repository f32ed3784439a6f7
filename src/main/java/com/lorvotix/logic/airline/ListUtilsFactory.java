/*
 * Dagger factory for ListUtils. of() always returns the one shared factory instance, while each
 * get or create call builds a fresh ListUtils.
 */
package com.lorvotix.logic.airline;

import dagger.internal.Factory;

public final class ListUtilsFactory implements Factory {
    private static final ListUtilsFactory INSTANCE = new ListUtilsFactory();

    @Override
    public Object get() {
        return create();
    }

    public ListUtils create() {
        return new ListUtils();
    }

    public static Factory<ListUtils> of() {
        return INSTANCE;
    }
}
