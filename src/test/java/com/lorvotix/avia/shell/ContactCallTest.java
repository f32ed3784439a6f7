/*
 * Exercises contacting support by SIP call from the profile tab under Robolectric: the call is
 * placed, answered and hung up, the entry is hidden without SIP, and a rationale dialog appears
 * before permissions are requested. SipStandIn's supported flag is static state shared by all
 * tests. Each test that needs SIP turns it on first, and switchSipOff turns it off after every
 * test. Between steps the tests idle the main looper so that posted work has run before anything
 * is asserted.
 */
package com.lorvotix.avia.shell;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.sip.SipAudioCall;
import android.net.sip.SipStandIn;
import android.net.sip.SipSession;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.lorvotix.avia.AppTestCase;
import com.lorvotix.avia.s.CSActivity;
import com.lorvotix.avia.search.SearchActivity;


import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ua.lorvotix.avia.R;

/** S9 contact us by a SIP call, from the profile tab, on the stand-in telephony host. */
public class ContactCallTest extends AppTestCase {

    /**
     * The order matters: the last test compares the requested permissions with assertArrayEquals,
     * which checks them element by element.
     */
    private static final String[] CALL_PERMISSIONS = {"android.permission.USE_SIP", "android.permission.RECORD_AUDIO"};

    /**
     * Runs after every test so the next one starts with SIP off; s9_withoutSipTheItemIsHidden sets
     * nothing itself and depends on this.
     */
    @After
    public void switchSipOff() {
        SipStandIn.setSupported(false);
    }

    /**
     * Fragment index 2 is the profile tab, as StartTest asserts. Idling afterwards runs whatever
     * the click posted, such as starting an activity or showing a dialog.
     */
    private static void tapSipItem(SearchActivity app) {
        app.getFragmentAt(2).getView().findViewById(R.id.sipProfileItem).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Unlike the plain idle, this also runs tasks scheduled up to one second ahead on the main
     * looper, which gives delayed call callbacks time to fire.
     */
    private static void settle() {
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void s9_callFromProfileTabRingsTheSupportLineAndHangsUp() {
        SipStandIn.setSupported(true);
        // Permissions are granted before the tap, so the tap leads straight to CSActivity and not
        // to the rationale dialog covered by the third test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALL_PERMISSIONS);
        SearchActivity app = startApp();
        tapSipItem(app);
        // Robolectric only records the started intent, so the test builds CSActivity from that
        // same intent itself.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CSActivity.class.getName(), intent.getComponent().getClassName());

        CSActivity cs = Robolectric.buildActivity(CSActivity.class, intent).setup().get();
        tapWord(cs.getWindow().getDecorView(), R.string.call_us);
        settle();
        // The peer that was dialled must match the s_n user name and the s_d domain string
        // resources.
        SipAudioCall call = SipStandIn.lastCall();
        assertEquals(cs.getString(R.string.s_n), call.getPeerProfile().getUserName());
        assertEquals(cs.getString(R.string.s_d), call.getPeerProfile().getSipDomain());
        assertEquals(View.VISIBLE, cs.findViewById(R.id.callingProgressLayout).getVisibility());
        assertEquals(View.VISIBLE, cs.findViewById(R.id.hangUpSipButton).getVisibility());

        // Once answered, the speaker is on and only the hang-up button is shown.
        SipStandIn.answer();
        settle();
        assertTrue(SipStandIn.speakerMode());
        assertEquals(View.VISIBLE, cs.findViewById(R.id.hangUpSipButton).getVisibility());
        assertEquals(View.GONE, cs.findViewById(R.id.callSipButton).getVisibility());

        tapWord(cs.getWindow().getDecorView(), R.string.hang_up);
        settle();
        // After hanging up, the session is back to READY_TO_CALL, and the progress layout gives
        // way to the call button again.
        assertEquals(SipSession.State.READY_TO_CALL, call.getState());
        assertEquals(View.GONE, cs.findViewById(R.id.callingProgressLayout).getVisibility());
        assertEquals(View.VISIBLE, cs.findViewById(R.id.callSipButton).getVisibility());
    }

    @Test
    public void s9_withoutSipTheItemIsHidden() {
        SearchActivity app = startApp();
        assertEquals(View.GONE, app.getFragmentAt(2).getView().findViewById(R.id.sipProfileItem).getVisibility());
    }

    @Test
    public void s9_withoutPermissionsItExplainsThenAsksForThem() {
        SipStandIn.setSupported(true);
        SearchActivity app = startApp();
        tapSipItem(app);
        // Without the permissions nothing is started. The positive button of the rationale dialog
        // is what requests both permissions.
        assertNull(shadowOf(app).getNextStartedActivity());
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(shadowOf(app).getLastRequestedPermission());
        assertArrayEquals(CALL_PERMISSIONS, shadowOf(app).getLastRequestedPermission().requestedPermissions);
    }
}
