/*
 * Parcelable creator that rebuilds Localizations from a string map written to a parcel.
 */
package ua.lorvotix.api.models.avia.fare;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapModelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    // Expects a count followed by that many key, value string pairs; for 2, a, x, b, y the map is
    // {a=x, b=y}, kept in read order.
    int length = in.readInt();
    Map map = new LinkedHashMap(length);
    int i = 0;
    for (; i < length; ++i) {
      String key = in.readString();
      String value = in.readString();
      map.put(key, value);
    }
    return new Localizations(map);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Localizations[size];
  }
}
