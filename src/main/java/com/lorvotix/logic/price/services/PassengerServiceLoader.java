/*
 * Loads baggage options for one passenger and hands them to a registered callback. loadServices
 * asks ServiceOptionsLoader for the grouped route baggage. When it arrives, the code checks the
 * stored bundles for that passenger; if a bundle exists, its saved choices replace the freshly
 * loaded list.
 */
package com.lorvotix.logic.price.services;

import java.util.List;

import com.lorvotix.logic.ancillary.ServiceOptionsLoader;
import com.lorvotix.logic.payment.PaymentDetailsManager;
import ua.lorvotix.api.models.ancillary2.PassengerBaggage;
import ua.lorvotix.api.models.ancillary2.RouteBaggage;
import ua.lorvotix.api.models.avia.Passenger;

public class PassengerServiceLoader {
    private ServiceOptionsLoader service;
    private PaymentDetailsManager store;
    /**
     * Must be set through setCallback before a load completes, because onGrouped calls it without
     * a null check.
     */
    private ServicesCallback callback;

    public PassengerServiceLoader(ServiceOptionsLoader service, PaymentDetailsManager store) {
        this.service = service;
        this.store = store;
    }

    public interface ServicesCallback {
        void onServicesLoaded(List<RouteBaggage> services);
    }

    public void setCallback(ServicesCallback callback) {
        this.callback = callback;
    }

    public void loadServices(final Passenger passenger) {
        service.load(new ServiceOptionsLoader.OptionsCallback() {
            @Override
            public void onGrouped(List<RouteBaggage> ancillary) {
                List<PassengerBaggage> store = PassengerServiceLoader.this.store.getBundles();
                if (store.size() > 0) {
                    // No break, so if several bundles match, the last one's choices are delivered.
                    for (PassengerBaggage bundle : store) {
                        if (bundle.getChosenPassenger().equals(passenger)) {
                            ancillary = bundle.getChosenBaggages();
                        }
                    }
                }
                callback.onServicesLoaded(ancillary);
            }

            // An empty result produces no callback at all, so the listener hears nothing in that
            // case.
            @Override
            public void onEmpty() {

            }
        });
    }
}
