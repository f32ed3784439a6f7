/*
 * Holds a money value parsed from XML: an optional nil attribute and optional sum and currency
 * elements. It moves between Android components as a Parcelable, with writeToParcel and the Parcel
 * constructor handling the same three fields in the same order.
 */
package ua.lorvotix.api.models.avia;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

public class Amount implements Parcelable {

    @Attribute(required = false)
    private boolean nil;

    @Element(required = false)
    private String sum;

    @Element(required = false)
    private String currency;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes in as one byte, 1 or 0, because the constructor reads it back with
        // readByte; the three fields must be written in the order they are read.
        dest.writeByte(nil ? (byte) 1 : (byte) 0);
        dest.writeString(this.sum);
        dest.writeString(this.currency);
    }

    public Amount() {
    }

    protected Amount(Parcel in) {
        // Any nonzero byte reads back as true.
        this.nil = in.readByte() != 0;
        this.sum = in.readString();
        this.currency = in.readString();
    }

    public static final Parcelable.Creator<Amount> CREATOR = new Parcelable.Creator<Amount>() {
        @Override
        public Amount createFromParcel(Parcel source) {
            return new Amount(source);
        }

        @Override
        public Amount[] newArray(int size) {
            return new Amount[size];
        }
    };
}
