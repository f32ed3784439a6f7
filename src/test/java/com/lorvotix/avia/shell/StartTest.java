/*
 * Checks the main screen's three tabs and the first-run tour under Robolectric. On a fresh first
 * launch, SearchActivity starts TourActivity for a result, and the tests build the tour from that
 * recorded intent, step through it and hand the result back by hand. An OK result keeps
 * SearchActivity open and clears the first-launch flag in AppPreferences. A cancelled result
 * finishes SearchActivity and leaves the flag set. The order is fixed: the tour must finish before
 * its result is delivered.
 */
package com.lorvotix.avia.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.lorvotix.avia.AppTestCase;
import com.lorvotix.avia.di.HistoryFragment;
import com.lorvotix.avia.search.SearchActivity;
import com.lorvotix.avia.search.SearchFragment;
import com.lorvotix.avia.tabprofile.ProfileTabFragment;
import com.lorvotix.avia.tour.TourActivity;
import com.lorvotix.logic.business.log.AppPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import ua.lorvotix.avia.R;

import static org.robolectric.Shadows.shadowOf;

/** S1 start and tabs, S2 first-run tour. */
public class StartTest extends AppTestCase {

    @Test
    public void s1_startShowsSearchHistoryProfileTabs() {
        SearchActivity activity = startApp();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // The pager adapter and the tab layout must agree on three pages.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, tabs.getTabCount());
        assertTrue(activity.getFragmentAt(0) instanceof SearchFragment);
        assertTrue(activity.getFragmentAt(1) instanceof HistoryFragment);
        assertTrue(activity.getFragmentAt(2) instanceof ProfileTabFragment);
        // Nothing is started, so no tour appears on this start.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void s2_tourNextToTheEndThenNotShownAgain() {
        Application app = RuntimeEnvironment.getApplication();
        // A plain build with no preferences set counts as a first launch, so SearchActivity starts
        // the tour for a result.
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class).setup();
        ShadowActivity.IntentForResult tourIntent = shadowOf(search.get()).getNextStartedActivityForResult();
        assertEquals(TourActivity.class.getName(), tourIntent.intent.getComponent().getClassName());

        TourActivity tour = Robolectric.buildActivity(TourActivity.class, tourIntent.intent).setup().get();
        ViewPager pager = tour.findViewById(R.id.tourViewPager);
        // lastPage records the page shown before each Next click. With four pages, the clicks
        // happen on pages 0 to 3, the click on page 3 finishes the tour, and lastPage ends at 3,
        // which is count - 1. The bound of 10 stops the loop if the tour never finishes.
        int lastPage = -1;
        while (!tour.isFinishing() && lastPage < 10) {
            lastPage = pager.getCurrentItem();
            tour.findViewById(R.id.tourNextImage).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals(pager.getAdapter().getCount() - 1, lastPage);
        assertEquals(Activity.RESULT_OK, shadowOf(tour).getResultCode());
        // Robolectric does not pass results between activities built separately, so the OK result
        // is delivered by hand; it must leave the search screen open.
        shadowOf(search.get()).receiveResult(tourIntent.intent, Activity.RESULT_OK, null);
        assertFalse(search.get().isFinishing());

        // The recorded starts are cleared, so the check below sees only what the second
        // SearchActivity starts. Null there means the tour is not shown again.
        shadowOf(app).clearNextStartedActivities();
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
        assertFalse(AppPreferences.isFirstLaunch(app));
    }

    @Test
    public void s2_tourSkipEndsItAndBackClosesTheApp() {
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class).setup();
        ShadowActivity.IntentForResult tourIntent = shadowOf(search.get()).getNextStartedActivityForResult();
        TourActivity tour = Robolectric.buildActivity(TourActivity.class, tourIntent.intent).setup().get();
        // Back cancels the tour. The cancelled result closes the app, and the first-launch flag
        // stays set, so the tour would show again.
        tour.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(tour).getResultCode());
        shadowOf(search.get()).receiveResult(tourIntent.intent, Activity.RESULT_CANCELED, null);
        assertTrue(search.get().isFinishing());
        assertTrue(AppPreferences.isFirstLaunch(RuntimeEnvironment.getApplication()));

        // A second tour is built from the same intent. Skip ends it with OK and clears the
        // first-launch flag.
        TourActivity tour2 = Robolectric.buildActivity(TourActivity.class, tourIntent.intent).setup().get();
        tour2.findViewById(R.id.tourSkipButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Activity.RESULT_OK, shadowOf(tour2).getResultCode());
        assertFalse(AppPreferences.isFirstLaunch(RuntimeEnvironment.getApplication()));
    }
}
