/*
 * Holds one flight leg from XML: departure and arrival place, terminal and time, carrier codes,
 * flight number, aircraft, duration, service class, fare code, baggage and optional intermediate
 * stops. Every element is optional, so any field may be null after parsing. Getters expose only
 * some fields, but writeToParcel and the Parcel constructor carry all twenty-two strings and the
 * stop list in one shared order.
 */
package ua.lorvotix.api.models.avia;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class Segment implements Parcelable {

    /**
     * The segment index is kept as text, not as a number.
     */
    @Element(required = false, name = "segment-index")
    private String segmentIndex;

    @Element(required = false, name = "departure-country")
    private String departureCountry;

    /**
     * departureCity, arrivalCity, arrivalTerminal, aircraftCode, serviceClass and fareCode have no
     * getter, but they are still parsed and parcelled.
     */
    @Element(required = false, name = "departure-city")
    private String departureCity;

    /**
     * AvailabilityResponse collects the two airport codes into its location set, where an absent
     * code becomes null.
     */
    @Element(required = false, name = "departure-airport")
    private String departureAirport;

    @Element(required = false, name = "departure-terminal")
    private String departureTerminal;

    @Element(required = false, name = "departure-time")
    private String departureTime;

    @Element(required = false, name = "arrival-country")
    private String arrivalCountry;

    @Element(required = false, name = "arrival-city")
    private String arrivalCity;

    @Element(required = false, name = "arrival-airport")
    private String arrivalAirport;

    @Element(required = false, name = "arrival-terminal")
    private String arrivalTerminal;

    @Element(required = false, name = "arrival-time")
    private String arrivalTime;

    @Element(required = false, name = "supplier-code")
    private String supplierCode;

    @Element(required = false, name = "operating-supplier-code")
    private String operatingSupplierCode;

    @Element(required = false)
    private String supplier;

    @Element(required = false, name = "flight-number")
    private String flightNumber;

    @Element(required = false, name = "aircraft-code")
    private String aircraftCode;

    @Element(required = false)
    private String aircraft;

    /**
     * Durations and times stay as the raw text from XML; nothing in this type parses them.
     */
    @Element(required = false, name = "flight-duration")
    private String flightDuration;

    @Element(required = false, name = "service-class-type")
    private String serviceClassType;

    @Element(required = false, name = "service-class")
    private String serviceClass;

    @Element(required = false, name = "fare-code")
    private String fareCode;

    @Element(required = false, name = "baggage")
    private String baggage;

    /**
     * Absent stops leave this null after parsing, but after unparcelling it is a list, which is
     * empty when null was written.
     */
    @ElementList(entry = "stop", name = "stops", required = false)
    private List<Stop> stops;

    public String getSegmentIndex() {
        return segmentIndex;
    }

    public String getDepartureCountry() {
        return departureCountry;
    }

    public String getDepartureAirport() {
        return departureAirport;
    }

    public String getDepartureTerminal() {
        return departureTerminal;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getArrivalCountry() {
        return arrivalCountry;
    }

    public String getArrivalAirport() {
        return arrivalAirport;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getAircraft() {
        return aircraft;
    }

    public String getFlightDuration() {
        return flightDuration;
    }

    public String getServiceClassType() {
        return serviceClassType;
    }

    public String getBaggage() {
        return baggage;
    }

    public String getOperatingSupplierCode() {
        return operatingSupplierCode;
    }

    public List<Stop> getStops() {
        return stops;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written in the same order the Parcel constructor reads them, with stops
        // last; inserting a field on one side only misaligns every value after it.
        dest.writeString(this.segmentIndex);
        dest.writeString(this.departureCountry);
        dest.writeString(this.departureCity);
        dest.writeString(this.departureAirport);
        dest.writeString(this.departureTerminal);
        dest.writeString(this.departureTime);
        dest.writeString(this.arrivalCountry);
        dest.writeString(this.arrivalCity);
        dest.writeString(this.arrivalAirport);
        dest.writeString(this.arrivalTerminal);
        dest.writeString(this.arrivalTime);
        dest.writeString(this.supplierCode);
        dest.writeString(this.operatingSupplierCode);
        dest.writeString(this.supplier);
        dest.writeString(this.flightNumber);
        dest.writeString(this.aircraftCode);
        dest.writeString(this.aircraft);
        dest.writeString(this.flightDuration);
        dest.writeString(this.serviceClassType);
        dest.writeString(this.serviceClass);
        dest.writeString(this.fareCode);
        dest.writeString(this.baggage);
        // writeList stores each stop with its class name, so readList can rebuild it through
        // Stop's class loader.
        dest.writeList(this.stops);
    }

    public Segment() {
    }

    protected Segment(Parcel in) {
        this.segmentIndex = in.readString();
        this.departureCountry = in.readString();
        this.departureCity = in.readString();
        this.departureAirport = in.readString();
        this.departureTerminal = in.readString();
        this.departureTime = in.readString();
        this.arrivalCountry = in.readString();
        this.arrivalCity = in.readString();
        this.arrivalAirport = in.readString();
        this.arrivalTerminal = in.readString();
        this.arrivalTime = in.readString();
        this.supplierCode = in.readString();
        this.operatingSupplierCode = in.readString();
        this.supplier = in.readString();
        this.flightNumber = in.readString();
        this.aircraftCode = in.readString();
        this.aircraft = in.readString();
        this.flightDuration = in.readString();
        this.serviceClassType = in.readString();
        this.serviceClass = in.readString();
        this.fareCode = in.readString();
        this.baggage = in.readString();
        // A fresh list is needed because readList adds into a list it is given rather than
        // creating one.
        this.stops = new ArrayList<Stop>();
        in.readList(this.stops, Stop.class.getClassLoader());
    }

    /**
     * Creator is the nested Parcelable.Creator type, reachable by its short name because this type
     * implements Parcelable.
     */
    public static final Creator<Segment> CREATOR = new Creator<Segment>() {
        @Override
        public Segment createFromParcel(Parcel source) {
            return new Segment(source);
        }

        @Override
        public Segment[] newArray(int size) {
            return new Segment[size];
        }
    };
}
