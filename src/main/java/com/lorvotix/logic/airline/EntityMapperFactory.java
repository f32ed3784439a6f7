/*
 * Dagger factory that builds an AirlineRemoteSource around the SessionConfig from its provider,
 * making one new instance per get or create call.
 */
package com.lorvotix.logic.airline;

import javax.inject.Provider;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import dagger.internal.Factory;

public final class EntityMapperFactory implements Factory {
    private final Provider<SessionConfig> provider;

    @Override
    public Object get() {
        return create();
    }

    public EntityMapperFactory(Provider<SessionConfig> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public AirlineRemoteSource create() {
        // provider.get() runs on every create, so each remote source receives whatever config the
        // provider returns at that moment.
        return new AirlineRemoteSource(provider.get());
    }

    public static Factory<AirlineRemoteSource> of(Provider<SessionConfig> provider) {
        return new EntityMapperFactory(provider);
    }
}
