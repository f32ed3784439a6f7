/*
 * Holds the ServiceOptionsLoader used by the price holder package.
 */
package com.lorvotix.logic.price.holder;

import com.lorvotix.logic.ancillary.ServiceOptionsLoader;

public class ServiceHolder {
    /**
     * Package-private so ServiceHolderMembersInjector can assign it directly.
     */
    ServiceOptionsLoader api;

    public ServiceHolder(ServiceOptionsLoader api) {
        this.api = api;
    }
}
