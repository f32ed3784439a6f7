/*
 * Wraps DateUtils.isExpired in an instance method, passing all three arguments unchanged.
 */
package com.lorvotix.logic.airline

import com.lorvotix.logic.business.log.DateUtils

class TimeRangeChecker {

    fun isExpired(now: Long, lastFetchTime: Long, ttl: Long): Boolean {
        return DateUtils.isExpired(now, lastFetchTime, ttl)
    }
}
