/*
 * Airport entry parsed from XML that also travels between Android components as a Parcel. The six
 * string fields come from XML; code, name and city code are required, the others keep empty-string
 * defaults, and unknown elements are skipped. Equality and hashing use only those six strings,
 * while the local id, search flag, update time and sub-item flag are set by callers outside XML
 * parsing.
 */
package ua.lorvotix.api.models.avia;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Airport implements Parcelable {

    public static final Creator<Airport> CREATOR = new Creator<Airport>() {
        @Override
        public Airport createFromParcel(Parcel source) {
            return new Airport(source);
        }

        @Override
        public Airport[] newArray(int size) {
            return new Airport[size];
        }
    };
    @Element(name = "country_code", required = false)
    private String countryCode = "";

    @Element(name = "country_name", required = false)
    private String countryName = "";

    @Element(name = "code")
    private String code = "";

    @Element(name = "name")
    private String name = "";

    @Element(name = "city_code")
    private String cityCode = "";

    @Element(name = "city_name", required = false)
    private String cityName = "";

    /**
     * Not written to the Parcel, so an Airport rebuilt from one has a null _id.
     */
    private Long _id;

    /**
     * Set by callers only; it is neither parceled nor part of equality.
     */
    private transient boolean isSubItem;
    private int isSearch;

    private Date updateTime;

    /**
     * Setters cover the required XML fields and the city name; the country fields change only
     * through XML or the Parcel.
     */
    public void setCode(final String code) {
        this.code = code;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setCityCode(final String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(final String cityName) {
        this.cityName = cityName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCityName() {
        return cityName;
    }

    public Airport() {
    }

    /**
     * Reads in the same order writeToParcel writes; changing either side alone shifts every later
     * field into the wrong slot.
     */
    private Airport(Parcel in) {
        this.countryCode = in.readString();
        this.countryName = in.readString();
        this.code = in.readString();
        this.name = in.readString();
        this.cityCode = in.readString();
        this.cityName = in.readString();
        long tmpUpdateTime = in.readLong();
        // -1 is the marker for an absent time, matching the write side, so a Date at exactly -1 ms
        // also reads back as null.
        this.updateTime = tmpUpdateTime == -1 ? null : new Date(tmpUpdateTime);
        this.isSearch = in.readInt();
    }

    public String getId() {
        // String.valueOf on a null Long returns the text "null", not a null reference.
        return String.valueOf(_id);
    }

    public void setSubItem(final boolean isSubItem) {
        this.isSubItem = isSubItem;
    }

    public boolean isSubItem() {
        return isSubItem;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final Airport airport = (Airport) obj;

        // Each field uses the same null-safe test: two nulls match, one null does not, otherwise
        // String.equals decides.
        if (cityCode != null ? !cityCode.equals(airport.cityCode) : airport.cityCode != null) {
            return false;
        }
        if (cityName != null ? !cityName.equals(airport.cityName) : airport.cityName != null) {
            return false;
        }
        if (code != null ? !code.equals(airport.code) : airport.code != null) {
            return false;
        }
        if (countryCode != null ? !countryCode.equals(airport.countryCode)
                : airport.countryCode != null) {
            return false;
        }
        if (countryName != null ? !countryName.equals(airport.countryName)
                : airport.countryName != null) {
            return false;
        }
        if (name != null ? !name.equals(airport.name) : airport.name != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example: all fields empty except code "A" gives 0, 0, 65, then 2015, 62465 and 1936415
        // as each later field is folded in.
        int result = countryCode != null ? countryCode.hashCode() : 0;
        result = 31 * result + (countryName != null ? countryName.hashCode() : 0);
        result = 31 * result + (code != null ? code.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (cityCode != null ? cityCode.hashCode() : 0);
        result = 31 * result + (cityName != null ? cityName.hashCode() : 0);
        return result;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setIsSearch(int isSearch) {
        this.isSearch = isSearch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.countryCode);
        dest.writeString(this.countryName);
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.cityCode);
        dest.writeString(this.cityName);
        // An absent time is written as -1 ms.
        dest.writeLong(this.updateTime != null ? this.updateTime.getTime() : -1);
        dest.writeInt(this.isSearch);
    }
}
