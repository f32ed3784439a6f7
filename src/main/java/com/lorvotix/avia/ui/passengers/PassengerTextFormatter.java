/*
 * Builds the baggage suffix for a passenger row from a code string. A null or "N/A" code yields
 * the empty text, a single value is formatted for everyone, and an "adult/infant" pair is
 * formatted per group with labels. Each part goes through BaggageFormat, and a count of zero or
 * less produces nothing. Any non-empty result gets a leading " + ".
 */
package com.lorvotix.avia.ui.passengers;

import android.content.Context;

import ua.lorvotix.avia.R;

public class PassengerTextFormatter {
    private Context context;
    private String passengerCounts;

    /**
     * Starts empty and keeps its last value, so a repeated call to buildText returns the same
     * text.
     */
    private CharSequence text = "";

    public PassengerTextFormatter(Context context, String passengerCounts) {
        this.context = context;
        this.passengerCounts = passengerCounts;
    }

    public CharSequence buildText() {
        if (passengerCounts == null || passengerCounts.contentEquals("N/A")) return text;

        // One value applies to everyone, two values are "adult/infant"
        String[] items = passengerCounts.split("/");

        // A code with three or more slash-separated parts matches no case and returns the current
        // text unchanged.
        switch (items.length) {
            case 1: {
                String formatted = formatSingle(items[0]);
                if (!formatted.isEmpty()) {
                    text = " + " + formatted;
                }
            }
            break;
            case 2: {
                String formatted = formatPassengers(items[0], items[1]);
                if (!formatted.isEmpty()) {
                    text = " + " + formatted;
                }
            }
            break;
        }

        return text;
    }

    private String formatSingle(String input) {
        int baggageCount = BaggageFormat.parseCount(input);

        if (baggageCount > 0) {
            // The child check looks at the whole code rather than this part, so a K anywhere makes
            // both parts of a pair render as weights.
            return BaggageFormat.isChild(passengerCounts)
                    ? BaggageFormat.formatWeight(context, baggageCount)
                    : BaggageFormat.formatBaggage(context, baggageCount);
        } else {
            return "";
        }
    }

    private String formatPassengers(String adult, String infant) {

        StringBuilder result = new StringBuilder();

        String adultString = formatSingle(adult);

        if (!adultString.isEmpty()) {
            result.append(adultString).append(" ").append(context.getString(R.string.for_adult));
        }

        // The infant part is shown even when the adult part is empty, and the comma appears only
        // when both are present; for example, "0PC/1PC" gives only the infant text and its label.
        if (!formatSingle(infant).isEmpty()) {
            if (!adultString.isEmpty()) {
                result.append(", ");
            }
            result.append(formatSingle(infant)).append(" ").append(context.getString(R.string.for_infant));
        }

        return result.toString();
    }
}
