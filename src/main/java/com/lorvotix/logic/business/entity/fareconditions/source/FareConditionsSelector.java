/*
 * Chooses which fare-conditions loader a caller should use, holding both loaders and asking
 * AuthChecker on each select call.
 */
package com.lorvotix.logic.business.entity.fareconditions.source;

import com.lorvotix.logic.business.entity.fareconditions.BookingFareConditions;
import com.lorvotix.logic.business.entity.fareconditions.RecommendationFareConditions;

public class FareConditionsSelector {

    private AuthChecker authChecker;
    private BookingFareConditions bookingFareConditions;
    private RecommendationFareConditions recommendationFareConditions;

    public FareConditionsSelector(AuthChecker authChecker,
                                  BookingFareConditions bookingFareConditions,
                                  RecommendationFareConditions recommendationFareConditions) {
        this.authChecker = authChecker;
        this.bookingFareConditions = bookingFareConditions;
        this.recommendationFareConditions = recommendationFareConditions;
    }

    // Booking-based conditions once a locator is known, recommendation-based otherwise
    public FareConditionsLoader select() {
        // The check is repeated on every call, so a locator that appears later changes the result,
        // but the booking loader keeps the locator it read when it was built.
        return authChecker.hasAuthKey() ? bookingFareConditions : recommendationFareConditions;
    }
}
