/*
 * Robolectric tests for three screens: rate the app (S6), settings (S7) and the simple web page
 * (S8), each driven through real activity and dialog views. Each test starts its own activities,
 * mostly through the inherited startApp and openPayment, and then runs the main looper by hand so
 * that posted work happens before it asserts. State shared across screens lives in the
 * application: RateAppStorage and the default shared preferences. The web tests call the
 * WebViewClient callbacks themselves, because Robolectric does not load pages.
 */
package com.lorvotix.avia.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;

import com.lorvotix.avia.PaymentActivity;
import com.lorvotix.avia.SettingsActivity;
import com.lorvotix.avia.SimpleWebActivity;
import com.lorvotix.avia.payment.PaymentTestCase;
import com.lorvotix.avia.search.SearchActivity;
import com.lorvotix.logic.rateapp.RateAppPresenter;
import com.lorvotix.logic.rateapp.RateAppStorage;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ua.lorvotix.avia.R;

/** S6 rate the app, S7 settings, S8 simple web pages. */
public class ScreensTest extends PaymentTestCase {

    /** Opens the rate dialog from the profile tab, gives the stars and presses Continue. */
    private SearchActivity rateFromProfileTab(float stars) {
        SearchActivity activity = startApp();
        // The fragment at index 2 is taken to be the profile tab; clicking its rate item should
        // show the dialog.
        activity.getFragmentAt(2).getView().findViewById(R.id.rateAppItem).performClick();
        // Runs the tasks posted to the main looper so the dialog exists before getLatestDialog is
        // read.
        ShadowLooper.idleMainLooper();
        // getLatestDialog gives the most recently shown dialog; the cast fails the test if it is
        // not an AppCompat AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((RatingBar) dialog.findViewById(R.id.new_rate_rb)).setRating(stars);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the positive button's posted work so any activity it starts is recorded on the
        // activity's shadow.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void s6_highRatingFromProfileTabOpensTheStore() {
        // getNextStartedActivity removes and returns the oldest recorded intent; if nothing was
        // started it is null, and the next line fails with a NullPointerException.
        Intent store = shadowOf(rateFromProfileTab(5)).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=ua.lorvotix.avia", store.getDataString());
    }

    @Test
    public void s6_lowRatingFromProfileTabOffersMailAndSpendsTheAfterPaymentPrompt() {
        // Three stars goes the mail way, not the store way: the app starts a chooser that wraps
        // the mail intent in EXTRA_INTENT.
        Intent chooser = shadowOf(rateFromProfileTab(3)).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString().startsWith("mailto:"));

        AtomicInteger prompts = new AtomicInteger();
        // A fresh presenter over storage of the same application sees what the dialog above saved.
        RateAppPresenter afterPayment = new RateAppPresenter(new RateAppStorage(RuntimeEnvironment.getApplication()));
        // The view is given as a lambda that only counts calls, so prompts holds how many times
        // the dialog would have been shown.
        afterPayment.attachView(prompts::incrementAndGet);
        afterPayment.maybeShowRateDialog();
        // Zero shows that the low rating stored above stops the later prompt after a payment.
        assertEquals(0, prompts.get());
    }

    @Test
    public void s7_settingsFromTheSystemsNotificationSettingsStoresGcmAvailability() {
        // What Android's notification settings of the app send to open the app's own settings.
        Intent system = new Intent(Intent.ACTION_MAIN).addCategory(Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity returns null, and this line throws, when no activity of the package
        // declares the notification-preferences category.
        ActivityInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(system, 0).activityInfo;
        // The system launches this activity from outside the app, so it has to be exported.
        assertTrue(found.exported);
        // Setting the class name on the same intent keeps its action and category, so the activity
        // starts as the system would start it.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                system.setClassName(found.packageName, found.name)).setup().get();
        Toolbar toolbar = settings.findViewById(R.id.toolbar_header);
        assertEquals(settings.getString(R.string.action_settings), toolbar.getTitle().toString());
        Switch gcm = settings.findViewById(R.id.gcmSwitches);
        gcm.performClick();
        ShadowLooper.idleMainLooper();
        // The default is the opposite of the expected value, so a missing key cannot pass the
        // assert; the second click must switch it back.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("gcmAvailability", false));
        gcm.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("gcmAvailability", true));
    }

    @Test
    public void s7_settingsShowOneScreenAfterRotation() {
        // recreate() imitates a rotation; a single child shows the settings fragment was not added
        // a second time on restore.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().recreate().get();
        assertEquals(1, ((ViewGroup) settings.findViewById(R.id.fragment_container)).getChildCount());
    }

    @Test
    public void s8_agreementLinkOfThePaymentScreenOpensItsPageWithoutSpinnerOnceLoaded() throws Exception {
        PaymentActivity payment = openPayment();
        TextView policy = payment.findViewById(R.id.policyTextView);
        Spanned agreement = (Spanned) policy.getText();
        // Calls the second of the clickable spans returned for the policy text, which the test
        // expects to be the agreement link.
        agreement.getSpans(0, agreement.length(), ClickableSpan.class)[1].onClick(policy);
        Intent intent = shadowOf(payment).getNextStartedActivity();
        SimpleWebActivity web = Robolectric.buildActivity(SimpleWebActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.webView);
        String url = shadowOf(view).getLastLoadedUrl();
        assertEquals("https://example.com/info/agreement", url);
        // The page is loaded with JavaScript enabled; the assert checks that this setting is in
        // place.
        assertTrue(view.getSettings().getJavaScriptEnabled());

        // onPageStarted should add the fragment tagged progressFragment, and onPageFinished should
        // remove it and hide progressBar.
        shadowOf(view).getWebViewClient().onPageStarted(view, url, null);
        ShadowLooper.idleMainLooper();
        assertNotNull(web.getSupportFragmentManager().findFragmentByTag("progressFragment"));
        shadowOf(view).getWebViewClient().onPageFinished(view, url);
        ShadowLooper.idleMainLooper();
        assertNull(web.getSupportFragmentManager().findFragmentByTag("progressFragment"));
        assertEquals(View.GONE, web.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void s8_spinnerLeftByARotationGoesOnceThePageLoads() {
        SearchActivity app = startApp();
        SimpleWebActivity.start(app, "https://example.com/info/agreement");
        ActivityController<SimpleWebActivity> controller =
                Robolectric.buildActivity(SimpleWebActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        WebView view = controller.get().findViewById(R.id.webView);
        shadowOf(view).getWebViewClient().onPageStarted(view, shadowOf(view).getLastLoadedUrl(), null);
        ShadowLooper.idleMainLooper();
        // The activity is recreated while the spinner fragment is showing, so the restored
        // fragment manager may bring that fragment back.
        SimpleWebActivity rotated = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        WebView again = rotated.findViewById(R.id.webView);
        // The new activity's WebView goes through start and finish again; after that no
        // progressFragment may remain, including one carried over from before the rotation.
        shadowOf(again).getWebViewClient().onPageStarted(again, shadowOf(again).getLastLoadedUrl(), null);
        ShadowLooper.idleMainLooper();
        shadowOf(again).getWebViewClient().onPageFinished(again, shadowOf(again).getLastLoadedUrl());
        ShadowLooper.idleMainLooper();
        assertNull(rotated.getSupportFragmentManager().findFragmentByTag("progressFragment"));
    }

    @Test
    public void s6_withoutAStoreAppHighRatingSaysSo() {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for any intent
        // that no activity resolves, so the store intent fails as it would on a device with no
        // store app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SearchActivity activity = rateFromProfileTab(5);
        String message = activity.getString(R.string.no_google_play);
        // The message is searched for in the decor view's tree, wherever the app puts it.
        assertTrue(shows(activity.getWindow().getDecorView(), message));
    }

    /**
     * A depth-first search of the view tree for a TextView whose text equals the given string
     * exactly; it returns at the first match.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }
}
