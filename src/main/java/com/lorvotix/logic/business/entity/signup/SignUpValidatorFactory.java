/*
 * Stateless Dagger factory: create always returns one shared factory instance, while each get
 * builds a fresh SignUpValidator.
 */
package com.lorvotix.logic.business.entity.signup;

import dagger.internal.Factory;

public final class SignUpValidatorFactory implements Factory<SignUpValidator> {

    private static final SignUpValidatorFactory instance = new SignUpValidatorFactory();

    @Override
    public SignUpValidator get() {
        return new SignUpValidator();
    }

    public static Factory<SignUpValidator> create() {
        return instance;
    }
}
