/*
 * Rebuilds an Ancillary from a Parcel by reading its fields in a fixed order and passing them to
 * the Ancillary constructor. The two integer lists and the amounts map are each read as a count
 * followed by that many entries, and the optional recommendation index is preceded by a presence
 * flag, so whatever writes these parcels must follow the same layout.
 */
package ua.lorvotix.api.models.ancillary2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class BaggageInfoCreator implements Parcelable.Creator<Ancillary> {

   @Override
   public final Ancillary createFromParcel(Parcel in) {
       // A non-zero flag marks that the index value follows
       Integer recommendationIndex = null;
       // For example, flag 0 leaves the index null and reads nothing more, while flag 1 followed
       // by 3 yields index 3.
       if (in.readInt() != 0) {
           recommendationIndex = Integer.valueOf(in.readInt());
       }
       String serviceHash = in.readString();
       String serviceCode = in.readString();
       String serviceName = in.readString();
       String serviceType = in.readString();
       // A count of 0 gives an empty list; a negative count makes the ArrayList constructor throw.
       int segmentListSize = in.readInt();
       ArrayList<Integer> segmentList = new ArrayList<>(segmentListSize);
       while(segmentListSize != 0) {
           segmentList.add(Integer.valueOf(in.readInt()));
           --segmentListSize;
       }

       int passengerListSize = in.readInt();
       ArrayList<Integer> passengerList = new ArrayList<>(passengerListSize);

       while(passengerListSize != 0) {
           passengerList.add(Integer.valueOf(in.readInt()));
           --passengerListSize;
       }

       String segmentAssociationIndex = in.readString();
       String serviceDescription = in.readString();
       String currencyStr = in.readString();
       int amountSize = in.readInt();
       // LinkedHashMap keeps entries in read order: a count of 2 followed by "UAH", 100.0 and
       // "USD", 4.0 gives two entries in that order, while a repeated currency overwrites the
       // earlier amount.
       Map<String, Double> amountsMap = new LinkedHashMap<>(amountSize);

       while(amountSize != 0) {
           String currency = in.readString();
           double amount = in.readDouble();
           amountsMap.put(currency, amount);
           --amountSize;
       }

       // Any non-zero int reads as true.
       boolean selected = in.readInt() != 0;
       return new Ancillary(recommendationIndex, serviceHash, serviceCode, serviceName, serviceType, segmentList, passengerList, segmentAssociationIndex, serviceDescription, currencyStr, amountsMap, selected);
   }

   @Override
   public final Ancillary[] newArray(int size) {
       return new Ancillary[size];
   }

}
