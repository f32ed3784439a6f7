/*
 * Flight offer parsed from XML that implements OfferInfo and can be passed between Android
 * components as a Parcel. Its routes and their segments feed the derived views, namely the set of
 * carrier codes and the direct-flight check. The locator and valid flag are not XML-mapped;
 * callers set them, and of the two only the valid flag survives parceling.
 */
package ua.lorvotix.api.models.avia;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import ua.lorvotix.api.contracts.OfferInfo;
import ua.lorvotix.api.utils.AmountXmlConverter;

/**
 * Unknown XML elements are ignored rather than failing the parse.
 */
@Root(strict = false)
public class Booking implements OfferInfo {

    public static final Creator<Booking> CREATOR = new Creator<Booking>() {
        @Override
        public Booking createFromParcel(Parcel source) {
            return new Booking(source);
        }

        @Override
        public Booking[] newArray(int size) {
            return new Booking[size];
        }
    };

    @Element
    private String currency;

    @Element
    private String id;

    @Element
    private String fare;

    /**
     * Backs getValidatingSupplier from the OfferInfo contract.
     */
    @Element(name = "validating-supplier")
    private String validatingSupplier;

    @Element(name = "gds-id")
    private String gdsId;

    @Element(name = "passport-required", required = false)
    private String passwportRequired;

    /**
     * Raw is-lcc text; isLowCost interprets it.
     */
    @Element(name = "is-lcc", required = false)
    private String lowCoast;

    @ElementList(entry = "route", name = "routes")
    private List<Route> routes;

    /**
     * Amount conversion is delegated to AmountXmlConverter, both here and for the partner
     * commission.
     */
    @Element(name = "amount")
    @Convert(AmountXmlConverter.class)
    private Amounts amount;

    @Element(name = "partner-commission", required = false)
    @Convert(AmountXmlConverter.class)
    private Amounts partnerCommission;

    @Element(required = false)
    private String mainelement;
    @Element(required = false)
    private String subelement;

    /**
     * A required boolean element, so a response without it fails to parse.
     */
    @Element(name = "has-fare-families")
    private boolean hasFareFamilies;

    /**
     * Set by callers; not read from XML and not written to the Parcel, so it is null after
     * unparceling.
     */
    private String locator;
    /**
     * Defaults to true; callers clear it through setValid, and it is carried through the Parcel.
     */
    private boolean valid = true;

    @Override
    public Amounts getAmount() {
        return amount;
    }

    public String getMainelement() {
        return mainelement;
    }

    public String getSubelement() {
        return subelement;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String bookingId) {
        this.id = bookingId;
    }

    @Override
    public void setAmount(Amounts amount) {
        this.amount = amount;
    }

    @Override
    public String getLocator() {
        return locator;
    }

    @Override
    public boolean isLowCost() {
        // Example: "1" gives true; null, "" and "0" give false; any other text, even "00", gives
        // true.
        return lowCoast != null && !lowCoast.isEmpty() && !lowCoast.contentEquals("0");
    }

    @Override
    public void setLocator(String locator) {
        this.locator = locator;
    }

    public boolean isValid() {
        return this.valid;
    }

    public void setValid(final boolean valid) {
        this.valid = valid;
    }

    public boolean hasFareFamilies() {
        return hasFareFamilies;
    }

    @Override
    public String getValidatingSupplier() {
        return validatingSupplier;
    }

    public List<Route> getRoutes() {
        return routes;
    }

    /**
     * The codes of the airlines of every segment, each once.
     */
    public Set<String> getCarrierCodes() {
        // HashSet drops repeats, so two segments on the same carrier yield one code, and the order
        // of the returned codes is unspecified.
        Set<String> codes = new HashSet<>();
        // Requires routes to be set by XML or the Parcel; a Booking made with the no-argument
        // constructor has null routes.
        for (Route route : routes) {
            for (Segment segment : route.getSegments()) {
                codes.add(segment.getSupplierCode());
            }
        }
        return codes;
    }

    public String getPassportRequired() {
        return passwportRequired;
    }

    // true when no route has more than one entry
    public boolean isDirect() {
        boolean isDirect = true;
        for (Route route : routes) {
            // No early exit: every route is visited, but once false the flag stays false. Example:
            // segment counts 1 and 2 give false, and an empty route list gives true.
            isDirect = route.getSegments().size() > 1 ? false : isDirect;
        }
        return isDirect;
    }

    public Booking() {
    }

    /**
     * Field order must mirror writeToParcel exactly; the locator is not restored.
     */
    protected Booking(Parcel in) {
        this.currency = in.readString();
        this.id = in.readString();
        this.fare = in.readString();
        this.validatingSupplier = in.readString();
        this.gdsId = in.readString();
        this.passwportRequired = in.readString();
        this.lowCoast = in.readString();
        // Routes are rebuilt with Route.CREATOR, pairing with writeTypedList on the write side.
        this.routes = in.createTypedArrayList(Route.CREATOR);
        this.amount = in.readParcelable(Amounts.class.getClassLoader());
        this.partnerCommission = in.readParcelable(Amounts.class.getClassLoader());
        this.mainelement = in.readString();
        this.subelement = in.readString();
        // Booleans travel as single bytes, 1 for true and 0 for false.
        this.valid = in.readByte() != 0;
        this.hasFareFamilies = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.currency);
        dest.writeString(this.id);
        dest.writeString(this.fare);
        dest.writeString(this.validatingSupplier);
        dest.writeString(this.gdsId);
        dest.writeString(this.passwportRequired);
        dest.writeString(this.lowCoast);
        dest.writeTypedList(this.routes);
        dest.writeParcelable(this.amount, flags);
        dest.writeParcelable(this.partnerCommission, flags);
        dest.writeString(this.mainelement);
        dest.writeString(this.subelement);
        dest.writeByte(this.valid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasFareFamilies ? (byte) 1 : (byte) 0);
    }
}
