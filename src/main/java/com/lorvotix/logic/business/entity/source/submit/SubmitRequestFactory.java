/*
 * Builds SubmitRequest instances for injection from three providers: session config, session token
 * source and user token storage. create returns a new factory on each call. Each get or newRequest
 * call fetches fresh values from all three providers.
 */
package com.lorvotix.logic.business.entity.source.submit;

import javax.inject.Provider;
import dagger.internal.Factory;

import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.entity.session.provider.token.TokenSource;

public final class SubmitRequestFactory implements Factory<SubmitRequest> {

    private final Provider<SessionConfig> configProvider;
    private final Provider<TokenSource> sessionProvider;
    private final Provider<TokenStorage> userProvider;

    @Override
    public SubmitRequest get() {
        return newRequest();
    }

    public SubmitRequestFactory(Provider<SessionConfig> configProvider,
                                Provider<TokenSource> sessionProvider,
                                Provider<TokenStorage> userProvider) {
        // These asserts run only when assertions are enabled. Without them, a null provider fails
        // only when newRequest calls it.
        assert configProvider != null;
        this.configProvider = configProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    public SubmitRequest newRequest() {
        // SubmitRequest reads both tokens in its constructor, so the session and user tokens are
        // captured at this call, not when submit runs.
        return new SubmitRequest(configProvider.get(), sessionProvider.get(), userProvider.get());
    }

    public static Factory<SubmitRequest> create(Provider<SessionConfig> configProvider,
                                                Provider<TokenSource> sessionProvider,
                                                Provider<TokenStorage> userProvider) {
        return new SubmitRequestFactory(configProvider, sessionProvider, userProvider);
    }
}
