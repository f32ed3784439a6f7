/*
 * Describes one product option parsed from XML via Simple XML annotations and carried between
 * Android components as a Parcelable; checked is the only field with a setter. writeToParcel and
 * the Parcel constructor handle the eight fields in the same order, id, amount, provider name,
 * title, info, details, dates and checked, so a change to one must be mirrored in the other.
 */
package ua.lorvotix.api.models.products;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.convert.Convert;

import ua.lorvotix.api.models.avia.Amounts;
import ua.lorvotix.api.utils.AmountXmlConverter;

public class ProductOption implements Parcelable {

    @Element
    private String id;

    /**
     * The "exchanges-all" element is turned into an Amounts object by AmountXmlConverter rather
     * than mapped field by field.
     */
    @Element(name = "exchanges-all")
    @Convert(AmountXmlConverter.class)
    private Amounts amount;

    @Element(name = "provider-name")
    private String providerName;

    @Element
    private String title;

    @Element
    private String info;

    @ElementList(name = "details")
    private List<String> detailsList;

    @ElementList(name = "dates")
    private List<String> datesList;

    @Element
    private boolean checked;

    public String getId() {
        return id;
    }

    public Amounts getAmount() {
        return amount;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getDetailsList() {
        return detailsList;
    }

    public List<String> getDatesList() {
        return datesList;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // Amounts is written as a nested Parcelable with its class name, which readParcelable
        // resolves through the Amounts class loader.
        dest.writeParcelable(amount, flags);
        dest.writeString(providerName);
        dest.writeString(title);
        dest.writeString(info);
        dest.writeStringList(detailsList);
        dest.writeStringList(datesList);
        // The boolean travels as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    public ProductOption() {
    }

    protected ProductOption(Parcel in) {
        id = in.readString();
        amount = in.readParcelable(Amounts.class.getClassLoader());
        providerName = in.readString();
        title = in.readString();
        info = in.readString();
        detailsList = in.createStringArrayList();
        datesList = in.createStringArrayList();
        this.checked = in.readByte() != 0;
    }

    public static final Creator<ProductOption> CREATOR = new Creator<ProductOption>() {
        public ProductOption createFromParcel(Parcel source) {
            return new ProductOption(source);
        }

        public ProductOption[] newArray(int size) {
            return new ProductOption[size];
        }
    };
}
