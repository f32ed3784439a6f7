/*
 * Purchasable add-on parsed from XML and passed between Android components as a Parcel. Its price
 * comes from the price element through AmountXmlConverter; code and currency are required and name
 * is optional. The selected flag is not XML-mapped: callers toggle it, and it survives parceling.
 */
package ua.lorvotix.api.models.services;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.convert.Convert;

import ua.lorvotix.api.models.avia.Amounts;
import ua.lorvotix.api.utils.AmountXmlConverter;

public class AdditionalService implements Parcelable {

    public static final Creator<AdditionalService> CREATOR = new Creator<AdditionalService>() {
        @Override
        public AdditionalService createFromParcel(Parcel source) {
            return new AdditionalService(source);
        }

        @Override
        public AdditionalService[] newArray(int size) {
            return new AdditionalService[size];
        }
    };
    /**
     * The field is named amount but maps to the price element and is exposed through getPrice.
     */
    @Element(name = "price")
    @Convert(AmountXmlConverter.class)
    private Amounts amount;
    @Element(required = false)
    private String name;
    @Element
    private String code;
    @Element
    private String currency;
    /**
     * Local choice state; it stays false after XML parsing and is carried across parceling as one
     * byte.
     */
    private boolean isSelected;

    public Amounts getPrice() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (amount, name, code, currency, isSelected) must match the Parcel
        // constructor exactly. Any other order mixes up the fields on read.
        dest.writeParcelable(this.amount, flags);
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.currency);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    public AdditionalService() {
    }

    protected AdditionalService(Parcel in) {
        // Passing the class loader of Amounts lets the nested Parcelable be resolved on read.
        this.amount = in.readParcelable(Amounts.class.getClassLoader());
        this.name = in.readString();
        this.code = in.readString();
        this.currency = in.readString();
        this.isSelected = in.readByte() != 0;
    }
}
