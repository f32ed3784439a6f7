/*
 * Simple XML response model; each passenger entry in the optional passengers wrapper becomes one
 * Passenger, and the list stays null when the wrapper is absent.
 */
package ua.lorvotix.api.models.avia;

import java.util.List;

import org.simpleframework.xml.ElementList;

import ua.lorvotix.api.models.BaseResponse;

public class PassengersResponse extends BaseResponse {
    @ElementList(name = "passengers", entry = "passenger", required = false)
    private List<Passenger> passengerList;
    public List<Passenger> getPassengers() { return passengerList; }
}
