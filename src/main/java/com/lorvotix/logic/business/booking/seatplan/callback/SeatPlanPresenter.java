/*
 * Forwards each plan request to a new SeatPlanner and relays the three resulting positions
 * straight to the view. SeatPlanner calls back synchronously, so the view has already been updated
 * by the time plan returns.
 */
package com.lorvotix.logic.business.booking.seatplan.callback;

import com.lorvotix.logic.business.booking.seatplan.SeatPlanner;
import com.lorvotix.logic.business.booking.seatplan.SeatPosition;

public class SeatPlanPresenter implements SeatPlanContract.SeatPlanAction {

    private SeatPlanContract.SeatPlanView view;

    public SeatPlanPresenter(SeatPlanContract.SeatPlanView view) {
        this.view = view;
    }

    @Override
    public void plan(int adults, int children, int infants) {
        SeatPlanner planner = new SeatPlanner();
        planner.plan(adults, children, infants, new SeatPlanner.SeatPlanCallback() {
            @Override
            public void onPlanned(SeatPosition adult, SeatPosition child, SeatPosition infant) {
                view.onPlanned(adult, child, infant);
            }
        });
    }
}
