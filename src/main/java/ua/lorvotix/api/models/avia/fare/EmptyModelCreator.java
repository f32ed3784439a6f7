/*
 * Parcelable creator that rebuilds FareFamilies without reading the parcel.
 */
package ua.lorvotix.api.models.avia.fare;

import android.os.Parcel;
import android.os.Parcelable;

public class EmptyModelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    // Each call returns a new default instance.
    return new FareFamilies();
  }

  @Override
  public final Object[] newArray(int size) {
    return new FareFamilies[size];
  }
}
