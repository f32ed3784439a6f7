package com.lorvotix.logic.business.entity.insurance.cache;

import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.products.ProductCache;

/**
 * Cache for an insurance calculation tied to the contact email, phone and passengers. A lookup
 * returns the result only while all three match the saved ones.
 */
public interface InsuranceStore {
    /**
     * Saves calculation result and values for later comparison.
     *
     * @param email contact person email
     * @param phone contact person mobile phone
     * @param passengers list of ticket passengers
     */
    void save(String email, String phone, Passenger[] passengers, ProductCache result);

    /**
     * Looks up calculation results for provided values
     *
     * @param email contact person email
     * @param phone contact person mobile phone
     * @param passengers list of ticket passengers
     * @return calculation result or <code>null</code> if either values are not the same or result
     * was expired
     */
    ProductCache calculate(String email, String phone, Passenger[] passengers);
}
