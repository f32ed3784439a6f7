/*
 * Computes an allowed count range for each passenger type and hands the three ranges to the
 * callback synchronously.
 */
package com.lorvotix.logic.business.booking.seatplan;

public class SeatPlanner {

    public void plan(int adults, int children, int infants, SeatPlanCallback callback) {
        // 9 is the passenger limit; infants are also capped by the number of adults
        int total = adults + children + infants;

        // Each limit is the free capacity plus the type's own count. For example, 2 adults, 1
        // child and 1 infant give a total of 4, a child limit of 9-4+1=6, an infant limit of 6
        // capped to 2 by the adults, and an adult limit of 7.
        int childrenLimit = 9 - total + children;
        int infantsLimit = 9 - total + infants;
        int infantsMax = infantsLimit <= adults ? infantsLimit : adults;

        // The first argument is the floor (1 for adults, 0 for the others) and the second is the
        // computed limit.
        SeatPosition adultPosition = new SeatPosition(1, 9 - total + adults);
        SeatPosition childPosition = new SeatPosition(0, childrenLimit);
        SeatPosition infantPosition = new SeatPosition(0, infantsMax);

        callback.onPlanned(adultPosition, childPosition, infantPosition);
    }

    public interface SeatPlanCallback {

        void onPlanned(SeatPosition adult, SeatPosition child, SeatPosition infant);
    }
}
