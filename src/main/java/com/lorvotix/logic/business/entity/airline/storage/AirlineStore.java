/*
 * Lookup contract that returns the airline stored under a given code.
 */
package com.lorvotix.logic.business.entity.airline.storage;

import ua.lorvotix.api.models.avia.Airline;

public interface AirlineStore {
    Airline findByCode(String code);
}
