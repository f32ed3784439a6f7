/*
 * Maps an availability response with optional recommendations and an optional session, and gathers
 * the location codes used across the recommended trips. getLocationCodes walks each
 * recommendation's routes, each route's segments and each segment's stops, adding codes to one set
 * so repeated codes appear once.
 */
package ua.lorvotix.api.models.avia;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import ua.lorvotix.api.models.BaseResponse;

@Root(name = "response")
public class AvailabilityResponse extends BaseResponse {

    @ElementList(entry = "recommendation", name = "recommendations", required = false)
    private List<Booking> recommendations;

    @Element(required = false)
    private Session session;

    public List<Booking> getRecommendations() {
        return recommendations;
    }

    public void setRecommendations(List<Booking> recommendations) {
        this.recommendations = recommendations;
    }

    public Session getSession() {
        return session;
    }

    /**
     * Collects the id of every recommendation into a set, so equal ids collapse; recommendations
     * must be present.
     */
    @Deprecated
    public Set<String> getRecommendationIds() {
        Set<String> ids = new HashSet<>();

        for (Booking b : recommendations) {
            ids.add(b.getId());
        }

        return ids;
    }

    /**
     * Adds each segment's departure and arrival airport and each stop's city; recommendations must
     * be non-null, and an absent airport or city element adds null to the set.
     */
    public Set<String> getLocationCodes() {
        Set<String> locationCodes = new HashSet<>();

        for (Booking booking : this.recommendations) {
            Iterator<Route> iterator = booking.getRoutes().iterator();
            while (iterator.hasNext()) {
                for (Segment segment : iterator.next().getSegments()) {
                    locationCodes.add(segment.getDepartureAirport());
                    locationCodes.add(segment.getArrivalAirport());
                    List<Stop> stops = segment.getStops();
                    // Stops are optional in the segment mapping, so both a null list and an empty
                    // list are skipped.
                    if (stops != null && !stops.isEmpty()) {
                        for (Stop stop : stops) {
                            locationCodes.add(stop.getCity());
                        }
                    }
                }
            }
        }
        return locationCodes;
    }

    /**
     * Holds the session id; the id element is required whenever a session element is present.
     */
    public static class Session {

        @Element
        private String id = "";

        public String getId() {
            return id;
        }

        public Session() {
        }
    }

    public AvailabilityResponse() {
    }
}
