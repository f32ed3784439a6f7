/*
 * Holds one status entry read from XML through Simple XML annotations and carried between Android
 * components as a Parcelable; it is also marked Serializable. Fields are parceled as status,
 * description, tripPart, ssrCat and then the segment list, and the Parcel constructor reads them
 * back in that order.
 */
package ua.lorvotix.api.models.ancillary;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class SsrStatus implements Parcelable, Serializable {

    @Element(name = "status")
    private String status;

    @Element(name = "description")
    private String description;

    @Element(name = "trip-part")
    private String tripPart;

    @Element(name = "ssr-cat")
    private String ssrCat;

    /**
     * Mapped from a "segment-id" element whose child entries are each also named "segment-id".
     */
    @SuppressWarnings("unused")
    @ElementList(name = "segment-id", entry = "segment-id")
    private List<String> segmentList;

    public SsrStatus() {
    }

    /**
     * All four leading fields are strings, so swapping two reads here would silently swap their
     * values rather than fail.
     */
    protected SsrStatus(Parcel parcel) {
        status = parcel.readString();
        description = parcel.readString();
        tripPart = parcel.readString();
        ssrCat = parcel.readString();
        // createStringArrayList pairs with writeStringList and gives back null when a null list
        // was written.
        segmentList = parcel.createStringArrayList();
    }

    public String getStatus() {
        return status;
    }

    public String getTripPart() {
        return tripPart;
    }

    public String getSsrCat() {
        return ssrCat;
    }

    public List<String> getSegmentList() {
        return segmentList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(description);
        dest.writeString(tripPart);
        dest.writeString(ssrCat);
        dest.writeStringList(segmentList);
    }

    /**
     * Android looks up this static CREATOR field to rebuild SsrStatus objects from a Parcel.
     */
    @SuppressWarnings("unused")
    public static final Creator<SsrStatus> CREATOR = new Creator<SsrStatus>() {
        @Override
        public SsrStatus createFromParcel(Parcel in) {
            return new SsrStatus(in);
        }

        @Override
        public SsrStatus[] newArray(int size) {
            return new SsrStatus[size];
        }
    };

}
