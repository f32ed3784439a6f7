/*
 * Tests the work the app starts when a network connection is reported, the forced-update dialog
 * and the reaction to a locale change, all against the test server. Robolectric only records
 * started services. runNextService therefore takes them off the queue in the order the app asked,
 * checks each one's type, then builds and starts it; the countries, bonuses and version services
 * come in that order. signUp stores a real server session the way the app does, and the system
 * property set by the s4 tests is cleared after every test.
 */
package com.lorvotix.avia.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.NetworkInfo;
import android.net.Uri;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;

import com.lorvotix.avia.AppTestCase;
import com.lorvotix.avia.appcomponents.CountriesService;
import com.lorvotix.avia.appcomponents.UserBonusesService;
import com.lorvotix.avia.search.SearchActivity;
import com.lorvotix.avia.valid.app.AppValidityService;
import com.lorvotix.avia.valid.app.UpdateAppDialog;
import com.lorvotix.logic.bonuses.BonusesStorage;
import com.lorvotix.logic.business.database.TicketsQueries;
import com.lorvotix.logic.business.entity.user.profile.UserProfileStorage;
import com.lorvotix.logic.business.log.AppPreferences;
import com.lorvotix.logic.business.log.ClassNames;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.simpleframework.xml.core.Persister;

import ua.lorvotix.api.models.client.UserResponse;

/** S3 the services started on connection, S4 the update dialog, S5 the locale change. */
public class ConnectionTest extends AppTestCase {

    /**
     * The Robolectric application, which receives the broadcasts and records the service starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetMinVersion() {
        // Cleared after each test so a minimum version set by one test never reaches the next.
        System.clearProperty("standin.minVersion");
    }

    /** Android's sticky connectivity broadcast, there before the app starts. */
    private SearchActivity startConnected() {
        // Sticky, so a receiver registered while the app starts still gets it.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        return startApp();
    }

    /** Android running a started service: the next one the app asked for, created and started. */
    private Service runNextService(Class<? extends Service> type) {
        // Takes the next recorded start; a different type here means the order of starts has
        // changed.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Created, then started with flags 0 and start id 1; isStoppedBySelf later shows whether
        // it ended itself.
        Service service = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
        return service;
    }

    private void signUp() throws Exception {
        signUp(null);
    }

    /** Signs up on the server and keeps the session as the app does; with a key, under that key instead. */
    private void signUp(String otherAuthKey) throws Exception {
        String xml;
        // Calls the server's sign-up directly; the nanosecond clock makes the email unique, and
        // %2B encodes the phone's plus sign.
        try (InputStream in = new URL(server.url() + "/user/signup?email=shell" + System.nanoTime()
                + "@example.com&phone=%2B380501234567&name=Olena").openStream()) {
            xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        if (otherAuthKey != null)
            xml = xml.replaceFirst("<auth_key>[^<]*</auth_key>", "<auth_key>" + otherAuthKey + "</auth_key>");
        // Parsed non-strictly through the false argument, so elements without a matching field do
        // not fail the read.
        new UserProfileStorage(app).saveSession(new Persister().read(UserResponse.class, xml, false));
    }

    @Test
    public void s3_onConnectionCountriesBonusesAndVersionOnce() throws Exception {
        signUp();
        startConnected();
        Service countries = runNextService(CountriesService.class);
        Service bonuses = runNextService(UserBonusesService.class);
        runNextService(AppValidityService.class);
        // The filled country table and the stopped bonuses service are both awaited before the
        // stored bonuses are checked.
        waitFor(() -> !TicketsQueries.isCountryTableEmpty(app) && shadowOf(bonuses).isStoppedBySelf());
        assertTrue(shadowOf(countries).isStoppedBySelf());
        assertNotNull(new BonusesStorage(app).getBonuses());

        // A second connection report must start no service, so this work runs once.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void s3_signedOutSkipsBonusesAndCountriesLoadOnlyIntoAnEmptyTable() {
        startConnected();
        Service countries = runNextService(CountriesService.class);
        Service bonuses = runNextService(UserBonusesService.class);
        // Without a session, the bonuses service stops at once and stores nothing.
        assertTrue(shadowOf(bonuses).isStoppedBySelf());
        assertNull(new BonusesStorage(app).getBonuses());
        waitFor(() -> shadowOf(countries).isStoppedBySelf());
        assertFalse(TicketsQueries.isCountryTableEmpty(app));
        // A second countries start, with start id 2, finds the table filled and stops itself.
        Service again = Robolectric.buildService(CountriesService.class).create().startCommand(0, 2).get();
        assertTrue(shadowOf(again).isStoppedBySelf());
    }

    /** The launcher on a connection while the stand-in asks for a newer app, once its update dialog shows. */
    private ActivityController<SearchActivity> updateDialogShown() {
        // Far above the app's version, so the check asks for an update.
        System.setProperty("standin.minVersion", "1000");
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Marks the install as done, so the launcher opens without the first-launch tour that the
        // next test sees.
        AppPreferences.markInstallComplete(app);
        ActivityController<SearchActivity> launcher = Robolectric.buildActivity(SearchActivity.class).setup();
        // Skips the countries and bonuses starts, in the order the app requests them.
        shadowOf(app).getNextStartedService();
        shadowOf(app).getNextStartedService();
        runNextService(AppValidityService.class);
        waitFor(() -> updateDialog(launcher.get()) != null);
        return launcher;
    }

    private static DialogFragment updateDialog(SearchActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ClassNames.getClassName(UpdateAppDialog.class));
    }

    @Test
    public void s4_minimumAboveTheAppsShowsUpdateDialogThatOpensTheStore() {
        SearchActivity activity = updateDialogShown().get();
        DialogFragment dialog = updateDialog(activity);
        // The dialog cannot be dismissed by back or by a tap outside it.
        assertFalse(dialog.isCancelable());
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=ua.lorvotix.avia", store.getDataString());
        // The launcher finishes after sending the user to the store.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void s4_updateDialogOpensTheStoreAfterARotation() {
        // recreate stands for a rotation; the dialog fragment is found again in the new activity
        // by its tag.
        SearchActivity activity = updateDialogShown().recreate().get();
        ((AlertDialog) updateDialog(activity).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=ua.lorvotix.avia", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void s4_outdatedFirstLaunchShowsUpdateDialogOnceTheTourIsDone() {
        // A first launch with the install not marked, so the tour is started for a result first.
        System.setProperty("standin.minVersion", "2");
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ActivityController<SearchActivity> launcher = Robolectric.buildActivity(SearchActivity.class).setup();
        Intent tour = shadowOf(launcher.get()).getNextStartedActivityForResult().intent;
        // Stopped with its state saved, as Android does while the tour covers it.
        launcher.pause().stop().saveInstanceState(new Bundle());
        AtomicBoolean asked = new AtomicBoolean();
        // The local broadcast marks when the version check has asked for an update, while the
        // launcher is still stopped.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                asked.set(true);
            }
        }, new IntentFilter("com.lorvotix.avia.broadcastNeedUpdate"));
        shadowOf(app).getNextStartedService();
        shadowOf(app).getNextStartedService();
        runNextService(AppValidityService.class);
        waitFor(asked::get);

        // Back from the tour with RESULT_OK; the pending dialog is checked only after resume.
        launcher.restart();
        shadowOf(launcher.get()).receiveResult(tour, Activity.RESULT_OK, null);
        launcher.resume();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) launcher.get().getSupportFragmentManager()
                .findFragmentByTag(ClassNames.getClassName(UpdateAppDialog.class));
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void s4_minimumNotAboveTheAppsShowsNoDialog() {
        System.setProperty("standin.minVersion", "1");
        SearchActivity activity = startConnected();
        shadowOf(app).getNextStartedService();
        shadowOf(app).getNextStartedService();
        runNextService(AppValidityService.class);
        // A fixed 1.5-second wait gives the check time to show a dialog it must not show.
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(ClassNames.getClassName(UpdateAppDialog.class)));
    }

    @Test
    public void s5_localeChangeClearsVocabularyAndReloadsCountries() {
        startConnected();
        Service countries = runNextService(CountriesService.class);
        waitFor(() -> shadowOf(countries).isStoppedBySelf());
        // Forgets the starts so far, so the later null checks see only starts caused by the locale
        // change.
        shadowOf(app).clearStartedServices();
        Locale before = Locale.getDefault();
        try {
            // The default locale is changed for the broadcast and restored in finally, so other
            // tests keep theirs.
            Locale.setDefault(new Locale("uk"));
            app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
            ShadowLooper.idleMainLooper();
            // The country table is empty right after idling, before any reload runs.
            assertTrue(TicketsQueries.isCountryTableEmpty(app));
            Service reload = runNextService(CountriesService.class);
            waitFor(() -> shadowOf(reload).isStoppedBySelf());
            assertFalse(TicketsQueries.isCountryTableEmpty(app));

            // A repeat broadcast with the locale unchanged must start no service.
            app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
            ShadowLooper.idleMainLooper();
            assertNull(shadowOf(app).getNextStartedService());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void s3_noWifiOrMobileNetworkStartsNothing() {
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        // No active network at all, so the sticky broadcast at start must start no service.
        connectivity.setActiveNetworkInfo(null);
        startConnected();
        assertNull(shadowOf(app).getNextStartedService());
        // An ethernet connection counts as neither Wi-Fi nor mobile, so it too starts nothing.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void s3_bonusesRefusedByTheServerAreLeftAsStored() throws Exception {
        // The session holds a key the server refuses; the bonuses service still stops itself and
        // leaves storage empty.
        signUp("unknown-key");
        startConnected();
        runNextService(CountriesService.class);
        Service bonuses = runNextService(UserBonusesService.class);
        waitFor(() -> shadowOf(bonuses).isStoppedBySelf());
        assertNull(new BonusesStorage(app).getBonuses());
    }

    @Test
    public void s4_withoutAStoreAppConfirmingOpensTheStoreWebPage() {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ua.lorvotix.avia"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Only the web address resolves to an activity.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With activity checks on, starting an intent that no activity resolves throws, so the
        // market address fails and the app must fall back to the web page.
        shadowOf(app).checkActivities(true);
        SearchActivity activity = updateDialogShown().get();
        ((AlertDialog) updateDialog(activity).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }
}
