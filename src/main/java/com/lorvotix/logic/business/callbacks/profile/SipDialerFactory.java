/*
 * Dagger factory that builds a new SipDialer on each get(), calling each of the three providers
 * once per call and caching nothing.
 */
package com.lorvotix.logic.business.callbacks.profile;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.business.entity.user.token.TokenStorage;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SipDialerFactory implements Factory<SipDialer> {
    private final Provider<NetworkChecker> connectivityProvider;
    private final Provider<TokenStorage> accountStoreProvider;
    private final Provider<SipSupport> sipSupportProvider;

    public SipDialerFactory(
            Provider<NetworkChecker> connectivityProvider,
            Provider<TokenStorage> accountStoreProvider,
            Provider<SipSupport> sipSupportProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails later inside get().
        assert connectivityProvider != null;
        this.connectivityProvider = connectivityProvider;
        assert accountStoreProvider != null;
        this.accountStoreProvider = accountStoreProvider;
        assert sipSupportProvider != null;
        this.sipSupportProvider = sipSupportProvider;
    }

    @Override
    public SipDialer get() {
        // The returned dialer has no view yet, so callers must still call setView on it before
        // using any action method.
        return new SipDialer(
                connectivityProvider.get(), accountStoreProvider.get(), sipSupportProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor but returns the Factory interface
     * type.
     */
    public static Factory<SipDialer> create(
            Provider<NetworkChecker> connectivityProvider,
            Provider<TokenStorage> accountStoreProvider,
            Provider<SipSupport> sipSupportProvider) {
        return new SipDialerFactory(connectivityProvider, accountStoreProvider, sipSupportProvider);
    }
}
