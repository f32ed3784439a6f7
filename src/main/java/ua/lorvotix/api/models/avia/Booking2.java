/*
 * Maps one stored booking from XML: locator, status, prices, dates, payment details, flight
 * locations, passengers, insurances and booked ancillary services. getAmount derives the total to
 * pay from the final price and the insurances, and setAmount replaces the final price that sum
 * starts from. The booking is also written to and rebuilt from an Android Parcel, with
 * writeToParcel and the Parcel constructor handling all seventeen fields in one shared order.
 */
package ua.lorvotix.api.models.avia;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.convert.Convert;

import ua.lorvotix.api.contracts.OfferInfo;
import ua.lorvotix.api.models.ancillary.SsrStatus;
import ua.lorvotix.api.utils.AmountXmlConverter;

public class Booking2 implements Serializable, OfferInfo {
    @Element
    private String locator;
    @Element
    private String status;
    /**
     * The final-price element is turned into an Amounts by AmountXmlConverter rather than by the
     * default element mapping.
     */
    @Element(name = "final-price")
    @Convert(value = AmountXmlConverter.class)
    private Amounts finalPrice;
    @Element(name = "booking-date")
    private String bookingDate;
    @Element(name = "expiration-date")
    private String expirationDate;
    /**
     * Elements marked required = false may be absent and leave the field null; every unmarked
     * element must be present or parsing fails.
     */
    @Element(name = "vendor-locators", required = false)
    private String vendorLocators;
    @Element
    private String reward;
    @Element(name = "transaction-total")
    private String transactionTotal;
    @Element(name = "payed-currency", required = false)
    private String payedCurrency;
    @Element(name = "pay-system", required = false)
    private String paySystem;
    @Element(name = "validating-supplier", required = false)
    private String validatingSupplier;
    /**
     * These four lists are required elements, so parsing fails when one of them is missing.
     */
    @ElementList(entry = "location", name = "locations")
    private List<FlightSegment> locations;
    @ElementList(entry = "passenger", name = "passengers")
    private List<Passenger> passengers;
    @ElementList(entry = "insurance", name = "insurances")
    private List<InsuranceReservation> insurances;
    @ElementList(entry = "ancillary-service", name = "ancillary-services")
    private List<SsrStatus> bookedAncillaryServices;
    @Element(name = "preauth_url", required = false)
    private String preAuthUrl;
    /**
     * An absent bonus-program-id leaves the int at 0.
     */
    @Element(name = "bonus-program-id", required = false)
    private int bonusProgramId;

    /**
     * Total to pay: the final price plus every insurance, summed per currency into a new Amounts,
     * so finalPrice itself is left unchanged. For example, UAH 1000 plus an insurance of UAH 50.5
     * gives "1050.5". A null final price or insurance amount is skipped,
     * but insurances itself must be non-null.
     */
    @Override
    public Amounts getAmount() {
        Amounts amounts = new Amounts();
        amounts.addAmounts(finalPrice);
        for (InsuranceReservation insurance : getInsurances()) {
            amounts.addAmounts(insurance.getAmount());
        }
       return amounts;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public void setId(String id) {

    }

    /**
     * The next getAmount call starts its sum from the value set here.
     */
    @Override
    public void setAmount(Amounts amount) {
        finalPrice = amount;
    }

    @Override
    public String getLocator() {
        return locator;
    }

    @Override
    public void setLocator(String locator) {
        this.locator = locator;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public boolean isLowCost() {
        return false;
    }

    @Override
    public String getValidatingSupplier() {
        return validatingSupplier;
    }

    public List<FlightSegment> getLocations() {
        return locations;
    }

    public List<Passenger> getPassengers() {
        return passengers;
    }

    public List<InsuranceReservation> getInsurances() {
        return insurances;
    }

    public List<SsrStatus> getBookedAncillaryServices() {
        return bookedAncillaryServices;
    }

    public String getPreAuthUrl() {
        return preAuthUrl;
    }

    public int getBonusProgramId() {
        return bonusProgramId;
    }

    public Booking2() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is written in the order the Parcel constructor reads it; adding, removing or
        // moving a field on one side only makes every later field read from the wrong position.
        dest.writeString(this.locator);
        dest.writeString(this.status);
        // Amounts is nested as a Parcelable, so the reader passes Amounts' class loader to rebuild
        // it.
        dest.writeParcelable(this.finalPrice, flags);
        dest.writeString(this.bookingDate);
        dest.writeString(this.expirationDate);
        dest.writeString(this.vendorLocators);
        dest.writeString(this.reward);
        dest.writeString(this.transactionTotal);
        dest.writeString(this.payedCurrency);
        dest.writeString(this.paySystem);
        dest.writeString(this.validatingSupplier);
        // Typed lists store no class names for their elements, so the reader must pass the
        // matching CREATOR for each element type.
        dest.writeTypedList(this.locations);
        dest.writeTypedList(this.passengers);
        dest.writeTypedList(this.insurances);
        dest.writeTypedList(this.bookedAncillaryServices);
        dest.writeString(this.preAuthUrl);
        dest.writeInt(this.bonusProgramId);
    }

    protected Booking2(Parcel in) {
        this.locator = in.readString();
        this.status = in.readString();
        this.finalPrice = in.readParcelable(Amounts.class.getClassLoader());
        this.bookingDate = in.readString();
        this.expirationDate = in.readString();
        this.vendorLocators = in.readString();
        this.reward = in.readString();
        this.transactionTotal = in.readString();
        this.payedCurrency = in.readString();
        this.paySystem = in.readString();
        this.validatingSupplier = in.readString();
        // Each list is rebuilt through its element type's CREATOR, in the same order as the
        // writeTypedList calls.
        this.locations = in.createTypedArrayList(FlightSegment.CREATOR);
        this.passengers = in.createTypedArrayList(Passenger.CREATOR);
        this.insurances = in.createTypedArrayList(InsuranceReservation.CREATOR);
        this.bookedAncillaryServices = in.createTypedArrayList(SsrStatus.CREATOR);
        this.preAuthUrl = in.readString();
        this.bonusProgramId = in.readInt();
    }

    public static final Parcelable.Creator<Booking2> CREATOR = new Parcelable.Creator<Booking2>() {
        @Override
        public Booking2 createFromParcel(Parcel source) {
            return new Booking2(source);
        }

        @Override
        public Booking2[] newArray(int size) {
            return new Booking2[size];
        }
    };
}
