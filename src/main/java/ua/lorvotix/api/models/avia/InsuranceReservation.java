/*
 * Holds one insurance reservation that Simple XML reads and that travels as a Parcelable, also
 * marked Serializable: the reservation-id string plus the amounts taken from the exchanges
 * element.
 */
package ua.lorvotix.api.models.avia;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.convert.Convert;

import ua.lorvotix.api.utils.AmountXmlConverter;

public class InsuranceReservation implements Parcelable, Serializable {
    @Element (name = "reservation-id")
    private String insuranceReservationId;

    @Element (name = "exchanges")
    @Convert(AmountXmlConverter.class)
    private Amounts amount;

    public Amounts getAmount(){
        return amount;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the id, then the amount; the Parcel constructor must read them back in this
        // order.
        dest.writeString(this.insuranceReservationId);
        dest.writeParcelable(this.amount, flags);
    }

    public InsuranceReservation() {
    }

    protected InsuranceReservation(Parcel in) {
        this.insuranceReservationId = in.readString();
        this.amount = in.readParcelable(Amounts.class.getClassLoader());
    }

    public static final Parcelable.Creator<InsuranceReservation> CREATOR = new Parcelable.Creator<InsuranceReservation>() {
        @Override
        public InsuranceReservation createFromParcel(Parcel source) {
            return new InsuranceReservation(source);
        }

        @Override
        public InsuranceReservation[] newArray(int size) {
            return new InsuranceReservation[size];
        }
    };
}
