/*
 * Records one passenger's chosen baggage in the shared PaymentDetailsManager store. update reads
 * the stored bundle list and looks for an existing entry with an equal passenger. If one is found,
 * that entry takes the new baggage choices; otherwise the new bundle is appended. The whole list
 * is then written back through updateBundles.
 */
package com.lorvotix.logic.price.services;

import java.util.ArrayList;
import java.util.List;

import com.lorvotix.logic.payment.PaymentDetailsManager;
import ua.lorvotix.api.models.ancillary2.PassengerBaggage;
import ua.lorvotix.api.models.avia.Passenger;

public class PassengerSelectionUpdater {

    private PaymentDetailsManager store;

    public PassengerSelectionUpdater(PaymentDetailsManager store) {
        this.store = store;
    }

    public void update(PassengerBaggage ancillaryOrder) {
        upsert(ancillaryOrder);
    }


    /**
     * Passenger matching relies on Passenger.equals, both in the contains check and inside
     * replaceMatching.
     */
    private void upsert(PassengerBaggage selectedServices) {
        Passenger currentPassenger = selectedServices.getChosenPassenger();
        List<PassengerBaggage> storedServices = store.getBundles();
        if (extractPassengers(storedServices).contains(currentPassenger)) {
            // An existing entry keeps its identity; only its chosen baggages are swapped for the
            // new ones.
            replaceMatching(storedServices, selectedServices);
        } else {
            storedServices.add(selectedServices);
        }
        store.updateBundles(storedServices);
    }

    private void replaceMatching(List<PassengerBaggage> orders, PassengerBaggage newOrder) {
        for (PassengerBaggage order : orders) {
            if (order.getChosenPassenger().equals(newOrder.getChosenPassenger())) {
                order.setChosenBaggages(newOrder.getChosenBaggages());
                // Stops at the first equal passenger, so if the list held duplicates, only the
                // earliest would be updated.
                break;
            }
        }
    }

    /**
     * Builds a parallel list of passengers, one per stored bundle and in the same order.
     */
    private List<Passenger> extractPassengers(List<PassengerBaggage> orders) {
        List<Passenger> result = new ArrayList<>();
        for (PassengerBaggage order : orders) {
            result.add(order.getChosenPassenger());
        }
        return result;
    }
}
