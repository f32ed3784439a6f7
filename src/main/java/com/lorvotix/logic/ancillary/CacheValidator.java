/*
 * Decides whether a stored service entry can be reused: it must match the current order code and
 * user id exactly, and the injected clock must not report its timestamp as expired.
 */
package com.lorvotix.logic.ancillary;

import com.lorvotix.logic.airline.TimeRangeChecker;

class CacheValidator {
    private TimeRangeChecker clock;

    CacheValidator(TimeRangeChecker clock) {
        this.clock = clock;
    }

    /**
     * Returns false for any null argument, a null or empty stored code or user id, or any
     * mismatch. Otherwise the result is the negation of clock.isExpired, given the stored
     * timestamp, the given time and a fixed limit of 300000.
     */
    boolean isValid(CachedService cachedService, String orderCode, String userId, long timeInMillis) {
        if (cachedService != null && orderCode != null && userId != null) {
            String cachedCode = cachedService.getCode();
            String cachedUserId = cachedService.getUserId();
            if (cachedCode != null && cachedUserId != null && !cachedCode.isEmpty() && !cachedUserId.isEmpty()) {
                if (cachedCode.contentEquals(orderCode) && cachedUserId.contentEquals(userId)) {
                    return !clock.isExpired(cachedService.getTimestamp(), timeInMillis, 300000L);
                }
            }
        }

        return false;
    }
}
