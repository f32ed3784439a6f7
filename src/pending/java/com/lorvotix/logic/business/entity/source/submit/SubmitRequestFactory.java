package com.lorvotix.logic.business.entity.source.submit;

import b.a.a_2;
import dagger.internal.Factory;

import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.entity.session.provider.token.TokenSource;

/**
 * Each get() builds a new SubmitRequest, so the session and user tokens are read at that call
 * rather than when the factory was made.
 */
public final class SubmitRequestFactory implements Factory<SubmitRequest> {

    private final a_2<SessionConfig> configProvider;
    private final a_2<TokenSource> sessionProvider;
    private final a_2<TokenStorage> userProvider;

    @Override
    public SubmitRequest get() {
        return newRequest();
    }

    /**
     * The asserts check only when assertions are enabled; otherwise a null argument fails later,
     * at get().
     */
    public SubmitRequestFactory(a_2<SessionConfig> configProvider,
                                a_2<TokenSource> sessionProvider,
                                a_2<TokenStorage> userProvider) {
        assert configProvider != null;
        this.configProvider = configProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    public SubmitRequest newRequest() {
        return new SubmitRequest(configProvider.get(), sessionProvider.get(), userProvider.get());
    }

    public static Factory<SubmitRequest> create(a_2<SessionConfig> configProvider,
                                                a_2<TokenSource> sessionProvider,
                                                a_2<TokenStorage> userProvider) {
        return new SubmitRequestFactory(configProvider, sessionProvider, userProvider);
    }
}
