/*
 * Rebuilds Seat objects from a Parcel by passing two strings, read in order, to the Seat
 * constructor.
 */
package ua.lorvotix.api.models.ancillary.extras;

import android.os.Parcel;
import android.os.Parcelable;

public class StringPairCreator implements Parcelable.Creator<Seat> {

   @Override
   public final Seat createFromParcel(Parcel in) {
       // Arguments evaluate left to right, so the first string read becomes the first argument.
       return new Seat(in.readString(), in.readString());
   }

   @Override
   public final Seat[] newArray(int size) {
       return new Seat[size];
   }

}
