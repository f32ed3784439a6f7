/*
 * Places an outgoing SIP audio call from a profile built from string resources, and drives the
 * call screen from the call's state. onStart gets a SipManager and registers the profile, giving
 * it a broadcast PendingIntent whose action matches the filter that onCreate registers
 * incomeReceiver for. The call button runs makeSipCall, whose listener switches between a calling
 * state (ringback thread and progress layout) and an idle state, and chooses whether the call or
 * the hang-up button shows. Status text only goes to the log, through showStatus. onDestroy
 * releases the call, the ringback thread, the profile and the receiver.
 */
package com.lorvotix.avia.s;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.sip.SipAudioCall;
import android.net.sip.SipException;
import android.net.sip.SipManager;
import android.net.sip.SipProfile;
import android.net.sip.SipRegistrationListener;
import android.net.sip.SipSession;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;

import ua.lorvotix.avia.R;

public class CSActivity extends AppCompatActivity {

    /**
     * Built as the s_n resource, then "@", then the s_d resource in openSipProfile, and used as
     * the peer of each outgoing call.
     */
    public String sipAddress = null;
    /**
     * Stays null when SipManager.newInstance reports no SIP support; openSipProfile and
     * closeLocalProfile then return early.
     */
    public SipManager sipManager = null;
    public SipProfile sipProfile = null;
    /**
     * The latest call from makeSipCall; the hang-up button and onDestroy end or close it through
     * this field.
     */
    public SipAudioCall sipAudioCall = null;
    public IncomeReceiver incomeReceiver;
    private FloatingActionButton callSipButton;
    private FloatingActionButton hangUpSipButton;
    private TextView sipDescriptionView;
    private LinearLayout callingProgressLayout;

    /**
     * One generator per activity instance, on the voice-call stream at volume 100, the top of
     * ToneGenerator's 0 to 100 range; the ringback thread plays its tone through it.
     */
    private final ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, 100);

    /**
     * Background ringback loop; startRingback reuses it while it is alive and stopRingback
     * interrupts it.
     */
    private Thread ringThread;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.call_sip_activity);
        // toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.menu_contact_us);
        }
        sipDescriptionView = (TextView) findViewById(R.id.sipDescription);
        callSipButton = (FloatingActionButton) findViewById(R.id.callSipButton);
        hangUpSipButton = (FloatingActionButton) findViewById(R.id.hangUpSipButton);
        callingProgressLayout = (LinearLayout) findViewById(R.id.callingProgressLayout);

        callSipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeSipCall();
            }
        });
        // Ends and then closes the current call; an endCall failure is only logged, so close and
        // the idle UI still follow. A click does nothing when no call has been made.
        hangUpSipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sipAudioCall != null) {
                    try {
                        sipAudioCall.endCall();
                    } catch (SipException e) {
                        Log.d("CallSipActivity", "Error ending call.", e);
                    }
                    sipAudioCall.close();
                    showIdleState();
                }
            }
        });
        // Set up the intent filter.  This will be used to fire an
        // IncomeReceiver when someone calls the SIP address used by this
        // application.
        IntentFilter filter = new IntentFilter();
        // Same action string as the Intent wrapped in the PendingIntent in openSipProfile, so
        // broadcasts sent through that PendingIntent reach incomeReceiver.
        filter.addAction("android.SipDemo.INCOMING_CALL");
        incomeReceiver = new IncomeReceiver();
        this.registerReceiver(incomeReceiver, filter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue;
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                returnValue = true;
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
        }
        return returnValue;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so openSipProfile closes the profile from an earlier start before
        // it opens a new one.
        initSipManager();
    }

    @Override
    public void onDestroy() {
        // Teardown order: close the call, interrupt the ringback thread, close the profile in the
        // manager, then drop the receiver registered in onCreate.
        super.onDestroy();
        if (sipAudioCall != null) {
            sipAudioCall.close();
        }
        stopRingback();
        closeLocalProfile();

        if (incomeReceiver != null) {
            unregisterReceiver(incomeReceiver);
        }
    }

    public void initSipManager() {
        if (sipManager == null) {
            // newInstance returns null where the SIP API is unsupported; the manager is created
            // once and kept for later starts.
            sipManager = SipManager.newInstance(this);
        }
        openSipProfile();
    }

    public void openSipProfile() {
        if (sipManager == null) return;
        // Closing first keeps a repeated onStart from leaving the earlier profile open in the
        // manager.
        if (sipProfile != null) closeLocalProfile();

        // The peer address is name@domain; the local profile below uses the same domain with a
        // separate user name.
        sipAddress = getString(R.string.s_n) + "@" + getString(R.string.s_d);
        String domain = getString(R.string.s_d);
        String username = getString(R.string.l_s);
        String password = getString(R.string.p_l);
        try {
            SipProfile.Builder builder = new SipProfile.Builder(username, domain);
            builder.setPassword(password);
            sipProfile = builder.build();
            Intent intent = new Intent();
            intent.setAction("android.SipDemo.INCOMING_CALL");
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, Intent.FILL_IN_DATA);
            sipManager.open(sipProfile, pendingIntent, null);
            // The listener only logs registration progress; nothing in the UI waits on it.
            sipManager.setRegistrationListener(this.sipProfile.getUriString(), new SipRegistrationListener() {
                public void onRegistering(String localProfileUri) {
                    showStatus("Registering with SIP Server...");
                }
                public void onRegistrationDone(String localProfileUri, long expiryTime) {
                    showStatus("Ready");
                }
                public void onRegistrationFailed(String localProfileUri, int errorCode, String errorMessage) {
                    showStatus("Registration failed.  Please check settings.");
                }
            });
        } catch (ParseException pe) {
            // ParseException comes from building the profile and SipException from opening it or
            // setting the listener; if open fails, sipProfile is already assigned, so
            // closeLocalProfile still targets it later.
            showStatus("Connection Error.");
        } catch (SipException se) {
            showStatus("Connection error.");
        }
    }

    /**
     * Removes the profile's URI from the manager; any exception is logged and swallowed.
     */
    public void closeLocalProfile() {
        if (sipManager == null) return;
        try {
            if (sipProfile != null) {
                sipManager.close(this.sipProfile.getUriString());
            }
        } catch (Exception ee) {
            Log.d("CallSipActivity", "Failed to close local profile.", ee);
        }
    }

    /**
     * Starts a call from the local profile to sipAddress with a 30-second timeout; the listener
     * maps call events to the screen states below.
     */
    public void makeSipCall() {
        showStatus(sipAddress);
        try {
            SipAudioCall.Listener listener = new SipAudioCall.Listener() {
                @Override
                public void onCallEstablished(SipAudioCall call) {
                    call.startAudio();
                    call.setSpeakerMode(true);

                    showCallPeer(call);

                    // showIdleState ends by showing the call button, so the hang-up button has to
                    // be shown after it; swapping these two calls would leave an active call with
                    // only the call button.
                    showIdleState();
                    showHangUpButton();

                    showStatus("onCallEstablished");
                }

                @Override
                public void onCallEnded(SipAudioCall call) {
                    showIdleState();

                    showStatus("onCallEnded");
                }

                @Override
                public void onChanged(SipAudioCall call) {
                    super.onChanged(call);
                    // OUTGOING_CALL and OUTGOING_CALL_RING_BACK start ringback and show the
                    // progress layout and hang-up button; IN_CALL stops ringback but keeps
                    // hang-up; every other state returns to the idle screen with the call button.
                    switch (call.getState()) {
                        case SipSession.State.OUTGOING_CALL:
                        case SipSession.State.OUTGOING_CALL_RING_BACK:
                            showCallingState();

                            showHangUpButton();
                            break;
                        case SipSession.State.IN_CALL:
                            showIdleState();
                            showHangUpButton();
                            break;
                        default:
                            showIdleState();
                            break;
                    }
                }
            };

            // Despite its name, this holds the local profile URI; makeAudioCall takes the caller's
            // URI first and the peer's second.
            String peerUri = this.sipProfile.getUriString();
            sipAudioCall = sipManager.makeAudioCall(peerUri, this.sipAddress, listener, 30);
            // Passing true makes the listener fire at once for any state the call has already
            // reached, so the UI catches up with events raised before this line.
            sipAudioCall.setListener(listener, true);

        } catch (Exception e) {
            // On any failure the local profile is closed in the manager and sipAudioCall, if set,
            // is closed, so a new call needs the profile reopened by the next onStart.
            Log.i("CallSipActivity", "Error when trying to close manager.", e);
            if (sipProfile != null) {
                try {
                    sipManager.close(sipProfile.getUriString());
                } catch (Exception ee) {
                    Log.i("CallSipActivity", "Error when trying to close manager.", ee);
                    ee.printStackTrace();
                }
            }
            if (sipAudioCall != null) {
                sipAudioCall.close();
            }
        }
    }

    /**
     * Status only goes to the debug log; no view is updated.
     */
    public void showStatus(String text) {
        Log.d("CallSipActivity", "status: " + text);
    }

    public void showCallPeer(SipAudioCall call) {
        // Uses the user name when no display name is set; for example, user u on domain d logs
        // "u@d".
        String displayName = call.getPeerProfile().getDisplayName();
        showStatus((displayName == null ? call.getPeerProfile().getUserName() : displayName) + "@"
                + call.getPeerProfile().getSipDomain());
    }

    private void startRingback() {

        // A live thread is left running, so repeated ring-back state changes never stack extra
        // ringback loops.
        if (ringThread != null && ringThread.isAlive()) {
            // the ringback thread is already running
        } else {
            ringThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // plays the ringback tone every 3.5 seconds until interrupted
                    while (ringThread != null && !Thread.interrupted()) {
                        try {
                            // The first tone plays only after the first 3.5 s wait; startTone is
                            // posted to the UI thread with a 1000 ms duration.
                            Thread.sleep(3500);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toneGenerator.startTone(ToneGenerator.TONE_SUP_DIAL, 1000);
                                }
                            });
                        } catch (InterruptedException e) {
                            // An interrupt during sleep lands here: the tone is cut and ringThread
                            // is cleared, which also fails the loop's null check and ends the
                            // thread.
                            toneGenerator.stopTone();
                            ringThread = null;
                        }
                    }
                }
            });
            ringThread.start();
        }
    }

    private void stopRingback() {
        if (ringThread != null) {
            // Only sets the interrupt flag; the loop sees it at its next check or inside sleep.
            ringThread.interrupt();
        }
    }
    private void showCallingState() {
        startRingback();

        callingProgressLayout.setVisibility(View.VISIBLE);
        sipDescriptionView.setVisibility(View.GONE);
    }

    /**
     * Stops ringback and restores the description view and call button; callers that need the
     * hang-up button must show it afterwards.
     */
    private void showIdleState() {
        stopRingback();

        callingProgressLayout.setVisibility(View.GONE);
        sipDescriptionView.setVisibility(View.VISIBLE);

        showCallButton();
    }

    private void showCallButton() {
        callSipButton.show();
        hangUpSipButton.hide();
    }

    private void showHangUpButton() {
        callSipButton.hide();
        hangUpSipButton.show();
    }
}
