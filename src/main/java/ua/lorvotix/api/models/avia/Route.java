/*
 * Maps one route of an itinerary, with its index, an optional duration and its list of flight
 * segments, and carries them across an Android Parcel.
 */
package ua.lorvotix.api.models.avia;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class Route implements Parcelable {

    @Element(name = "route-index")
    private String routeIndex;

    @Element(required = false, name = "route-duration")
    private String routeDuration;

    @ElementList(entry = "segment", name = "segments")
    private List<Segment> segments;

    public String getRouteIndex() {
        return routeIndex;
    }

    /**
     * An absent duration is replaced by "0" and stored, so later calls and writeToParcel also see
     * "0".
     */
    public String getRouteDuration() {
        if (routeDuration == null) {
            routeDuration = "0";
        }
        return routeDuration;
    }

    public List<Segment> getSegments() {
        return segments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.routeIndex);
        dest.writeString(this.routeDuration);
        // writeList records each segment with its class, and the Parcel constructor rebuilds them
        // into a fresh ArrayList with Segment's class loader, so segments is a list after
        // unparcelling.
        dest.writeList(this.segments);
    }

    public Route() {
    }

    protected Route(Parcel in) {
        this.routeIndex = in.readString();
        this.routeDuration = in.readString();
        this.segments = new ArrayList<Segment>();
        in.readList(this.segments, Segment.class.getClassLoader());
    }

    public static final Parcelable.Creator<Route> CREATOR = new Parcelable.Creator<Route>() {
        @Override
        public Route createFromParcel(Parcel source) {
            return new Route(source);
        }

        @Override
        public Route[] newArray(int size) {
            return new Route[size];
        }
    };
}
