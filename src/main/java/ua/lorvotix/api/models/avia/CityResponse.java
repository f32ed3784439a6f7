/*
 * Simple XML response model extending BaseResponse, whose single city element is returned by
 * getCity.
 */
package ua.lorvotix.api.models.avia;

import org.simpleframework.xml.Element;

import ua.lorvotix.api.models.BaseResponse;

@Element (name = "response")
public class CityResponse extends BaseResponse {

    @Element private City city;

    public City getCity() { return city; }
}
