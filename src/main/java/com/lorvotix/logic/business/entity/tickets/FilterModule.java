/*
 * Dagger module that builds the FilterChain: a whitelist filter followed by a CarrierFilter keyed
 * on the offer's validating supplier. A null OfferInfo gives a null supplier, so only the
 * whitelists apply.
 */
package com.lorvotix.logic.business.entity.tickets;

import com.lorvotix.logic.payment.ApiModule;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import ua.lorvotix.api.contracts.OfferInfo;

@Module(includes = ApiModule.class)
public class FilterModule {

    @Provides
    public FilterChain provideFilterChain(OfferInfo config) {
        String country = null != config ? config.getValidatingSupplier() : null;
        List<TicketFilter> filters = new ArrayList<>();
        filters.add(new CancelledTicketFilter());
        filters.add(new CarrierFilter(new CancelledTicketFilter(), country));
        return new FilterChain(filters);
    }
}
