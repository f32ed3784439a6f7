/*
 * Contract pairing a planning action with a view that receives the three planned ranges.
 */
package com.lorvotix.logic.business.booking.seatplan.callback;

import com.lorvotix.logic.business.booking.seatplan.SeatPlanner;

public interface SeatPlanContract {

    interface SeatPlanAction {

        void plan(int adults, int children, int infants);
    }

    interface SeatPlanView extends SeatPlanner.SeatPlanCallback {
    }
}
