/*
 * Checks the profile screen and the launcher's profile tab: shown items, editing name and phone,
 * changing the password, signing out, saved payment cards and bonus history. Each test seeds state
 * through AccountTestCase and the server (signedIn, paidBooking), then drives ProfileActivity or
 * the launcher under Robolectric. Results are confirmed in the app's preferences or views and
 * again by querying the server directly. Requests finish asynchronously, so each check after one
 * waits on a visible sign such as a toast, a snackbar or an adapter count.
 */
package com.lorvotix.avia.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.lorvotix.avia.profile.ProfileActivity;
import com.lorvotix.avia.search.SearchActivity;
import com.lorvotix.logic.business.log.AppPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ua.lorvotix.avia.R;

public class ProfileTest extends AccountTestCase {

    @Test
    public void a12_profileTabShowsAccountItemsAndOpensProfileWhenSignedIn() throws Exception {
        SearchActivity signedOut = startApp();
        // Before signing in, the tab hides account items such as bookings.
        assertEquals(View.GONE, profileTab(signedOut).getView().findViewById(R.id.bookingProfileItem).getVisibility());
        signedIn();
        SearchActivity app = startApp();
        View tab = profileTab(app).getView();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.bookingProfileItem).getVisibility());
        // While signed in, the sign-in card opens the profile instead of sign-in.
        tab.findViewById(R.id.signInCardView).performClick();
        assertEquals(ProfileActivity.class.getName(), next(app).getComponent().getClassName());
    }

    /**
     * Builds the profile without an intent and runs posted work so its fields are filled from the
     * saved session before tests read them.
     */
    private ProfileActivity openProfile() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return profile;
    }

    @Test
    public void a8_editNameAndPhoneIsSaved() throws Exception {
        String email = signedIn();
        ProfileActivity profile = openProfile();
        // The email field starts with the address the user signed in with.
        assertEquals(email, ((android.widget.TextView) profile.findViewById(R.id.emailEditText)).getText().toString());
        type(profile, R.id.nameEditText, "Lesya Ukrainka");
        type(profile, R.id.phoneNumberEditText, "+380442223344");
        // Save is a menu item, so it is clicked through the activity's shadow rather than through
        // a view.
        Shadows.shadowOf(profile).clickMenuItem(R.id.save);
        // The confirmation toast marks the end of the save request; reading the prefs earlier
        // could still see the old name.
        waitFor(() -> profile.getString(R.string.user_data_changed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Lesya Ukrainka", AppPreferences.getName(profile));
        String card = get("/user/card?auth_key=" + enc(AppPreferences.getToken(profile)));
        // The server keeps the phone without its leading plus: +380442223344 is stored as
        // 380442223344.
        assertTrue(card, card.contains("Lesya Ukrainka") && card.contains("<phone>380442223344</phone>"));
    }

    @Test
    public void a9_changePassword() throws Exception {
        String email = signedIn();
        ProfileActivity profile = openProfile();
        // The current password must be the one the server mailed at sign-up, and the new one is
        // typed twice to match.
        type(profile, R.id.currentPasswordEditText, mailedPassword(email));
        type(profile, R.id.newPasswordEditText, "brandnew1");
        type(profile, R.id.confirmNewPasswordEditText, "brandnew1");
        Shadows.shadowOf(profile).clickMenuItem(R.id.save);
        waitFor(() -> profile.getString(R.string.password_changed).equals(ShadowToast.getTextOfLatestToast()));
        // Signing in on the server with the new password proves the change reached it.
        assertTrue(get("/user/signin?email=" + enc(email) + "&password=brandnew1").contains("auth_key"));
    }

    @Test
    public void a9_wrongCurrentPasswordIsReportedAndKeepsTheOldOne() throws Exception {
        String email = signedIn();
        String password = mailedPassword(email);
        ProfileActivity profile = openProfile();
        type(profile, R.id.currentPasswordEditText, "wrong-one");
        type(profile, R.id.newPasswordEditText, "brandnew1");
        type(profile, R.id.confirmNewPasswordEditText, "brandnew1");
        Shadows.shadowOf(profile).clickMenuItem(R.id.save);
        // A snackbar marks the failed request; after it, the old password must still sign in.
        waitFor(() -> profile.findViewById(R.id.snackbar_text) != null);
        assertTrue(get("/user/signin?email=" + enc(email) + "&password=" + enc(password)).contains("auth_key"));
    }

    @Test
    public void a11_signOutClearsTheSession() throws Exception {
        signedIn();
        ProfileActivity profile = openProfile();
        // Logging out asks for confirmation; idling shows the dialog before its button is read.
        profile.findViewById(R.id.logOutButton).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming clears both the token and the email and closes the profile.
        assertTrue(AppPreferences.getToken(profile).isEmpty());
        assertTrue(AppPreferences.getEmail(profile).isEmpty());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void a10_savedCardsListedAndTheChosenOneDeleted() throws Exception {
        signedIn();
        String token = AppPreferences.getToken(org.robolectric.RuntimeEnvironment.getApplication());
        // Two paid bookings, each with its own card, leave two saved cards on the server.
        paidBooking(token, "4111111111111111");
        paidBooking(token, "5555555555554444");
        ProfileActivity profile = openProfile();
        android.support.v7.widget.RecyclerView cards = profile.findViewById(R.id.cardsRecyclerView);
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);
        // RecyclerView creates rows only during layout, which nothing triggers here, so it is
        // measured and laid out by hand to get child views.
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 1000);
        View top = cards.getChildAt(0);
        // The top row holds the card paid with last, ending 4444.
        assertTrue(((android.widget.TextView) top.findViewById(R.id.cardNumberTextView)).getText().toString().endsWith("4444"));
        top.findViewById(R.id.deleteCardButton).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The adapter drops the row once the delete completes; the server is then asked to confirm
        // that only the 1111 card remains.
        waitFor(() -> cards.getAdapter().getItemCount() == 1);
        String left = get("/payment/get_cards?auth_key=" + enc(token));
        assertTrue(left, left.contains("1111") && !left.contains("4444"));
        // Laying out again rebinds the remaining row to position 0 before it is clicked.
        cards.layout(0, 0, 1000, 1000);
        cards.getChildAt(0).findViewById(R.id.deleteCardButton).performClick(); // the row left asks about its own card
        ShadowLooper.idleMainLooper();
        android.widget.TextView question = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The confirmation names the row's own masked number, so the row left deletes its own card
        // and not the removed one.
        assertTrue(question.getText().toString(), question.getText().toString().contains("**** 1111"));
    }

    @Test
    public void a13_bonusBalanceAndHistoryFromProfileTab() throws Exception {
        signedIn();
        // A paid booking gives the user bonuses to list.
        paidBooking(AppPreferences.getToken(org.robolectric.RuntimeEnvironment.getApplication()), "4111111111111111");
        SearchActivity app = startApp();
        profileTab(app).getView().findViewById(R.id.bonusesProfileItem).performClick();
        Intent intent = next(app);
        // The bonuses item starts BonusActivity; the test builds it from the captured intent.
        assertEquals(com.lorvotix.avia.bonuses.BonusActivity.class.getName(), intent.getComponent().getClassName());
        com.lorvotix.avia.bonuses.BonusActivity bonuses = Robolectric.buildActivity(com.lorvotix.avia.bonuses.BonusActivity.class, intent).setup().get();
        waitFor(() -> ((android.widget.ListView) bonuses.findViewById(R.id.bonusListView)).getCount() > 0);
        String total = ((android.widget.TextView) bonuses.findViewById(R.id.bonusTotalTextView)).getText().toString();
        // After the paid booking the total must be neither empty nor "0".
        assertFalse(total, total.isEmpty() || total.equals("0"));
        assertNotNull(shown(bonuses.getWindow().getDecorView(), bonuses.getString(R.string.bonus_status_add)));
    }
}
