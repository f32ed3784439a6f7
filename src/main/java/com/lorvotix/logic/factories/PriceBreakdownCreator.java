/*
 * Rebuilds SelectedSeat objects from a Parcel. It reads the Seat first through Seat's own creator,
 * then a count followed by that many string key and double value pairs, kept in insertion order.
 */
package com.lorvotix.logic.factories;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

import ua.lorvotix.api.models.ancillary.extras.Seat;

public class PriceBreakdownCreator implements Parcelable.Creator<SelectedSeat> {

  @Override
  public final SelectedSeat createFromParcel(Parcel in) {
    Seat seat = (Seat) Seat.CREATOR.createFromParcel(in);
    int amountSize = in.readInt();
    Map<String, Double> map = new LinkedHashMap<>(amountSize);
    // The reads must mirror the write order exactly; for example, a count of 2 consumes two
    // key-value pairs. A negative count makes LinkedHashMap throw before the loop.
    for (; amountSize != 0; --amountSize)
      map.put(in.readString(), in.readDouble());
    return new SelectedSeat(seat, map);
  }

  @Override
  public final SelectedSeat[] newArray(int size) {
    return new SelectedSeat[size];
  }
}
