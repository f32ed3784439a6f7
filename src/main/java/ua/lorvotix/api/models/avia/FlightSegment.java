/*
 * Describes one flight segment that Simple XML reads from hyphenated element names, carried
 * between Android components as a Parcelable and also marked Serializable. Every string element is
 * optional, so absent elements leave fields null, while the stops-list element has no
 * required=false. writeToParcel and the Parcel constructor share one fixed order of 23 strings
 * followed by the stop list. CREATOR rebuilds segments by calling the protected constructor.
 */
package ua.lorvotix.api.models.avia;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class FlightSegment implements Parcelable, Serializable {

    @Element (name = "departure-city", required = false)
    private String departureCity;

    @Element (name = "supplier-iata", required = false)
    private String supplierIata;

    @Element(required = false)
    private String carrier;

    @Element (name = "departure-terminal", required = false)
    private String departureTerminal;

    /**
     * Times and durations stay as the raw XML text; nothing in this class parses them.
     */
    @Element (name = "arrival-time", required = false)
    private String arrivalTime;

    @Element (name = "flight-duration", required = false)
    private String flightDuration;

    @Element (name = "arrival-location", required = false)
    private String arrivalLocation;

    @Element (name = "supplier-name", required = false)
    private String supplierName;

    @Element(required = false)
    private String aircraft;

    @Element (name = "other-supplier-iata", required = false)
    private String otherSupplierIata;

    @Element(required = false)
    private String baggage;

    @Element (name = "arrival-city", required = false)
    private String arrivalCity;

    @Element (name = "segment-id", required = false)
    private String segmentId;

    @Element (name = "booking-class-type", required = false)
    private String bookingClassType;

    @Element (name = "departure-location", required = false)
    private String departureLocation;

    @Element (name = "departure-time", required = false)
    private String departureTime;

    @Element (name = "arrival-terminal", required = false)
    private String arrivalTerminal;

    @Element (name = "other-supplier-name", required = false)
    private String otherSupplierName;

    @Element (name = "arrival-country", required = false)
    private String arrivalCountry;

    @Element (name = "trip-part", required = false)
    private String tripPart;

    @Element (name = "aircraft-code", required = false)
    private String aircraftCode;

    @Element (name = "booking-class", required = false)
    private String bookingClass;

    @Element (name = "departure-country", required = false)
    private String departureCountry;

    /**
     * With no required=false, Simple XML treats the stops-list wrapper as mandatory when reading;
     * each child element becomes one LocationInfo.
     */
    @ElementList (name = "stops-list")
    private List<LocationInfo> stops;

    public String getDepartureCity() { return departureCity; }

    public String getSupplierIata() { return supplierIata; }

    public String getCarrier() { return carrier; }

    public String getDepartureTerminal() { return departureTerminal; }

    public String getArrivalTime() { return arrivalTime; }

    public String getFlightDuration() { return flightDuration; }

    public String getArrivalLocation() { return arrivalLocation; }

    public String getSupplierName() { return supplierName; }

    public String getAircraft() { return aircraft; }

    public String getOtherSupplierIata() { return otherSupplierIata; }

    public String getBaggage() { return baggage; }

    public String getArrivalCity() { return arrivalCity; }

    public String getSegmentId() { return segmentId; }

    public String getBookingClassType() { return bookingClassType; }

    public String getDepartureLocation() { return departureLocation; }

    public String getDepartureTime() { return departureTime; }

    public String getTripPart() { return tripPart; }

    /**
     * Returns the field itself, not a copy, so a caller that modifies the list changes this
     * segment.
     */
    public List<LocationInfo> getStops() { return stops; }

    /*
     * Parcelable interface
     */

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Starts with bookingClass even though it is declared last among the strings; declaration
        // order doesn't matter, but this write order and the read order must stay identical.
        dest.writeString(bookingClass);
        dest.writeString(departureCity);
        dest.writeString(supplierIata);
        dest.writeString(carrier);
        dest.writeString(departureTerminal);
        dest.writeString(arrivalTime);
        dest.writeString(aircraftCode);
        dest.writeString(departureCountry);
        dest.writeString(flightDuration);
        dest.writeString(arrivalLocation);
        dest.writeString(supplierName);
        dest.writeString(aircraft);
        dest.writeString(otherSupplierIata);
        dest.writeString(baggage);
        dest.writeString(arrivalCity);
        dest.writeString(segmentId);
        dest.writeString(bookingClassType);
        dest.writeString(departureLocation);
        dest.writeString(departureTime);
        dest.writeString(arrivalTerminal);
        dest.writeString(otherSupplierName);
        dest.writeString(arrivalCountry);
        dest.writeString(tripPart);
        // Stops go last; writeList writes each entry through Parcel.writeValue, so every
        // LocationInfo must be a type that method accepts.
        dest.writeList(stops);
    }

    public FlightSegment() {}

    /**
     * Reads fields in exactly the order writeToParcel wrote them; an extra or missing read shifts
     * every later value into the wrong field.
     */
    protected FlightSegment(Parcel in) {
        bookingClass = in.readString();
        departureCity = in.readString();
        supplierIata = in.readString();
        carrier = in.readString();
        departureTerminal = in.readString();
        arrivalTime = in.readString();
        aircraftCode = in.readString();
        departureCountry = in.readString();
        flightDuration = in.readString();
        arrivalLocation = in.readString();
        supplierName = in.readString();
        aircraft = in.readString();
        otherSupplierIata = in.readString();
        baggage = in.readString();
        arrivalCity = in.readString();
        segmentId = in.readString();
        bookingClassType = in.readString();
        departureLocation = in.readString();
        departureTime = in.readString();
        arrivalTerminal = in.readString();
        otherSupplierName = in.readString();
        arrivalCountry = in.readString();
        tripPart = in.readString();
        // A new list is assigned and then filled, so stops is an ArrayList after unparceling; the
        // LocationInfo class loader lets readList rebuild parcelable entries.
        stops = new ArrayList<>();
        in.readList(stops, LocationInfo.class.getClassLoader());
    }

    /**
     * Parcel uses this when reading FlightSegment objects; newArray only allocates a typed array.
     */
    public static final Parcelable.Creator<FlightSegment> CREATOR = new Parcelable.Creator<FlightSegment>() {

        @Override
        public FlightSegment createFromParcel(Parcel source) { return new FlightSegment(source); }

        @Override
        public FlightSegment[] newArray(int size) { return new FlightSegment[size]; }
    };
}
