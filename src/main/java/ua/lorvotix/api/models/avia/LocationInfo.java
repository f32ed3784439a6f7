/*
 * Holds the names, codes and times of one location from XML and carries them across an Android
 * Parcel. Every field starts as an empty string; arrival-time, departure-time and city-name must
 * appear in the XML, and the other elements may be absent. Only the location name and the two
 * times have getters, yet all eight fields travel through the Parcel.
 */
package ua.lorvotix.api.models.avia;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;

public class LocationInfo implements Parcelable {

    /**
     * Field names differ from element names: this field is read from location-name, and cityIATA
     * from city-name.
     */
    @Element(name = "location-name", required = false)
    private String locationIATA = "";

    @Element(name = "arrival-time")
    private String arrivalTime = "";

    @Element(name = "location", required = false)
    private String location = "";

    @Element(name = "city-name")
    private String cityIATA = "";

    @Element(name = "country-name", required = false)
    private String countryIATA = "";

    @Element(name = "departure-time")
    private String departureTime = "";

    @Element(name = "city", required = false)
    private String city = "";

    @Element(name = "country", required = false)
    private String country = "";

    public LocationInfo() {
    }

    /**
     * Reads the eight strings in exactly the order writeToParcel writes them; changing the order
     * on one side alone shifts every later field.
     */
    protected LocationInfo(Parcel in) {
        this.locationIATA = in.readString();
        this.arrivalTime = in.readString();
        this.location = in.readString();
        this.cityIATA = in.readString();
        this.countryIATA = in.readString();
        this.departureTime = in.readString();
        this.city = in.readString();
        this.country = in.readString();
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the order of the Parcel constructor, ending with city and country.
        dest.writeString(this.locationIATA);
        dest.writeString(this.arrivalTime);
        dest.writeString(this.location);
        dest.writeString(this.cityIATA);
        dest.writeString(this.countryIATA);
        dest.writeString(this.departureTime);
        dest.writeString(this.city);
        dest.writeString(this.country);
    }

    public static final Parcelable.Creator<LocationInfo> CREATOR =
            new Parcelable.Creator<LocationInfo>() {
                @Override
                public LocationInfo createFromParcel(Parcel source) {
                    return new LocationInfo(source);
                }

                @Override
                public LocationInfo[] newArray(int size) {
                    return new LocationInfo[size];
                }
            };
}
