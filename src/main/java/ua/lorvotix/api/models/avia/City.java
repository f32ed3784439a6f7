/*
 * XML city record whose code, name and id elements are required while the other mapped fields keep
 * empty-string defaults; airportCode is not XML-mapped and is filled in by callers.
 */
package ua.lorvotix.api.models.avia;

import org.simpleframework.xml.Element;

public class City {
    @Element(name = "tz_name", required = false)
    private String tzName = "";
    @Element(name = "seo_name", required = false)
    private String seoName = "";
    @Element(name = "gtm", required = false)
    private String gtm = "";

    private String airportCode;

    /**
     * Reads name, declared further down; field order does not change how elements are matched.
     */
    public String getName() {
        return name;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public void setAirportCode(String airportCode) {
        this.airportCode = airportCode;
    }

    @Element(name = "country", required = false)
    private String country = "";

    @Element(name = "country_code", required = false)
    private String countryCode = "";

    @Element(name = "code")
    private String code = "";

    @Element(name = "name")
    private String name = "";

    @Element(name = "id")
    private String id = "";
}
