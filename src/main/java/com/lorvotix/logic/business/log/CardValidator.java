package com.lorvotix.logic.business.log;

import ua.lorvotix.api.utils.DateUtils;

public class CardValidator {

    /**
     * Validates card expiry month and year.
     *
     * @param month 2-character representation of month.
     * @param year  2-character (without century) representation of year.
     */
    public static boolean isExpiryValid(String month, String year) {
        // Format checks run first, so the expiry check only receives strings like "07/25".
        return isValidMonth(month)
                && isValidYear(year)
                && !DateUtils.isBeforeThisMonth(DateUtils.cardExpiryFormat, String.format("%s/%s", month, year));
    }

    private static boolean isValidYear(String year) {
        return year != null
                && !year.isEmpty()
                // match year with 2-digit format: "12", "73", "00", etc.
                && year.matches("[0-9]{2}");
    }

    private static boolean isValidMonth(String month) {
        return month != null
                && !month.isEmpty()
                // match two-digits 01-12 ranged month
                && month.matches("(?:0[1-9]|1[0-2])");
    }

    /**
     * Luhn check of a card number; spaces are ignored.
     * Returns <code>false</code> for <code>null</code> or when the number isn't 16 characters long.
     *
     * @param number card number
     * @return true or <code>false</code> based on checking results.
     */
    public static boolean isLuhnValid(String number) {
        boolean result = false;

        if (number != null) {
            // exclude spaces from the original number:
            String input = number.replace(" ", "");
            int desiredNumLength = 16;

            // Exactly 16 characters must remain after spaces are removed.
            if (input.trim().length() == desiredNumLength) {
                int sum = 0;
                int length = input.length();

                // Index 0 is the last (check) digit; odd indices from the right are doubled.
                for (int i = 0; i < input.length(); i++) {

                    // get digits in reverse order
                    int digit = input.charAt(length - i - 1) - '0';

                    // every 2nd number multiply with 2
                    if (i % 2 == 0) {
                        sum += digit;
                    } else {
                        // Doubling then summing digits: 7 becomes 14, and 1 + 4 gives 5.
                        sum += sumDigits(digit * 2);
                    }
                }

                // Example: 4111 1111 1111 1111 sums to 30, which is divisible by 10, so it is
                // valid.
                result = sum % 10 == 0;
            }
        }

        return result;
    }

    public static boolean isCvvValid(String cvv) {
        // Only the length is checked, so any three characters pass.
        return cvv != null && cvv.length() == 3;
    }

    public static boolean isNonEmpty(String string) {
        return string != null && !string.isEmpty();
    }

    private static int sumDigits(int digit) {
        // Correct for 0 to 18, the range of a doubled digit; e.g. 16 gives 6 + 1 = 7.
        return digit % 10 + digit / 10;
    }

}
