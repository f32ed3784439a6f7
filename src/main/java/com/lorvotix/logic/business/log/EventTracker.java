package com.lorvotix.logic.business.log;

/**
 * Both methods have empty bodies, so any argument, including null, is accepted and ignored.
 */
public final class EventTracker {

    /**
     * Does nothing.
     *
     * @param category Category.
     * @param action   Action.
     */
    public static void track(String category, String action) {
    }

    /**
     * Does nothing.
     *
     * @param screenName Descriptive screen name
     */
    public static void trackScreen(String screenName, String locale) {
    }

}
