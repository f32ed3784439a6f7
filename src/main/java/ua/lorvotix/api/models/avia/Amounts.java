/*
 * Keeps sums of money as decimal text keyed by currency name, and can add another set to it per
 * currency. Values come in through put, setAmounts, setDoubleAmounts or addAmounts, and are read
 * back by currency name or by a Currency constant. The whole map travels through a Parcel as an
 * entry count followed by key and value pairs, which the Parcel constructor reads back in that
 * order.
 */
package ua.lorvotix.api.models.avia;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import ua.lorvotix.api.models.avia.enums.Currency;

public class Amounts implements Parcelable, Serializable {

    /**
     * Currency name to amount text; setAmounts can replace it with any map, and hasAmounts is the
     * only method that checks it for null.
     */
    private Map<String, String> amounts;

    public Amounts() {
        amounts = new HashMap<>();
    }

    protected Amounts(Parcel in) {
        // Sizes the map from the count that writeToParcel writes first, then reads that many key
        // and value pairs.
        final int size = in.readInt();
        amounts = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            final String key = in.readString();
            final String value = in.readString();
            amounts.put(key, value);
        }
    }

    public void put(String key, String value) {
        amounts.put(key, value);
    }

    public Map<String, String> getAmounts() {
        return amounts;
    }

    public void setAmounts(Map<String, String> amounts) {
        this.amounts = amounts;
    }

    /**
     * Swaps in a fresh map and turns each number into text with Double.toString, so 100.0 becomes
     * "100.0" and 50.5 becomes "50.5"; every value must be non-null.
     */
    public void setDoubleAmounts(Map<String, Double> amounts) {
        this.amounts = new HashMap<>();
        for (Map.Entry<String, Double> entry : amounts.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue().toString();
            this.amounts.put(key, value);
        }
    }

    public boolean hasAmounts() {
        return amounts != null && amounts.size() > 0;
    }

    @Nullable
    public String getAmount(String currency) {
        // A null currency gives null without touching the map, and a currency with no entry also
        // gives null.
        return currency != null ? amounts.get(currency) : null;
    }

    /**
     * Looks up by the constant's name, so currency must be non-null.
     */
    public String getAmount(Currency currency) {
        return getAmount(currency.getName());
    }

    /**
     * Adds per currency, and currencies not yet held are copied as given. Both values must parse
     * as decimal numbers. For example, "10.50" plus "5.25" gives "15.75". A null
     * argument is ignored.
     */
    public void addAmounts(Amounts amounts) {
        if (amounts != null) {
            for (Map.Entry<String, String> amount : amounts.amounts.entrySet()) {
                String currency = amount.getKey();
                String value = amount.getValue();
                String existingValue = this.amounts.get(currency);
                if (existingValue != null) {
                    final BigDecimal amountExisting = new BigDecimal(existingValue.trim());
                    final BigDecimal amountNew = new BigDecimal(value.trim());
                    // toPlainString keeps the stored sum free of exponent notation, so "1E+3" plus
                    // "0" is stored as "1000"; only summed values are trimmed, and values copied
                    // as given keep any whitespace.
                    value = amountNew.add(amountExisting).toPlainString();
                }
                this.amounts.put(currency, value);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The entry count is written before the pairs so the reader knows how many to take; the
        // map must be non-null here.
        dest.writeInt(amounts.size());
        for (Map.Entry<String, String> entry : amounts.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    public static final Parcelable.Creator<Amounts> CREATOR = new Parcelable.Creator<Amounts>() {
        @Override
        public Amounts createFromParcel(Parcel source) {
            return new Amounts(source);
        }

        @Override
        public Amounts[] newArray(int size) {
            return new Amounts[size];
        }
    };
}
