/*
 * Presenter that loads ancillary options and then shows the non-infant passengers. loadPassengers
 * first signals the view, then calls ServiceOptionsLoader. When grouped options come back, the
 * view is reset and given the filtered passengers; an empty result resets and clears it instead.
 * The loaded options themselves are not passed on; they only decide which branch runs.
 */
package com.lorvotix.logic.price.totals;

import java.util.ArrayList;
import java.util.List;

import com.lorvotix.logic.ancillary.ServiceOptionsLoader;
import com.lorvotix.logic.passengers.store.PassengerListProvider;
import com.lorvotix.logic.seats.contract.SeatSelectionContract;
import ua.lorvotix.api.models.ancillary2.RouteBaggage;
import ua.lorvotix.api.models.avia.Passenger;

public class PassengerListPresenter implements SeatSelectionContract {

    /**
     * Must be set via setView before loadPassengers, since every branch calls it directly.
     */
    private SeatSelectionContract.Listener view;
    private PassengerListProvider passengerSource;
    private ServiceOptionsLoader api;

    public PassengerListPresenter(PassengerListProvider passengerSource, ServiceOptionsLoader api) {
        this.passengerSource = passengerSource;
        this.api = api;
    }

    @Override
    public void setView(Listener view) {
        this.view = view;
    }

    public void loadPassengers() {
        // Fires before the asynchronous load starts, so the view changes state ahead of any
        // result.
        view.onSelectionConfirmed();
        api.load(new ServiceOptionsLoader.OptionsCallback() {
            @Override
            public void onGrouped(List<RouteBaggage> ancillary) {
                // Both outcomes call onSelectionReset first, then the outcome-specific method.
                view.onSelectionReset();
                view.onPassengersChanged(filterOutInfants());
            }

            @Override
            public void onEmpty() {
                view.onSelectionReset();
                view.onSelectionCleared();
            }
        });
    }

    private List<Passenger> filterOutInfants() {
        List<Passenger> result = new ArrayList<>();
        for (Passenger passenger : passengerSource.getPassengers()) {
            // Matching ignores case, so "inf" and "INF" are both excluded. A passenger with a null
            // age type makes this call throw.
            if (!passenger.getAgeType().equalsIgnoreCase("INF")) {
                result.add(passenger);
            }
        }
        return result;
    }
}
