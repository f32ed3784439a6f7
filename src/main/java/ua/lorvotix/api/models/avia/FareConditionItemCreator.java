package ua.lorvotix.api.models.avia;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator that supplies {@link FareCondition.FareConditionItem} instances when reading from a {@link Parcel}.
 */
public class FareConditionItemCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        return new FareCondition.FareConditionItem();
    }

    @Override
    public final Object[] newArray(int size) {
        return new FareCondition.FareConditionItem[size];
    }
}
