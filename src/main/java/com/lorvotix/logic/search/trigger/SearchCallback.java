/*
 * Receives the FareFamilies that SearchTrigger reads from FareFamilyStorage.
 */
package com.lorvotix.logic.search.trigger;

import ua.lorvotix.api.models.avia.fare.FareFamilies;

public interface SearchCallback {
    void onSearchResult(FareFamilies fare);
}
