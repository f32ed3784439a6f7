/*
 * Dagger module that holds the listener given at construction and supplies an ActionsPresenter
 * joining that listener with the injected SelectionPresenter.
 */
package com.lorvotix.logic.business.passengers.presenter;

import com.lorvotix.logic.business.passengers.selection.SelectionPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PresenterModule {
    private PassengerActions.ActionListener listener;

    public PresenterModule(PassengerActions.ActionListener listener) {
        this.listener = listener;
    }

    @Provides
    PassengerActions.ActionCallback provideActions(SelectionPresenter presenter){
        return new ActionsPresenter(listener, presenter);
    }

}
