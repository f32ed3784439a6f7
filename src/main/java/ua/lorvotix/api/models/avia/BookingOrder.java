/*
 * Models one booked order that Simple XML reads from an "items" element, exposed through the
 * OfferInfo contract and carried between Android components as a Parcelable. The XML fields fill
 * the object. getAmount derives an Amounts value from the penalties payment info rather than from
 * any amount element. writeToParcel and the Parcel constructor share one fixed field order, and
 * CREATOR rebuilds instances through that constructor.
 */
package ua.lorvotix.api.models.avia;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import ua.lorvotix.api.contracts.OfferInfo;

@Root(name = "items")
public class BookingOrder implements OfferInfo{

    @Element private String locator;

    /**
     * Optional element; when it is absent the field stays null and getAmount returns null.
     */
    @Element(required = false) private PaymentInfo penalties;

    @Element private String status;

    @Element(name = "order-id") private String orderId;

    @Element private String type;

    @Element(name = "updated-at") private String updatedAt;

    @Element(name = "type-desc") private String typeDesc;

    @Element(name = "status-desc") private String statusDesc;

    @Element(name = "created-at") private String createdAt;

    @Element(required = false) private String comment;

    @Element(required = false) private Amount refund;

    /**
     * Each route entry inside the routes wrapper becomes one Routes item; the list stays null when
     * the wrapper is missing from the XML.
     */
    @ElementList(name = "routes", entry = "route", required = false) private List<Routes> routeItems;

    public String getStatus() { return status; }

    public String getType() { return type; }

    public PaymentInfo getPenalties() { return penalties; }

    @Override
    public String getLocator() {
        return locator;
    }

    @Override
    public Amounts getAmount() {
        // Builds the amount from penalties alone: pay-currency UAH and pay-sum 1200 give a new
        // Amounts holding one put of UAH with 1200. No penalties means null, not an empty Amounts.
        PaymentInfo paymentInfo = getPenalties();
        if ( paymentInfo != null ) {
            Amounts ams = new Amounts();
            ams.put(paymentInfo.getPayCurrency(),paymentInfo.getPaySum());
            return ams;
        }
        return null;
    }

    @Override
    public String getId() { return null; }

    @Override
    public void setId(String id) {
    }

    @Override
    public void setAmount(Amounts amount) {

    }

    @Override
    public void setLocator(String locator) {
        this.locator = locator;
    }

    @Override
    public String getValidatingSupplier() {
        return "";
    }

    @Override
    public boolean isLowCost() {
        return false;
    }

    /*
     * Parcelable interface
     */

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in BookingOrder(Parcel) one for one; moving a line on
        // either side shifts every later value into the wrong field. The nine strings come first,
        // then the two nested parcelables, then the route list.
        dest.writeString(locator);
        dest.writeString(status);
        dest.writeString(orderId);
        dest.writeString(type);
        dest.writeString(updatedAt);
        dest.writeString(typeDesc);
        dest.writeString(statusDesc);
        dest.writeString(createdAt);
        dest.writeString(comment);
        dest.writeParcelable(penalties, flags);
        dest.writeParcelable(refund, flags);
        dest.writeList(routeItems);
    }

    public BookingOrder() {}

    protected BookingOrder(Parcel in) {
        locator = in.readString();
        status = in.readString();
        orderId = in.readString();
        type = in.readString();
        updatedAt = in.readString();
        typeDesc = in.readString();
        statusDesc = in.readString();
        createdAt = in.readString();
        comment = in.readString();
        penalties = in.readParcelable(PaymentInfo.class.getClassLoader());
        refund = in.readParcelable(Amount.class.getClassLoader());
        // A new list is assigned before readList fills it, so routeItems is an ArrayList after
        // unparceling even if it was null when written.
        routeItems = new ArrayList<>();
        in.readList(routeItems, Routes.class.getClassLoader());
    }

    /**
     * Parcel uses this when reading BookingOrder objects; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<BookingOrder> CREATOR = new Parcelable.Creator<BookingOrder>() {

        @Override
        public BookingOrder createFromParcel(Parcel source) { return new BookingOrder(source); }

        @Override
        public BookingOrder[] newArray(int size) { return new BookingOrder[size]; }
    };
}
