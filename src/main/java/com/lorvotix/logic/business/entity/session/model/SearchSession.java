/*
 * Holds one search flow's state: the search model, the chosen route filters, the availability
 * response and the passengers. Setting the itinerary stamps the current time. isValid accepts the
 * session only while that stamp is within thirty minutes of the given time and a search model is
 * present, and SessionStorage serializes the timestamp too, so the check still works after reload.
 */
package com.lorvotix.logic.business.entity.session.model;

import com.lorvotix.logic.business.database.model.SearchModel;
import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import com.lorvotix.logic.business.log.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ua.lorvotix.api.models.avia.AvailabilityResponse;
import ua.lorvotix.api.models.avia.Passenger;

public class SearchSession {

    /**
     * Created lazily by getTickets, so the field can be null after construction or deserialization
     * until it is first read.
     */
    private List<RouteFilter> tickets;
    private SearchModel searchModel;
    private AvailabilityResponse itinerary;
    private Passenger[] passengers;
    /**
     * Milliseconds from System.currentTimeMillis, written by setItinerary and zero before then.
     */
    private long timestamp;

    public List<RouteFilter> getTickets() {
        if (tickets == null) {
            tickets = new ArrayList<>();
        }
        return tickets;
    }

    public void setTickets(List<RouteFilter> tickets) {
        this.tickets = tickets;
    }

    public SearchModel getSearchModel() {
        return searchModel;
    }

    public void setSearchModel(SearchModel searchModel) {
        this.searchModel = searchModel;
    }

    public AvailabilityResponse getItinerary() {
        return itinerary;
    }

    public void setItinerary(AvailabilityResponse itinerary) {
        this.itinerary = itinerary;
        this.timestamp = System.currentTimeMillis();
    }

    /**
     * Returns the itinerary's session id, or an empty string when either the itinerary or its
     * session is missing.
     */
    public String getOrderNumber() {
        return itinerary != null && itinerary.getSession() != null ?
                itinerary.getSession().getId() :
                "";
    }

    public Passenger[] getPassengers() {
        return passengers;
    }

    public void setPassengers(Passenger[] passengers) {
        this.passengers = passengers;
    }

    /**
     * Requires setPassengers to have supplied an array longer than index.
     */
    public void setPassengerAt(Passenger passenger, int index) {
        passengers[index] = passenger;
    }

    public boolean isValid(long now) {
        long thirtyMinutesMillis = TimeUnit.MINUTES.toMillis(30);
        boolean isExpired = DateUtils.isExpired(timestamp, now, thirtyMinutesMillis);
        return !isExpired && searchModel != null;
    }
}
