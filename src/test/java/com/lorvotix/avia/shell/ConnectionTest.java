package com.lorvotix.avia.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.DialogFragment;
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
import com.lorvotix.logic.business.log.ClassNames;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.simpleframework.xml.core.Persister;

import ua.lorvotix.api.models.client.UserResponse;

/** S3 the services started on connection, S4 the update dialog, S5 the locale change. */
public class ConnectionTest extends AppTestCase {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetMinVersion() {
        System.clearProperty("standin.minVersion");
    }

    /** Android's sticky connectivity broadcast, there before the app starts. */
    private SearchActivity startConnected() {
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        return startApp();
    }

    /** Android running a started service: the next one the app asked for, created and started. */
    private Service runNextService(Class<? extends Service> type) {
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Service service = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
        return service;
    }

    private void signUp() throws Exception {
        String xml;
        try (InputStream in = new URL(server.url() + "/user/signup?email=shell" + System.nanoTime()
                + "@example.com&phone=%2B380501234567&name=Olena").openStream()) {
            xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        new UserProfileStorage(app).saveSession(new Persister().read(UserResponse.class, xml, false));
    }

    @Test
    public void s3_onConnectionCountriesBonusesAndVersionOnce() throws Exception {
        signUp();
        startConnected();
        Service countries = runNextService(CountriesService.class);
        Service bonuses = runNextService(UserBonusesService.class);
        runNextService(AppValidityService.class);
        waitFor(() -> !TicketsQueries.isCountryTableEmpty(app) && shadowOf(bonuses).isStoppedBySelf());
        assertTrue(shadowOf(countries).isStoppedBySelf());
        assertNotNull(new BonusesStorage(app).getBonuses());

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void s3_signedOutSkipsBonusesAndCountriesLoadOnlyIntoAnEmptyTable() {
        startConnected();
        Service countries = runNextService(CountriesService.class);
        Service bonuses = runNextService(UserBonusesService.class);
        assertTrue(shadowOf(bonuses).isStoppedBySelf());
        assertNull(new BonusesStorage(app).getBonuses());
        waitFor(() -> shadowOf(countries).isStoppedBySelf());
        assertFalse(TicketsQueries.isCountryTableEmpty(app));
        Service again = Robolectric.buildService(CountriesService.class).create().startCommand(0, 2).get();
        assertTrue(shadowOf(again).isStoppedBySelf());
    }

    @Test
    public void s4_minimumAboveTheAppsShowsUpdateDialogThatOpensTheStore() {
        System.setProperty("standin.minVersion", "1000");
        SearchActivity activity = startConnected();
        shadowOf(app).getNextStartedService();
        shadowOf(app).getNextStartedService();
        runNextService(AppValidityService.class);
        String tag = ClassNames.getClassName(UpdateAppDialog.class);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertFalse(dialog.isCancelable());
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=ua.lorvotix.avia", store.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void s4_minimumNotAboveTheAppsShowsNoDialog() {
        System.setProperty("standin.minVersion", "1");
        SearchActivity activity = startConnected();
        shadowOf(app).getNextStartedService();
        shadowOf(app).getNextStartedService();
        runNextService(AppValidityService.class);
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(ClassNames.getClassName(UpdateAppDialog.class)));
    }

    @Test
    public void s5_localeChangeClearsVocabularyAndReloadsCountries() {
        startConnected();
        Service countries = runNextService(CountriesService.class);
        waitFor(() -> shadowOf(countries).isStoppedBySelf());
        shadowOf(app).clearStartedServices();
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("uk"));
            app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
            ShadowLooper.idleMainLooper();
            assertTrue(TicketsQueries.isCountryTableEmpty(app));
            Service reload = runNextService(CountriesService.class);
            waitFor(() -> shadowOf(reload).isStoppedBySelf());
            assertFalse(TicketsQueries.isCountryTableEmpty(app));

            app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
            ShadowLooper.idleMainLooper();
            assertNull(shadowOf(app).getNextStartedService());
        } finally {
            Locale.setDefault(before);
        }
    }
}
