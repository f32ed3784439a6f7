/*
 * A Dagger MembersInjector that fills CurrencyPickerAdapter's two injected fields from providers.
 * create and the constructor keep one Provider per field. injectMembers asks each provider for a
 * value at call time and assigns presenter, then selectionHandler. The assertions check for null
 * providers only when Java assertions are enabled.
 */
package com.lorvotix.avia.filter;

import com.lorvotix.logic.booking.confirm.build.OptionSubmitter;
import com.lorvotix.logic.booking.confirm.state.FareClassSelector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrencyPickerMembersInjector implements MembersInjector<CurrencyPickerAdapter> {
    private final Provider<OptionSubmitter> presenterProvider;
    private final Provider<FareClassSelector> selectionHandlerProvider;

    public CurrencyPickerMembersInjector(
            Provider<OptionSubmitter> presenterProvider,
            Provider<FareClassSelector> selectionHandlerProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert selectionHandlerProvider != null;
        this.selectionHandlerProvider = selectionHandlerProvider;
    }

    public static MembersInjector<CurrencyPickerAdapter> create(
            Provider<OptionSubmitter> presenterProvider,
            Provider<FareClassSelector> selectionHandlerProvider) {
        return new CurrencyPickerMembersInjector(presenterProvider, selectionHandlerProvider);
    }

    @Override
    public void injectMembers(CurrencyPickerAdapter instance) {
        // A null target fails at once with NullPointerException, before either provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.selectionHandler = selectionHandlerProvider.get();
    }

}
