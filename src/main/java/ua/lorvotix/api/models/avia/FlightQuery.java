/*
 * Holder for a flight search's departure, arrival, date and summary text, filled one value at a
 * time through setters.
 */
package ua.lorvotix.api.models.avia;

public class FlightQuery {
    private String departure;
    private String arrival;
    private String date;
    private String totalInfo;

    public void setTotalInfo(String totalInfo) { this.totalInfo = totalInfo; }
    public void setDate(String date) { this.date = date; }
    public void setArrival(String arrival) { this.arrival = arrival; }
    public void setDeparture(String departure) { this.departure = departure; }
}
