/*
 * Simple XML response model that maps each country entry inside the countries wrapper to one
 * Country in the list returned by getCountries; the wrapper is required by default.
 */
package ua.lorvotix.api.models.avia;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

import ua.lorvotix.api.models.BaseResponse;

@Element(name = "response")
public class CountriesResponse extends BaseResponse {

    @ElementList(name = "countries", entry = "country") private List<Country> countryList;

    public List<Country> getCountries() { return countryList; }
}
