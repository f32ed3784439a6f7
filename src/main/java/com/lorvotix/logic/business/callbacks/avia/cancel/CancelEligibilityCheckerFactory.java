/*
 * Dagger factory with no dependencies: create() always returns the one shared INSTANCE, while each
 * get() builds a new CancelEligibilityChecker.
 */
package com.lorvotix.logic.business.callbacks.avia.cancel;

import dagger.internal.Factory;

public final class CancelEligibilityCheckerFactory implements Factory<CancelEligibilityChecker> {
    private static final CancelEligibilityCheckerFactory INSTANCE = new CancelEligibilityCheckerFactory();

    @Override
    public CancelEligibilityChecker get() {
        return new CancelEligibilityChecker();
    }

    public static Factory<CancelEligibilityChecker> create() {
        return INSTANCE;
    }
}
