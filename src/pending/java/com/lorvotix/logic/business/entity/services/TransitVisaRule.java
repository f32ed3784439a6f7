package com.lorvotix.logic.business.entity.services;

/**
 * A transfer in China needs a transit visa; this is the case the visa dialog of the services
 * screen describes.
 */
public class TransitVisaRule {

    private static final String CHINA = "CN";

    public boolean needsVisa(String countryCode) {
        return CHINA.equalsIgnoreCase(countryCode);
    }
}
