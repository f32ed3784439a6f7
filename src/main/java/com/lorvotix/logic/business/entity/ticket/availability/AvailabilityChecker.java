/*
 * Answers whether the current payment details hold anything optional to show: a product list in
 * the insurance cache, additional services, or selected baggage items. hasAnyData combines these
 * three checks. hasAnyContent also returns true when the currency rules report multiple options.
 * Each check reads the PaymentDetailsManager anew on every call, and a null top-level result
 * counts as absent.
 */
package com.lorvotix.logic.business.entity.ticket.availability;

import com.lorvotix.logic.business.entity.price.config.PaymentCurrencies;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import java.util.List;

import ua.lorvotix.api.models.ancillary2.Ancillary;
import ua.lorvotix.api.models.ancillary2.PassengerBaggage;
import ua.lorvotix.api.models.ancillary2.RouteBaggage;
import ua.lorvotix.api.models.products.ProductCache;
import ua.lorvotix.api.models.services.AdditionalService;

public class AvailabilityChecker {

    private PaymentDetailsManager source;
    private PaymentCurrencies rules;

    public AvailabilityChecker(PaymentDetailsManager source, PaymentCurrencies rules) {
        this.source = source;
        this.rules = rules;
    }

    public boolean hasAnyData() {
        return hasSegments() || hasExtras() || hasOptions();
    }

    public boolean hasAnyContent() {
        // rules.hasMultiple is evaluated third, so it runs only when there are no segments or
        // extras.
        return hasSegments() || hasExtras() || rules.hasMultiple() || hasOptions();
    }

    public boolean hasSegments() {
        ProductCache cache = source.getInsurance();
        // Short-circuit order guards each getter: the list is fetched only when the cache is
        // non-null, and its size only when the list is non-null.
        return cache != null && cache.getProductList() != null && cache.getProductList().size() > 0;
    }

    public boolean hasExtras() {
        List<AdditionalService> services = source.getAdditionalServices();
        return services != null && services.size() > 0;
    }

    /**
     * Counts every selected ancillary across all passengers and routes, but only whether the count
     * is above zero matters; one selected bag anywhere gives true.
     */
    public boolean hasOptions() {
        int amount = 0;
        List<PassengerBaggage> bundles = source.getBundles();
        if (bundles != null) {
            for (PassengerBaggage bundle : bundles) {
                for (RouteBaggage baggage : bundle.getChosenBaggages()) {
                    for (Ancillary ancillary : baggage.getBaggageList()) {
                        if (ancillary.isSelected()) {
                            amount++;
                        }
                    }
                }
            }
        }
        return amount > 0;
    }
}
