/*
 * Dagger module holding one OptionTarget from its constructor and passing it to every
 * OptionSubmitter it provides, so all of them select into that target.
 */
package com.lorvotix.logic.booking.confirm.build;

import com.lorvotix.logic.business.entity.currency.CurrencyProvider;

import dagger.Provides;

@dagger.Module
public class OptionSubmitterModule {
    private OptionTarget target;

    public OptionSubmitterModule(OptionTarget target) {
        this.target = target;
    }

    @Provides
    OptionSubmitter provideSubmitter(IndexFinder indexFinder, CurrencyProvider source) {
        return new OptionSubmitter(target, indexFinder, source);
    }
}
