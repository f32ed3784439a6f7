/*
 * Pairs one chosen Passenger with the list of RouteBaggage picked for them and carries that
 * pairing between Android components as a Parcelable. The passenger is written as a nested
 * Parcelable with its class name, and the route list as a typed list rebuilt through
 * RouteBaggage.CREATOR, so the constructor must read in the order writeToParcel writes.
 */
package ua.lorvotix.api.models.ancillary2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ua.lorvotix.api.models.avia.Passenger;

public class PassengerBaggage implements Parcelable {

    private Passenger chosenPassenger;
    private List<RouteBaggage> chosenBaggages;

    public PassengerBaggage() {
    }

    public Passenger getChosenPassenger() {
        return chosenPassenger;
    }

    public void setChosenPassenger(Passenger chosenPassenger) {
        this.chosenPassenger = chosenPassenger;
    }

    public List<RouteBaggage> getChosenBaggages() {
        return chosenBaggages;
    }

    public void setChosenBaggages(List<RouteBaggage> chosenBaggages) {
        this.chosenBaggages = chosenBaggages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected PassengerBaggage(Parcel in) {
        // readParcelable needs a class loader that can see Passenger to resolve the class name
        // stored by writeParcelable.
        chosenPassenger = in.readParcelable(Passenger.class.getClassLoader());
        chosenBaggages = in.createTypedArrayList(RouteBaggage.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(chosenPassenger, flags);
        dest.writeTypedList(chosenBaggages);
    }

    public static final Creator<PassengerBaggage> CREATOR = new Creator<PassengerBaggage>() {

        @Override
        public PassengerBaggage createFromParcel(Parcel in) {
            return new PassengerBaggage(in);
        }

        @Override
        public PassengerBaggage[] newArray(int size) {
            return new PassengerBaggage[size];
        }
    };
}
