/*
 * Checks that loyalty bonuses lower the booking total. A user is signed up and joined to the
 * loyalty programme with a fresh card. The services screen is then opened and its bonus checkbox
 * tapped, and the pay button total must fall by exactly 100. loyaltyCard builds the card number: a
 * 15-digit body followed by its Luhn check digit.
 */
package com.lorvotix.avia.services;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.CheckBox;

import com.lorvotix.logic.bonuscards.LoyaltyRequest;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.entity.user.token.TokenStorage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ua.lorvotix.avia.R;

public class ServicesBonusesTest extends ServicesTestCase {

    @Test
    public void d6_loyaltyBonusesPayPartOfTheTotal() {
        signUp();
        // Joining the loyalty programme, as its registration screen does, gives a welcome bonus.
        new LoyaltyRequest(new SessionConfig(RuntimeEnvironment.getApplication()),
                new TokenStorage(RuntimeEnvironment.getApplication()))
                .registerUser("Ivan", "Petrenko", "+380501234567", loyaltyCard()).blockingGet();
        openServices();
        CheckBox otp = services.findViewById(R.id.otpBonusesCheckbox);
        waitFor(() -> ((View) otp.getParent()).getVisibility() == View.VISIBLE);
        int before = total();
        otp.setPressed(true);
        otp.performClick();
        otp.setPressed(false);
        waitFor(() -> total() != before);
        assertEquals(before - 100, total());
    }

    /** A card number unused on the server, with its Luhn check digit. */
    private static String loyaltyCard() {
        // The prefix 27 is followed by the nanosecond clock cut to 13 digits and zero-padded, so
        // the body is always 15 digits and the card 16.
        String body = "27" + String.format("%013d", System.nanoTime() % 10_000_000_000_000L);
        int sum = 0;
        for (int i = 0; i < body.length(); i++) {
            int d = body.charAt(body.length() - 1 - i) - '0';
            // Index 0 is the rightmost body digit, and it and every second digit after it are
            // doubled, because the check digit appended later takes the rightmost place; a doubled
            // 7 gives 14, less 9 is 5.
            if (i % 2 == 0)
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        // The outer modulo keeps a sum already divisible by 10 at digit 0: a sum of 70 gives 0,
        // and a sum of 67 gives 3.
        return body + (10 - sum % 10) % 10;
    }
}
