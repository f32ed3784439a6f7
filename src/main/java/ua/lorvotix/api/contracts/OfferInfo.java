/*
 * Parcelable offer contract: id, amount and locator can be read and replaced, while validating
 * supplier and low-cost flag are read-only.
 */
package ua.lorvotix.api.contracts;

import android.os.Parcelable;

import ua.lorvotix.api.models.avia.Amounts;

public interface OfferInfo extends Parcelable {
    String getId();

    void setId(String id);

    Amounts getAmount();

    void setAmount(Amounts amount);

    String getLocator();

    void setLocator(String locator);

    String getValidatingSupplier();

    boolean isLowCost();
}
