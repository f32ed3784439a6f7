package com.lorvotix.logic.business.entity.services;

import ua.lorvotix.api.models.avia.Booking;

/**
 * Tells whether a flight changes planes in a country whose transit needs a visa.
 */
public class TransitVisaChecker {

    private TransferCountryCollector transferCountryCollector;
    private TransitVisaRule transitVisaRule;

    public TransitVisaChecker(TransferCountryCollector transferCountryCollector, TransitVisaRule transitVisaRule) {
        this.transferCountryCollector = transferCountryCollector;
        this.transitVisaRule = transitVisaRule;
    }

    /**
     * False when no flight is chosen.
     */
    public boolean needsTransitVisa(Booking booking) {
        if (booking == null) {
            return false;
        }
        for (String country : transferCountryCollector.collect(booking)) {
            if (transitVisaRule.needsVisa(country)) {
                return true;
            }
        }
        return false;
    }
}
