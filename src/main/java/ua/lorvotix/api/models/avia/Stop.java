/*
 * Holds one intermediate stop of a flight segment: location and city codes, country, and arrival
 * and departure times. It is read from XML with camel-case element names and carried across an
 * Android Parcel in one fixed field order.
 */
package ua.lorvotix.api.models.avia;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;

public class Stop implements Parcelable {

    /**
     * locationIATA, arrivalTime, cityIATA, countryIATA and departureTime must appear in each stop
     * element or parsing fails; location, city and country may be absent and stay null.
     */
    @Element(name = "locationIATA")
    private String locationIATA;

    @Element(name = "arrivalTime")
    private String arrivalTime;

    @Element(name = "location", required = false)
    private String location;

    @Element(name = "cityIATA")
    private String cityIATA;

    @Element(name = "countryIATA")
    private String countryIATA;

    @Element(name = "departureTime")
    private String departureTime;

    @Element(name = "city", required = false)
    private String city;

    @Element(name = "country", required = false)
    private String country;

    public Stop() {
    }

    public String getLocationIATA() {
        return locationIATA;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    /**
     * AvailabilityResponse adds this value to its location set, so a stop without a city element
     * adds null there.
     */
    public String getCity() {
        return city;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the eight strings in the order writeToParcel writes them; reordering one side alone
     * shifts every later field.
     */
    protected Stop(Parcel in) {
        this.locationIATA = in.readString();
        this.arrivalTime = in.readString();
        this.location = in.readString();
        this.cityIATA = in.readString();
        this.countryIATA = in.readString();
        this.departureTime = in.readString();
        this.city = in.readString();
        this.country = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the Parcel constructor's order, from locationIATA through country.
        dest.writeString(this.locationIATA);
        dest.writeString(this.arrivalTime);
        dest.writeString(this.location);
        dest.writeString(this.cityIATA);
        dest.writeString(this.countryIATA);
        dest.writeString(this.departureTime);
        dest.writeString(this.city);
        dest.writeString(this.country);
    }

    public static final Parcelable.Creator<Stop> CREATOR = new Parcelable.Creator<Stop>() {
        @Override
        public Stop createFromParcel(Parcel source) {
            return new Stop(source);
        }

        @Override
        public Stop[] newArray(int size) {
            return new Stop[size];
        }
    };
}
