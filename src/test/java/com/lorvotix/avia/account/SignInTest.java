/*
 * Runs the sign-in, sign-up and password-restore flows of SignInActivity against the test server,
 * and checks the session AppPreferences holds afterwards. Most tests create an account with
 * signUpOnServer, drive the form with type() and clicks, then wait either for the activity to
 * close through closed() or for a snackbar to appear. The profile gate tests hand SignInActivity's
 * result back to the ProfileActivity that asked for it. Facebook and Google sign-in go through
 * static helpers set before the flow and reset in finally blocks, so one test's account does not
 * carry into the next.
 */
package com.lorvotix.avia.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvotix.avia.login.SignInActivity;
import com.lorvotix.avia.search.SearchActivity;
import com.lorvotix.logic.business.log.AppPreferences;

import com.lorvotix.avia.login.RestorePasswordCodeFragment;
import com.lorvotix.avia.profile.ProfileActivity;

import android.app.AlertDialog;
import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import ua.lorvotix.avia.R;

public class SignInTest extends AccountTestCase {

    @Test
    public void a2_signInWithEmailFromProfileTab() throws Exception {
        String email = newEmail();
        String password = signUpOnServer(email);
        SearchActivity app = startApp();
        profileTab(app).getView().findViewById(R.id.signInCardView).performClick();
        Intent intent = next(app);
        assertEquals(SignInActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class, intent).setup();
        SignInActivity signIn = controller.get();
        // The address is typed in upper case, yet the saved email must still equal it as signed
        // up.
        type(signIn, R.id.emailEditText, email.toUpperCase());
        type(signIn, R.id.passwordEditText, password);
        signIn.findViewById(R.id.sign_in_email).performClick();
        closed(controller);
        assertEquals(email, AppPreferences.getEmail(signIn));
        // A non-empty token is how every test here tells signed in from signed out.
        assertFalse(AppPreferences.getToken(signIn).isEmpty());
    }

    @Test
    public void a1_gateOpensSignInAndShowsProfileAfterSignIn() throws Exception {
        String email = newEmail();
        String password = signUpOnServer(email);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Opening the profile without a session starts SignInActivity for a result, and the
        // request code must be 1011.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(1011, request.requestCode);
        // The sign-in is built from the very intent the profile sent, so the result can be matched
        // to that request.
        ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class, request.intent).setup();
        SignInActivity signIn = controller.get();
        type(signIn, R.id.emailEditText, email);
        type(signIn, R.id.passwordEditText, password);
        signIn.findViewById(R.id.sign_in_email).performClick();
        closed(controller);
        // Delivering the result code and data by hand plays the return to the profile. After a
        // successful sign-in, the profile must stay open.
        Shadows.shadowOf(profile).receiveResult(request.intent, Shadows.shadowOf(signIn).getResultCode(),
                Shadows.shadowOf(signIn).getResultIntent());
        assertFalse(profile.isFinishing());
    }

    @Test
    public void a1_gateClosesWhenSignInIsLeft() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ShadowActivity.IntentForResult request = Shadows.shadowOf(profile).getNextStartedActivityForResult();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, request.intent).setup().get();
        signIn.onBackPressed();
        // Leaving with back gives no data, and the profile must then finish itself.
        Shadows.shadowOf(profile).receiveResult(request.intent, Shadows.shadowOf(signIn).getResultCode(), null);
        assertTrue(profile.isFinishing());
    }

    @Test
    public void a2_wrongPasswordKeepsSignedOut() throws Exception {
        String email = newEmail();
        signUpOnServer(email);
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(signIn, R.id.emailEditText, email);
        type(signIn, R.id.passwordEditText, "not-the-password");
        signIn.findViewById(R.id.sign_in_email).performClick();
        // A failed sign-in shows a snackbar and keeps the screen. The snackbar's text view
        // appearing signals that the response arrived.
        waitFor(() -> signIn.findViewById(R.id.snackbar_text) != null);
        assertFalse(signIn.isFinishing());
        assertTrue(AppPreferences.getToken(signIn).isEmpty());
    }

    @Test
    public void a4_signUpSavesTheSessionAndMailsThePassword() throws Exception {
        String email = newEmail();
        ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class).setup();
        SignInActivity signIn = controller.get();
        // The sign-up link swaps the form, and idling lets the change land before its fields are
        // typed into.
        signIn.findViewById(R.id.signUpLinearLayout).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        type(signIn, R.id.emailEditText, email);
        type(signIn, R.id.phoneNumberEditText, "+380501112233");
        type(signIn, R.id.nameEditText, "Taras Shevchenko");
        // No password is typed: the test expects the server to mail one and the app to keep the
        // session it gets back.
        signIn.findViewById(R.id.signUpButton).performClick();
        closed(controller);
        assertEquals(signIn.getString(R.string.sign_up_success_message), ShadowToast.getTextOfLatestToast());
        assertFalse(AppPreferences.getToken(signIn).isEmpty());
        // lastMail gives the newest mail for the address, and a welcome mail proves the sign-up
        // mail went out.
        assertTrue(server.lastMail(email).startsWith("Welcome"));
    }

    @Test
    public void a6_a7_remindThenRestoreWithTheMailedCode() throws Exception {
        String email = newEmail();
        signUpOnServer(email);
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.forgotPasswordTextView).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        type(signIn, R.id.emailEditText, email);
        signIn.findViewById(R.id.restorePasswordButton).performClick();
        // The code step replaces the email step only after the server accepted the request, so its
        // fragment is polled for.
        waitFor(() -> signIn.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof RestorePasswordCodeFragment);
        String mail = server.lastMail(email);
        // Keeps just the digits after "key: ", e.g. a mail ending "your key: 4821" yields 4821.
        String code = mail.replaceAll(".*key: (\\d+).*", "$1");
        type(signIn, R.id.codeEditText, code);
        type(signIn, R.id.newPasswordEditText, "newsecret");
        type(signIn, R.id.newPasswordConfirmEditText, "newsecret");
        signIn.findViewById(R.id.remindPasswordButton).performClick();
        // Success is announced in an alert, and its positive button closes the sign-in.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(signIn.isFinishing());
        // The new password must now sign in on the server directly. A reply containing auth_key
        // proves the change reached it.
        assertTrue(get("/user/signin?email=" + enc(email) + "&password=newsecret").contains("auth_key"));
    }

    @Test
    public void a3_signInWithFacebook() {
        // Makes the next Facebook login succeed with a unique id. The finally block resets it, so
        // other tests see the default.
        com.facebook.login.FacebookLoginStandIn.signInWith("fb-" + System.nanoTime());
        try {
            ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class).setup();
            controller.get().findViewById(R.id.sign_in_facebook).performClick();
            SignInActivity signIn = closed(controller);
            assertFalse(AppPreferences.getToken(signIn).isEmpty());
            assertEquals("Facebook user", AppPreferences.getName(signIn));
        } finally {
            com.facebook.login.FacebookLoginStandIn.reset();
        }
    }

    /** Google's sign-in screen, started by the app, answers with the stand-in's account. */
    private static void answerGoogle(SignInActivity signIn) {
        // Peeks rather than pops, so the started-for-result record stays in the list. The answer
        // is RESULT_OK with an empty intent.
        ShadowActivity.IntentForResult google = Shadows.shadowOf(signIn).peekNextStartedActivityForResult();
        Shadows.shadowOf(signIn).receiveResult(google.intent, Activity.RESULT_OK, new Intent());
    }

    /** Taps Google on the sign-in screen, and Google's screen answers. */
    private static void signInWithGoogle(SignInActivity signIn) {
        signIn.findViewById(R.id.gPlusImageButton).performClick();
        // Idling lets the tap start Google's screen before it is answered.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        answerGoogle(signIn);
    }

    /** Runs the steps on a device where a new Google account signs in. */
    private static void withGoogleAccount(Runnable steps) {
        // A new email and a unique id per run make each test sign in as an account the server has
        // not seen.
        com.google.android.gms.auth.api.signin.GoogleSignInStandIn.signInAs(newEmail(), "g-" + System.nanoTime());
        try {
            steps.run();
        } finally {
            com.google.android.gms.auth.api.signin.GoogleSignInStandIn.reset();
        }
    }

    @Test
    public void a3_signInWithGoogle() {
        withGoogleAccount(() -> {
            ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class).setup();
            signInWithGoogle(controller.get());
            assertFalse(AppPreferences.getToken(closed(controller)).isEmpty());
        });
    }

    @Test
    public void a3_googleSignInGoesOnAfterARotation() {
        withGoogleAccount(() -> {
            ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class).setup();
            controller.get().findViewById(R.id.gPlusImageButton).performClick();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            // recreate() rebuilds the activity while Google's screen is still pending.
            SignInActivity rotated = controller.recreate().get();
            // The restored sign-in asks Google again, and its answer reaches a listener that is gone.
            answerGoogle(rotated);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            // A second tap on the rebuilt screen must complete the sign-in. closed(controller)
            // reads the controller's current, rebuilt activity.
            signInWithGoogle(rotated);
            assertFalse(AppPreferences.getToken(closed(controller)).isEmpty());
        });
    }

    @Test
    public void a6_badEmailIsMarkedAndNothingIsSent() throws Exception {
        String email = newEmail();
        signUpOnServer(email);
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.forgotPasswordTextView).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // A trailing dot makes the address invalid, so the form must mark its field.
        type(signIn, R.id.emailEditText, email + ".");
        signIn.findViewById(R.id.restorePasswordButton).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(((android.support.design.widget.TextInputLayout) signIn.findViewById(R.id.emailInputLayout)).isErrorEnabled());
        // The newest mail is still the welcome one, so no restore mail was sent.
        assertTrue(server.lastMail(email).startsWith("Welcome"));
    }

    @Test
    public void a4_signUpWithATakenEmailShowsTheServerError() throws Exception {
        String email = newEmail();
        signUpOnServer(email);
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.signUpLinearLayout).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        type(signIn, R.id.emailEditText, email);
        type(signIn, R.id.phoneNumberEditText, "+380501112233");
        type(signIn, R.id.nameEditText, "Taras Shevchenko");
        signIn.findViewById(R.id.signUpButton).performClick();
        waitFor(() -> signIn.findViewById(R.id.snackbar_text) != null);
        // The server's reason is shown as given, and the check only needs it to contain "already".
        assertTrue(((android.widget.TextView) signIn.findViewById(R.id.snackbar_text)).getText().toString().contains("already"));
        assertFalse(signIn.isFinishing());
        assertTrue(AppPreferences.getToken(signIn).isEmpty());
    }
}
