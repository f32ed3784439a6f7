package com.lorvotix.avia.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        assertEquals(View.GONE, profileTab(signedOut).getView().findViewById(R.id.bookingProfileItem).getVisibility());
        signedIn();
        SearchActivity app = startApp();
        View tab = profileTab(app).getView();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.bookingProfileItem).getVisibility());
        tab.findViewById(R.id.signInCardView).performClick();
        assertEquals(ProfileActivity.class.getName(), next(app).getComponent().getClassName());
    }

    private ProfileActivity openProfile() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return profile;
    }

    @Test
    public void a8_editNameAndPhoneIsSaved() throws Exception {
        String email = signedIn();
        ProfileActivity profile = openProfile();
        assertEquals(email, ((android.widget.TextView) profile.findViewById(R.id.emailEditText)).getText().toString());
        type(profile, R.id.nameEditText, "Lesya Ukrainka");
        type(profile, R.id.phoneNumberEditText, "+380442223344");
        Shadows.shadowOf(profile).clickMenuItem(R.id.save);
        waitFor(() -> profile.getString(R.string.user_data_changed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Lesya Ukrainka", AppPreferences.getName(profile));
        String card = get("/user/card?auth_key=" + enc(AppPreferences.getToken(profile)));
        assertTrue(card, card.contains("Lesya Ukrainka") && card.contains("+380442223344"));
    }

    @Test
    public void a9_changePassword() throws Exception {
        String email = signedIn();
        ProfileActivity profile = openProfile();
        type(profile, R.id.currentPasswordEditText, mailedPassword(email));
        type(profile, R.id.newPasswordEditText, "brandnew1");
        type(profile, R.id.confirmNewPasswordEditText, "brandnew1");
        Shadows.shadowOf(profile).clickMenuItem(R.id.save);
        waitFor(() -> profile.getString(R.string.password_changed).equals(ShadowToast.getTextOfLatestToast()));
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
        waitFor(() -> profile.findViewById(R.id.snackbar_text) != null);
        assertTrue(get("/user/signin?email=" + enc(email) + "&password=" + enc(password)).contains("auth_key"));
    }

    @Test
    public void a11_signOutClearsTheSession() throws Exception {
        signedIn();
        ProfileActivity profile = openProfile();
        profile.findViewById(R.id.logOutButton).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(AppPreferences.getToken(profile).isEmpty());
        assertTrue(AppPreferences.getEmail(profile).isEmpty());
        assertTrue(profile.isFinishing());
    }
}
