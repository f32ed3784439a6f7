/*
 * Dagger factory for ServiceHolder that does two steps per get() call. It constructs the holder
 * with a loader from apiProvider, then runs the members injector on it.
 * ServiceHolderMembersInjector also sets the api field, so the field can end up assigned twice,
 * from two separate provider calls.
 */
package com.lorvotix.logic.price.holder;

import com.lorvotix.logic.ancillary.ServiceOptionsLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ServiceHolderFactory implements Factory<ServiceHolder> {
    private final MembersInjector<ServiceHolder> membersInjector;
    private final Provider<ServiceOptionsLoader> apiProvider;

    public ServiceHolderFactory(
            MembersInjector<ServiceHolder> membersInjector,
            Provider<ServiceOptionsLoader> apiProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public ServiceHolder get() {
        return newInstance();
    }

    public ServiceHolder newInstance() {
        // Construction must come before member injection, because the injector needs a non-null
        // instance to write into.
        return MembersInjectors.injectMembers(
                membersInjector, new ServiceHolder(apiProvider.get()));
    }

    public static Factory<ServiceHolder> create(
            MembersInjector<ServiceHolder> membersInjector,
            Provider<ServiceOptionsLoader> apiProvider) {
        return new ServiceHolderFactory(membersInjector, apiProvider);
    }
}
