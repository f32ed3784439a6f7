/*
 * Base for the app's Robolectric tests. A class-level setup starts one server for the whole JVM
 * run and points the app's HTTP clients at it through ServerSetting. Each test registers the
 * content provider and ends by dismissing the shared progress dialog and draining the main looper.
 * Subclasses drive screens through startApp, tapWord, shown and waitFor, which all run the main
 * looper themselves.
 */
package com.lorvotix.avia;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvotix.avia.progress.ProgressDialogHelper;
import com.lorvotix.avia.search.SearchActivity;
import com.lorvotix.logic.business.database.TicketsContentProvider;
import com.lorvotix.logic.business.log.AppPreferences;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;
import ua.lorvotix.api.utils.ServerSetting;

/**
 * Runs the app under Robolectric against the stand-in server: the server starts once, the server
 * setting points the app at it, and each test gets what Android gives an app at its start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * Static and kept across test classes, so only the first class to run starts it.
     */
    protected static StandInServer server;
    private static String vmName;

    @BeforeClass
    public static void startServer() throws Exception {
        // Retrofit hands answers to the main thread only on Dalvik, as on a device; it reads this
        // when it first loads in the app's sandbox. The plain JVM tests get the name back after.
        vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        if (server == null)
            server = StandInServer.start(0);
        System.setProperty(ServerSetting.PROPERTY, server.url());
    }

    @AfterClass
    public static void restoreVmName() {
        System.setProperty("java.vm.name", vmName);
    }

    @Before
    public void startHost() {
        // Android creates the manifest's content provider when the app starts; Robolectric does not.
        Robolectric.setupContentProvider(TicketsContentProvider.class, "ua.lorvotix.avia.provider");
    }

    @After
    public void runQueuedWork() {
        // The app's progress dialog is one static fragment: closed as the next screen would find
        // it. ButterKnife re-enables clicks from a queued message; Robolectric drops queued
        // messages between tests, which would leave every later click ignored.
        ProgressDialogHelper.dismiss();
        ShadowLooper.idleMainLooper();
    }

    /** The app's start after its first-run tour was done: the launcher, created, started, resumed. */
    protected SearchActivity startApp() {
        // Marks the first run as done before the activity is built, so the launcher opens on its
        // normal screen rather than the tour.
        AppPreferences.markInstallComplete(RuntimeEnvironment.getApplication());
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Taps the word as a person would: the first shown view whose text or content description it
     * is, or the clickable view around it, which takes the tap.
     */
    protected static void tapWord(View root, int word) {
        // word is a string resource id, resolved through the root's context.
        View view = shown(root, root.getContext().getString(word));
        assertNotNull(root.getContext().getString(word) + " is shown", view);
        // Climbs from the matched view to the nearest clickable ancestor. If there is none, the
        // climb leaves the view tree and fails with an exception.
        while (!view.isClickable())
            view = (View) view.getParent();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The first shown view whose text or content description is the word, or null. */
    protected static View shown(View view, String word) {
        if (view.getVisibility() != View.VISIBLE)
            return null;
        // String.valueOf turns a missing description into "null", so a view without one only
        // matches the word "null".
        if (word.equals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && word.equals(((TextView) view).getText().toString()))
            return view;
        // Searches depth-first, parent before children, so the first match in that order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), word);
            if (found != null)
                return found;
        }
        return null;
    }

    /** Runs the main looper until the condition holds (server answers come on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // Allows fifteen seconds of real time in all.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting");
            // The host's clock moves with the wait, so frames (layout) and delayed work run too.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                // A real pause lets server threads deliver their answers into the looper queue.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last run of the looper handles whatever the condition's change queued.
        ShadowLooper.idleMainLooper();
    }
}
