package ua.lorvotix.api.models.avia;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator that supplies {@link FareCondition} instances when reading from a {@link Parcel}.
 */
public class FareConditionCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        return new FareCondition();
    }

    @Override
    public final Object[] newArray(int size) {
        return new FareCondition[size];
    }
}
