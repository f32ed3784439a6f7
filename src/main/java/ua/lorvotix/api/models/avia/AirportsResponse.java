/*
 * Maps a response whose airports element holds airport entries, each parsed into an Airport and
 * returned together as one list.
 */
package ua.lorvotix.api.models.avia;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

import ua.lorvotix.api.models.BaseResponse;

@Element(name = "response")
public class AirportsResponse extends BaseResponse {
    @ElementList(entry = "airport", name = "airports")
    private List<Airport> airportList;

    public List<Airport> getAirports() {
        return airportList;
    }
}
