/*
 * Gson wrapper whose response key holds the NearestAirportData returned by getNearestAirport.
 */
package ua.lorvotix.api.models.avia;

import com.google.gson.annotations.SerializedName;

public class NearestAirportResponse {
    @SerializedName("response") private NearestAirportData nearestAirport;
    public NearestAirportData getNearestAirport() { return nearestAirport; }
}
