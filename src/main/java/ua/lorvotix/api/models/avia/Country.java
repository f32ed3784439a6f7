/*
 * Country holder with no XML mapping, passed between Android components as a Parcel of three
 * strings in the order code, name, id.
 */
package ua.lorvotix.api.models.avia;

import android.os.Parcel;
import android.os.Parcelable;

public class Country implements Parcelable {

    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel source) {
            return new Country(source);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };
    /**
     * Package-private with no setters; id is parceled but has no getter.
     */
    String code;
    String name;
    String id;

    public Country() {
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.id);
    }

    /**
     * Must read in the same order writeToParcel writes, or values land in the wrong fields.
     */
    protected Country(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.id = in.readString();
    }
}
