/*
 * Marker contract for the itinerary details screen; it declares no methods.
 */
package com.lorvotix.logic.features.itinerary.details;

public interface ItineraryView {
}
