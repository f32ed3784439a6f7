/*
 * Sends the current option list and the stored selection's index to an OptionTarget in a single
 * select call.
 */
package com.lorvotix.logic.booking.confirm.build;

import com.lorvotix.logic.business.entity.currency.CurrencyProvider;

public class OptionSubmitter {

    private CurrencyProvider source;
    private OptionTarget target;
    private IndexFinder indexFinder;

    OptionSubmitter(OptionTarget target, IndexFinder indexFinder, CurrencyProvider source) {
        this.target = target;
        this.indexFinder = indexFinder;
        this.source = source;
    }

    public void submit() {
        // The array is fetched here again, whereas IndexFinder searched the one it read at
        // construction.
        String[] options = source.getCurrencies();
        int fareClassIndex = indexFinder.findIndex();
        target.select(options, fareClassIndex);
    }
}
