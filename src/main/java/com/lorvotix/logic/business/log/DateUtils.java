package com.lorvotix.logic.business.log;

import java.text.SimpleDateFormat;
import java.util.Locale;

@Deprecated
public class DateUtils {

    public final static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public final static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());

    /**
     * Returns <code>true</code> if either time is 0 or <code>evaluated</code> plus <code>dayLength</code>
     * is not after <code>date</code>.
     * @param evaluated Time to be checked.
     * @param date Time to be checked against.
     * @param dayLength Timespan, considered to be a day's length.
     */
    public static boolean isExpired(long evaluated, long date, long dayLength) {
        // Zero in either time counts as unset and forces expiry.
        if (evaluated == 0 || date == 0)
            return true;

        // Expired when evaluated + dayLength <= date; e.g. evaluated 1000, dayLength 500 and date
        // 1500 give 0, so expired.
        boolean isIn = evaluated + dayLength - date > 0;
        return !isIn;
    }

}
