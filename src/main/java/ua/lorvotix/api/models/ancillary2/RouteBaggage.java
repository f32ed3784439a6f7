/*
 * Groups the baggage Ancillary options for one Route and makes that group Parcelable;
 * PassengerBaggage holds a list of these. The route is written with writeParcelable and read back
 * with Route's class loader, then the baggage list is written as a typed list and rebuilt through
 * Ancillary.CREATOR, so reading must keep that order.
 */
package ua.lorvotix.api.models.ancillary2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ua.lorvotix.api.models.avia.Route;

public class RouteBaggage implements Parcelable {

    private Route route;
    private List<Ancillary> baggageList;

    public RouteBaggage() {
    }

    public Route getRoute() {
        return route;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public List<Ancillary> getBaggageList() {
        return baggageList;
    }

    public void setBaggageList(List<Ancillary> baggageList) {
        this.baggageList = baggageList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected RouteBaggage(Parcel in) {
        route = in.readParcelable(Route.class.getClassLoader());
        // A null list written by writeTypedList comes back as null, not as an empty list.
        baggageList = in.createTypedArrayList(Ancillary.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(route, flags);
        dest.writeTypedList(baggageList);
    }


    public static final Creator<RouteBaggage> CREATOR = new Creator<RouteBaggage>() {

        @Override
        public RouteBaggage createFromParcel(Parcel in) {
            return new RouteBaggage(in);
        }

        @Override
        public RouteBaggage[] newArray(int size) {
            return new RouteBaggage[size];
        }
    };
}
