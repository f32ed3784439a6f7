/*
 * Answers the vocabulary endpoints from the static Data tables, building XML replies through Xml
 * and Reply; only the nearest-airport answer is JSON. An unknown code gets a V404 response rather
 * than an exception. Airport lookups upper-case the requested value. When a code resolves to
 * several airports, or to an airport whose own code differs from it (a city code), the reply is
 * one combined "(all airports)" entry for that city.
 */
package standin.server;

import standin.server.StandInServer.Json;
import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.Xml;

import java.util.List;

/**
 * Stand-in for the app's server, which can't be had: the vocabulary endpoints (countries, airlines,
 * airports, cities), the nearest airport and the minimum app version, answered from {@link Data}.
 */
final class Vocabulary {

    /** The minimum app version this server reports is its own setting; by default the app's versionCode. */
    static final String MIN_VERSION_PROPERTY = "standin.minVersion";
    static final String DEFAULT_MIN_VERSION = "1";

    @SuppressWarnings("unused")
    private final State state;

    Vocabulary(State state) {
        this.state = state;
    }

    Reply countries(Request r) {
        Xml xml = Xml.ok().open("countries");
        for (Data.Country c : Data.COUNTRIES.values())
            xml.open("country").el("code", c.code).el("name", c.name).el("id", c.id).close();
        return Reply.xml(xml.close());
    }

    /** vocabulary/airline?value=IATA */
    Reply airline(Request r) {
        Data.Airline airline = Data.AIRLINES.get(r.get("value").toUpperCase());
        if (airline == null)
            return Reply.xml(Xml.response("V404", "Unknown airline: " + r.get("value")));
        return Reply.xml(Xml.ok().open("airline").el("code", airline.code).el("name", airline.name)
                .el("id", airline.id).close());
    }

    /** vocabulary/airport?value=code: an airport, or a city by its code. */
    Reply airport(Request r) {
        List<Data.Airport> airports = Data.airportsOf(r.get("value").toUpperCase());
        if (airports.isEmpty())
            return Reply.xml(Xml.response("V404", "Unknown airport: " + r.get("value")));
        Data.Airport airport = airports.get(0);
        if (airports.size() > 1 || !airport.code.equals(r.get("value").toUpperCase()))
            return Reply.xml(cityAsAirport(Xml.ok(), Data.CITIES.get(airport.city)));
        return Reply.xml(airport(Xml.ok(), airport));
    }

    /** vocabulary/get_airports_list?value=text: each matching city (when it has several airports), then its airports. */
    Reply airports(Request r) {
        Xml xml = Xml.ok().open("airports");
        String lastCity = null;
        for (Data.Airport airport : Data.findAirports(r.get("value"))) {
            if (!airport.city.equals(lastCity) && Data.airportsOf(airport.city).size() > 1
                    && !Data.AIRPORTS.containsKey(airport.city))
                cityAsAirport(xml, airport.city());
            lastCity = airport.city;
            airport(xml, airport);
        }
        return Reply.xml(xml.close());
    }

    /** vocabulary/city_by_airport?value=airport code */
    Reply cityByAirport(Request r) {
        String code = r.get("value").toUpperCase();
        Data.Airport airport = Data.AIRPORTS.get(code);
        Data.City city = airport != null ? airport.city() : Data.CITIES.get(code);
        if (city == null)
            return Reply.xml(Xml.response("V404", "Unknown airport: " + r.get("value")));
        Data.Country country = Data.COUNTRIES.get(city.country);
        return Reply.xml(Xml.ok().open("city").el("code", city.code).el("name", city.name).el("id", city.id)
                .el("tz_name", city.tzName).el("seo_name", city.name.toLowerCase().replace(' ', '-'))
                .el("gtm", (city.utcOffset >= 0 ? "+" : "") + city.utcOffset)
                .el("country", country.name).el("country_code", country.code).close());
    }

    /** avia/nearest.json: the airport of this machine's place (the data set's home airport). JSON. */
    Reply nearest(Request r) {
        Data.Airport airport = Data.AIRPORTS.get(Data.HOME_AIRPORT);
        return Reply.json(Json.ok("airport_code", airport.code, "airport_name", airport.name,
                "city_code", airport.city, "city_name", airport.city().name));
    }

    /** mobile_app/minimum_version.xml */
    Reply minimumVersion(Request r) {
        return Reply.xml(Xml.ok().el("minimum_version",
                System.getProperty(MIN_VERSION_PROPERTY, DEFAULT_MIN_VERSION)));
    }

    private static Xml airport(Xml xml, Data.Airport airport) {
        Data.City city = airport.city();
        return xml.open("airport").el("code", airport.code).el("name", airport.name).el("city_code", city.code)
                .el("city_name", city.name).el("country_code", city.country)
                .el("country_name", Data.COUNTRIES.get(city.country).name).close();
    }

    /** A city with several airports is offered as one more "airport" under its city code (any airport). */
    private static Xml cityAsAirport(Xml xml, Data.City city) {
        return xml.open("airport").el("code", city.code).el("name", city.name + " (all airports)")
                .el("city_code", city.code).el("city_name", city.name).el("country_code", city.country)
                .el("country_name", Data.COUNTRIES.get(city.country).name).close();
    }
}
