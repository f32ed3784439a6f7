/*
 * Stores the currency found at a list position and then notifies an optional listener.
 */
package com.lorvotix.logic.booking.confirm.state;

import com.lorvotix.logic.business.entity.currency.AviaSelectionStore;
import com.lorvotix.logic.business.entity.currency.CurrencyProvider;

import ua.lorvotix.api.models.avia.enums.Currency;

public class FareClassSelector {

    private CurrencyProvider airlineSource;
    private AviaSelectionStore fareSource;
    private FareClassListener listener;

    public FareClassSelector(CurrencyProvider airlineSource, AviaSelectionStore fareSource) {
        this.airlineSource = airlineSource;
        this.fareSource = fareSource;
    }

    public void setListener(FareClassListener listener) {
        this.listener = listener;
    }

    public void onSelect(boolean isChecked, int position) {
        // Only a call with isChecked false changes anything; true is ignored.
        if (!isChecked) {
            // Position indexes the current getCurrencies array, so a value outside 0 to length
            // minus 1 throws ArrayIndexOutOfBoundsException.
            Currency selectedCurrency = Currency.getByValue(airlineSource.getCurrencies()[position]);
            fareSource.setSelected(selectedCurrency);
            // The listener is optional and runs only after the store is updated.
            if (listener != null) {
                listener.onSelectionChanged();
            }
        }
    }
}
