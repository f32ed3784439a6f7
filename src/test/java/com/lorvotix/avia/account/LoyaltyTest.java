/*
 * Drives the loyalty programme screens from the profile tab of a signed-in user, and checks both
 * the UI and the server's client record. member() is the shared entry point. It signs in, opens
 * the loyalty screen through loyalty(), registers a fresh Luhn-valid card from newCard(), waits
 * for the screen to finish, then restarts the launcher and waits until the profile item shows a
 * balance. The card it joined with is kept in joinedWith, so a later step of the same test can
 * check that deleting it reaches the server, which client() queries directly with the stored
 * token.
 */
package com.lorvotix.avia.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.view.ViewGroup;

import com.lorvotix.avia.otpbonuses.OtpActivity;
import com.lorvotix.avia.search.SearchActivity;
import com.lorvotix.logic.business.log.AppPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ua.lorvotix.avia.R;

public class LoyaltyTest extends AccountTestCase {

    /** A loyalty card number the programme takes: its prefix, then digits, then the Luhn check digit. */
    private static String cardNumber(String middle) {
        // The prefix is part of every generated number, and the check digit is computed over it
        // too.
        String body = "436323" + middle;
        int sum = 0;
        // Walks from the rightmost digit and doubles positions 0, 2, 4… counted from the right.
        // Once the check digit is appended, these become the second, fourth… digits from the
        // right, which is where Luhn doubles. A doubled value above 9 has 9 taken off, e.g. 6
        // gives 12, then 3.
        for (int i = 0; i < body.length(); i++) {
            int d = body.charAt(body.length() - 1 - i) - '0';
            if (i % 2 == 0)
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        // The outer % 10 turns a sum already ending in 0 into check digit 0 rather than 10.
        // Example: middle "000000000" gives body 436323000000000, digit sum 8+3+3+3+4+3 = 24,
        // check digit (10 - 4) % 10 = 6, so the card is 4363230000000006.
        return body + (10 - sum % 10) % 10;
    }

    private static String client(SearchActivity app) throws Exception {
        // Reads the client record for the token the app stored at sign-in. The assertions only
        // search its raw text, so the body is used as a string, not parsed.
        return get("/loyalty_api/get_client?auth_token=" + enc(AppPreferences.getToken(app)) + "&bonus_program_id=3&service=avia");
    }

    /** Opens the loyalty item of the profile tab once the tab has loaded the client. */
    private OtpActivity openLoyalty(SearchActivity app) {
        return loyalty(app).get();
    }

    private ActivityController<OtpActivity> loyalty(SearchActivity app) {
        View tab = profileTab(app).getView();
        tab.findViewById(R.id.otpBonusesProfileItem).performClick();
        // next(app) yields the intent the tap started. Asserting its target before building the
        // activity makes a wrong screen fail here rather than later.
        Intent intent = next(app);
        assertEquals(OtpActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<OtpActivity> otp = Robolectric.buildActivity(OtpActivity.class, intent).setup();
        // setup() drives the activity to resumed. Idling then runs what it posted on the main
        // thread before callers look at its views.
        ShadowLooper.idleMainLooper();
        return otp;
    }

    /**
     * Types every registration field, ticks the rules box and sends. It does not wait for the
     * reply, so each caller waits for the outcome it needs.
     */
    private static void fillRegistration(OtpActivity otp, String card) {
        type(otp, R.id.firstNameEditText, "Ivan");
        type(otp, R.id.lastNameEditText, "Franko");
        type(otp, R.id.phoneNumberEditText, "+380501234567");
        type(otp, R.id.otpCardNumberEditText, card);
        ((CheckBox) otp.findViewById(R.id.otpRulesCheckBox)).setChecked(true);
        otp.findViewById(R.id.otpSendRegistrationButton).performClick();
    }

    /**
     * Set by member() and read after a deletion, so it only holds a meaningful value within a test
     * that called member().
     */
    private String joinedWith;

    /** A card number no test used before (the server takes each card once). */
    private static String newCard() {
        // Nanoseconds mod 10^9, zero-padded to nine digits, fill the middle, so every number is 16
        // digits long and calls at different moments give different cards. For example, 12345
        // becomes 000012345.
        return cardNumber(String.format("%09d", System.nanoTime() % 1000000000L));
    }

    /** A signed-in user who joined the programme through the profile tab; the launcher opened again. */
    private SearchActivity member() throws Exception {
        signedIn();
        SearchActivity app = startApp();
        OtpActivity otp = openLoyalty(app);
        fillRegistration(otp, joinedWith = newCard());
        // Registration finishes the loyalty screen once the server accepts. Waiting for that keeps
        // the restart from racing the request.
        waitFor(otp::isFinishing);
        SearchActivity again = startApp();
        View otpItem = profileTab(again).getView().findViewById(R.id.otpBonusesProfileItem);
        // The fresh launcher reloads the profile. A non-empty additional-info text on the loyalty
        // item shows that the client record has arrived.
        waitFor(() -> ((TextView) otpItem.findViewById(R.id.additionalInfoTextView)).getText().length() > 0);
        return again;
    }

    @Test
    public void a15_joinTheLoyaltyProgrammeFromProfileTab() throws Exception {
        SearchActivity app = member();
        // The server record must now carry a client id beginning with LP.
        assertTrue(client(app).contains("\"lp_client_id\":\"LP"));
        assertEquals("100.0", ((TextView) profileTab(app).getView().findViewById(R.id.otpBonusesProfileItem)
                .findViewById(R.id.additionalInfoTextView)).getText().toString());
    }

    @Test
    public void a15_invalidPhoneAndCardAreMarkedOnTheirOwnFields() throws Exception {
        signedIn();
        SearchActivity app = startApp();
        OtpActivity otp = openLoyalty(app);
        type(otp, R.id.firstNameEditText, "Ivan");
        type(otp, R.id.lastNameEditText, "Franko");
        type(otp, R.id.phoneNumberEditText, "+380501234567");
        type(otp, R.id.otpCardNumberEditText, "4363231234567890");
        ((CheckBox) otp.findViewById(R.id.otpRulesCheckBox)).setChecked(true);
        otp.findViewById(R.id.otpSendRegistrationButton).performClick();
        // The typed card is expected to be refused: the card field must be marked, the valid phone
        // left unmarked, and the screen kept open.
        assertTrue(((TextInputLayout) otp.findViewById(R.id.otpCardNumberSmartTitle)).isErrorEnabled());
        assertFalse(((TextInputLayout) otp.findViewById(R.id.phoneNumberSmartTitle)).isErrorEnabled());
        assertFalse(otp.isFinishing());
    }

    @Test
    public void a14_loyaltyBalanceAndTransactions() throws Exception {
        OtpActivity otp = openLoyalty(member());
        // The transaction list loads on its own, so a row is waited for before the total is read.
        waitFor(() -> ((ListView) otp.findViewById(R.id.bonusListView)).getCount() > 0);
        // Builds the expected total with pattern #0.00, so the text follows the default locale,
        // e.g. 100.00 where the separator is a dot. The profile item checks the raw 100.0 instead.
        assertEquals(new java.text.DecimalFormat("#0.00").format(100.0),
                ((TextView) otp.findViewById(R.id.otpBonusTotalTextView)).getText().toString());
        assertNotNull(shown(otp.getWindow().getDecorView(), otp.getString(R.string.otp_transaction_status_add)));
    }

    @Test
    public void a16_a17_addThenDeleteALoyaltyCard() throws Exception {
        SearchActivity app = member();
        OtpActivity otp = openLoyalty(app);
        tapWord(otp.getWindow().getDecorView(), R.string.action_settings);
        ViewGroup cards = otp.findViewById(R.id.otpCardsContainerLinearLayout);
        assertEquals(2, cards.getChildCount()); // the card joined with, the add row
        // Index 1 is the add row. It opens a dialog fragment, found by its tag once the looper has
        // idled.
        cards.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        android.app.DialogFragment dialog = (android.app.DialogFragment) otp.getFragmentManager().findFragmentByTag("addOtpCardDialog");
        String added = newCard();
        ((TextView) dialog.getView().findViewById(R.id.otpCardNumberEditText)).setText(added);
        dialog.getView().findViewById(R.id.okButton).performClick();
        // The list grows to three rows only after the card is added, and the server check follows.
        waitFor(() -> cards.getChildCount() == 3);
        assertTrue(client(app).contains(added));

        // Row 0 is the card member() joined with. Its delete button asks for confirmation in an
        // AlertDialog, answered with the positive button.
        cards.getChildAt(0).findViewById(R.id.otpDeleteCard).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> cards.getChildCount() == 2);
        assertFalse(client(app).contains(joinedWith));
    }

    @Test
    public void a16_addCardDialogLeftByARotationCloses() throws Exception {
        ActivityController<OtpActivity> controller = loyalty(member());
        OtpActivity otp = controller.get();
        tapWord(otp.getWindow().getDecorView(), R.string.action_settings);
        ((ViewGroup) otp.findViewById(R.id.otpCardsContainerLinearLayout)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // recreate() destroys and rebuilds the activity as a rotation does, and the controller
        // then hands back the new instance.
        OtpActivity rotated = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        // Its OK would have nothing to add the card with.
        assertNull(rotated.getFragmentManager().findFragmentByTag("addOtpCardDialog"));
    }
}
