/*
 * On each broadcast it takes the incoming SIP call through the activity's SipManager, answers it,
 * starts audio on the speaker, and stores the call on the activity before showing its peer. Any
 * exception along the way ends with the call being closed, if it was taken.
 */
package com.lorvotix.avia.s;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.sip.SipAudioCall;

/**
 * Answers a SIP call that comes in for the profile CSActivity has open: the broadcast carries the
 * action set on the PendingIntent given to SipManager.open. CSActivity registers it on itself, so
 * the context received is that activity.
 */
public class IncomeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The cast sits outside the try, so a receiver registered on any other context throws
        // ClassCastException here.
        CSActivity activity = (CSActivity) context;
        SipAudioCall incomingCall = null;
        try {
            // A bare listener is passed, so this receiver itself reacts to no later call events.
            incomingCall = activity.sipManager.takeAudioCall(intent, new SipAudioCall.Listener());
            // 30 is the timeout in seconds, as for the calls this screen places.
            incomingCall.answerCall(30);
            incomingCall.startAudio();
            incomingCall.setSpeakerMode(true);
            // The call is stored only after audio and speaker are set up, so the activity never
            // holds a call that failed part way.
            activity.sipAudioCall = incomingCall;
            activity.showCallPeer(incomingCall);
        } catch (Exception e) {
            // A call that could not be taken or answered is released.
            if (incomingCall != null) {
                incomingCall.close();
            }
        }
    }
}
