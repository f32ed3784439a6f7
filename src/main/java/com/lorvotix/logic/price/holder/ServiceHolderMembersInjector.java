/*
 * Field injector for ServiceHolder that overwrites its api field with a fresh value from
 * apiProvider on every injectMembers call.
 */
package com.lorvotix.logic.price.holder;

import com.lorvotix.logic.ancillary.ServiceOptionsLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ServiceHolderMembersInjector implements MembersInjector<ServiceHolder> {
    private final Provider<ServiceOptionsLoader> apiProvider;

    public ServiceHolderMembersInjector(Provider<ServiceOptionsLoader> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public void injectMembers(ServiceHolder instance) {
        // Rejects a null target up front with an explicit message, rather than failing on the
        // field write.
        if(instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Replaces whatever the constructor set.
        instance.api = apiProvider.get();
    }

    public static MembersInjector<ServiceHolder> create(Provider<ServiceOptionsLoader> apiProvider) {
        return new ServiceHolderMembersInjector(apiProvider);
    }
}
