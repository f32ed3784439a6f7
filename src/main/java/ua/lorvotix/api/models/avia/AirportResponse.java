/*
 * Maps a response that must carry one airport element, returned by getAirport.
 */
package ua.lorvotix.api.models.avia;

import org.simpleframework.xml.Element;

import ua.lorvotix.api.models.BaseResponse;

public class AirportResponse extends BaseResponse {

    @Element
    private Airport airport;

    public Airport getAirport() {
        return airport;
    }
}
