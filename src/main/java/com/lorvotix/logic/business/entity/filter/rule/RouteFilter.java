/*
 * Declares the one test a filter applies to a booking, returning whether it passes.
 */
package com.lorvotix.logic.business.entity.filter.rule;

import ua.lorvotix.api.models.avia.Booking;

public interface RouteFilter {

    boolean matches(Booking flight);

}
