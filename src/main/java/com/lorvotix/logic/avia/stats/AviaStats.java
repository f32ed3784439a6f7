/*
 * Holds an immutable pair of counts; the package-private constructor means only code in this
 * package creates one.
 */
package com.lorvotix.logic.avia.stats;

/**
 * Counts summarized by AviaStatsCalculator: every offer, and the offers still valid under the
 * applied filters.
 */
public class AviaStats {
    private final int allCount;
    private final int resultsCount;

    AviaStats(int allCount, int resultsCount) {
        this.allCount = allCount;
        this.resultsCount = resultsCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public int getResultsCount() {
        return resultsCount;
    }
}
