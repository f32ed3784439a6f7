/*
 * Payment terms that Simple XML reads from optional pay-currency, pay-sum and expiration-date
 * elements, kept as raw strings and carried as a Parcelable. BookingOrder uses the currency and
 * the sum to build its amount.
 */
package ua.lorvotix.api.models.avia;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;

public class PaymentInfo implements Parcelable {

    @Element (name = "pay-currency", required = false)
    private String payCurrency;

    @Element (name = "pay-sum", required = false)
    private String paySum;

    @Element (name = "expiration-date", required = false)
    private String expirationDate;

    public String getPayCurrency() {
        return payCurrency;
    }

    public String getPaySum() {
        return paySum;
    }

    /*
     * Parcelable methods
     */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings are written in declaration order and read back in the same order by
        // the Parcel constructor; expirationDate travels in the parcel even though no getter
        // exposes it.
        dest.writeString(payCurrency);
        dest.writeString(paySum);
        dest.writeString(expirationDate);
    }

    public PaymentInfo() {
    }

    protected PaymentInfo(Parcel in) {
        payCurrency = in.readString();
        paySum = in.readString();
        expirationDate = in.readString();
    }

    public static final Parcelable.Creator<PaymentInfo> CREATOR = new Parcelable.Creator<PaymentInfo>() {

        @Override
        public PaymentInfo createFromParcel(Parcel source) {
            return new PaymentInfo(source);
        }

        @Override
        public PaymentInfo[] newArray(int size) {
            return new PaymentInfo[size];
        }
    };
}
