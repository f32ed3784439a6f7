/*
 * Gson model for the nearest-airport payload; toAirport copies its codes and names into a new
 * Airport, and the error fields and the result are not carried over.
 */
package ua.lorvotix.api.models.avia;

import com.google.gson.annotations.SerializedName;

import ua.lorvotix.api.models.ResultStatus;

public class NearestAirportData {
    @SerializedName("airport_code") private String airportCode;
    @SerializedName("airport_name") private String airportName;
    @SerializedName("city_code") private String cityCode;
    @SerializedName("city_name") private String cityName;
    private String error;
    @SerializedName("error_desc") private String errorDesc;
    private ResultStatus result;

    public ResultStatus getResult() { return result; }
    /**
     * Builds a fresh Airport on each call; fields missing from the JSON reach the setters as null.
     */
    public Airport toAirport() {
        Airport airport = new Airport();
        airport.setName(airportName);
        airport.setCode(airportCode);
        airport.setCityName(cityName);
        airport.setCityCode(cityCode);
        return airport;
    }
}
