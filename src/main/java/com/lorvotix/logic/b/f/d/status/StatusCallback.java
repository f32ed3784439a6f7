/*
 * Callback that receives the stop mode resolved from the current route filters.
 */
package com.lorvotix.logic.b.f.d.status;

import com.lorvotix.logic.business.entity.filter.StopsFilter;

public interface StatusCallback {
    void onStatus(StopsFilter.StopMode stopMode);
}
