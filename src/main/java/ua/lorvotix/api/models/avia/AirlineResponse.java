/*
 * Response carrying one required airline element next to the status checks inherited from
 * BaseResponse.
 */
package ua.lorvotix.api.models.avia;

import org.simpleframework.xml.Element;

import ua.lorvotix.api.models.BaseResponse;

@Element(name = "response")
public class AirlineResponse extends BaseResponse {

    @Element
    private Airline airline;

    public Airline getAirline() {
        return airline;
    }
}
