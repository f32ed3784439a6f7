/*
 * Finds where the stored selection name sits in the CurrencyProvider's array, for OptionSubmitter
 * to pass on together with an option array.
 */
package com.lorvotix.logic.booking.confirm.build;

import com.lorvotix.logic.business.entity.currency.AviaSelectionStore;
import com.lorvotix.logic.business.entity.currency.CurrencyProvider;

class IndexFinder {

    private AviaSelectionStore sourceSelection;
    private String selected;
    private String[] options;

    IndexFinder(AviaSelectionStore sourceSelection, CurrencyProvider source) {
        this.sourceSelection = sourceSelection;
        // The options array is read once here, while the selected name is re-read on every
        // findIndex call.
        options = source.getCurrencies();
    }

    // Position of the stored selection among the options, 0 when it is missing or not found.
    int findIndex() {
        int index = 0;
        selected = sourceSelection.getSelectedName();
        if (isNonEmpty(selected)) {
            // With options [A, B, C], selection B gives 1 and D gives 0; the first equal entry
            // wins.
            for (int i = 0; i < options.length; i++) {
                if (options[i].equals(selected))
                    return i;
            }
        }

        return index;
    }

    private boolean isNonEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
