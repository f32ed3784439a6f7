/*
 * Builds event names by joining the lowercased category and action with an underscore; for
 * example, CLICK and SEARCH give click_search.
 */
package com.lorvotix.logic.business.entity.analytics.tracking;

import com.lorvotix.logic.business.entity.analytics.EventCategory;
import com.lorvotix.logic.business.entity.analytics.TrackedAction;

public class EventNamer {

    EventNamer(){

    }

    public String buildEventName(EventCategory category, TrackedAction action){
        // toLowerCase uses the default locale, and a null category or action throws here.
        StringBuilder builder = new StringBuilder(category.toString().toLowerCase());
        builder.append("_")
                .append(action.toString().toLowerCase());

        return builder.toString();
    }
}
