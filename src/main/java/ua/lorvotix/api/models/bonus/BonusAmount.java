/*
 * Holds a bonus amount with its BonusType and carries it between components as a Parcelable.
 * writeToParcel stores the type as one byte holding its numeric code, then the amount as a double;
 * the Parcel constructor reads them in the same order and maps the byte back to a constant through
 * typeFromCode.
 */
package ua.lorvotix.api.models.bonus;

import android.os.Parcel;
import android.os.Parcelable;

public class BonusAmount implements Parcelable {
    /**
     * Each constant's code, 0 to 2, is what gets parceled, so these codes must stay in step with
     * the switch in typeFromCode.
     */
    public enum BonusType {
        BONUS(0),
        OTP_BONUS(1),
        NO_BONUSES(2);

        private int type;

        BonusType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    private BonusType bonusType;
    private double amount;

    public BonusAmount(BonusType bonusType, double amount) {
        this.bonusType = bonusType;
        this.amount = amount;
    }

    protected BonusAmount(Parcel in) {
        // The byte widens to int for typeFromCode, so byte 1 becomes OTP_BONUS.
        bonusType = typeFromCode(in.readByte());
        amount = in.readDouble();
    }

    public BonusType getBonusType() {
        return bonusType;
    }

    public double getAmount() {
        return amount;
    }

    public void setBonusType(BonusType bonusType) {
        this.bonusType = bonusType;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // bonusType must be set before parceling, since its code is read here.
        dest.writeByte((byte) bonusType.getType());
        dest.writeDouble(amount);
    }

    /**
     * Any code outside 0 to 2 leaves the result null.
     */
    private BonusType typeFromCode(@SuppressWarnings("SameParameterValue") final int code) {
        BonusType bonusType = null;
        switch (code) {
            case 0: {
                bonusType = BonusType.BONUS;
                break;
            }
            case 1: {
                bonusType = BonusType.OTP_BONUS;
                break;
            }
            case 2: {
                bonusType = BonusType.NO_BONUSES;
                break;
            }
        }
        return bonusType;
    }

    public static final Creator<BonusAmount> CREATOR = new Creator<BonusAmount>() {
        @Override
        public BonusAmount createFromParcel(Parcel in) {
            return new BonusAmount(in);
        }

        @Override
        public BonusAmount[] newArray(int size) {
            return new BonusAmount[size];
        }
    };
}
