/*
 * Dagger factory for PriceCalculator. One shared instance serves as the provider, and each get or
 * create call returns a new calculator.
 */
package com.lorvotix.logic.business.entity.avia.calculation;

import dagger.internal.Factory;

public final class PriceCalculatorFactory implements Factory {
    private static final PriceCalculatorFactory INSTANCE = new PriceCalculatorFactory();

    @Override
    public Object get() {
        return create();
    }

    public PriceCalculator create() {
        return new PriceCalculator();
    }

    public static Factory<PriceCalculator> asProvider() {
        return INSTANCE;
    }
}
