/*
 * Dagger module that supplies TokenSource as a SessionTokenSource reading from the injected
 * SessionStorage, so token consumers depend only on the interface.
 */
package com.lorvotix.logic.business.entity.session.provider;

import com.lorvotix.logic.business.entity.session.provider.token.SessionTokenSource;
import com.lorvotix.logic.business.entity.session.provider.token.TokenSource;

import dagger.Module;
import dagger.Provides;

@Module
public class SessionModule {

    @Provides
    TokenSource provideTokenSource(SessionStorage storage) {
        return new SessionTokenSource(storage);
    }

}
