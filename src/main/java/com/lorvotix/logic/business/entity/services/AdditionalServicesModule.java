/*
 * Dagger module that supplies the services screen's presenter. It wires the view passed to its
 * constructor together with the payment details, session storage and transit visa checker taken
 * from the graph.
 */
package com.lorvotix.logic.business.entity.services;

import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the services screen given at construction; the presenter it provides talks to that view.
 */
@Module
public class AdditionalServicesModule {

    private ServicesContainerView view;

    public AdditionalServicesModule(ServicesContainerView view) {
        this.view = view;
    }

    @Provides
    ServicesContainerPresenter providePresenter(PaymentDetailsManager manager, SessionStorage sessionStorage,
                                                TransitVisaChecker transitVisaChecker) {
        // Each call builds a new presenter, and all of them share the one view.
        return new ServicesContainerPresenter(view, manager, sessionStorage, transitVisaChecker);
    }
}
