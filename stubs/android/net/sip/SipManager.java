package android.net.sip;

import android.app.PendingIntent;
import android.content.Context;

/**
 * Stand-in for android.net.sip.SipManager (the SIP API is absent from the SDK 35 jar). By default
 * this device has no SIP stack: isApiSupported is false and newInstance gives null, as the platform
 * does on such devices. A run or test may switch on the stand-in telephony host
 * ({@link SipStandIn}); then profiles open and register at once, and an outgoing call rings the
 * callee until the test answers it or someone hangs up.
 */
public class SipManager {
    private SipManager() {
    }

    public static boolean isApiSupported(Context context) {
        return SipStandIn.supported;
    }

    public static SipManager newInstance(Context context) {
        return SipStandIn.supported ? new SipManager() : null;
    }

    /**
     * Ignores the incoming-call intent and reports registration as done at once, with no server;
     * the platform registers with the SIP server.
     */
    public void open(SipProfile localProfile, PendingIntent incomingCallPendingIntent,
            SipRegistrationListener listener) throws SipException {
        if (listener != null)
            setRegistrationListener(localProfile.getUriString(), listener);
    }

    public void setRegistrationListener(String localProfileUri, SipRegistrationListener listener)
            throws SipException {
        listener.onRegistering(localProfileUri);
        listener.onRegistrationDone(localProfileUri, 3600);
    }

    /**
     * Does nothing here; the platform closes the profile and unregisters it.
     */
    public void close(String localProfileUri) throws SipException {
    }

    public SipAudioCall makeAudioCall(String localProfileUri, String peerProfileUri,
            SipAudioCall.Listener listener, int timeout) throws SipException {
        String peer = peerProfileUri.startsWith("sip:") ? peerProfileUri.substring(4) : peerProfileUri;
        int at = peer.indexOf('@');
        try {
            SipProfile profile = new SipProfile.Builder(peer.substring(0, Math.max(at, 0)), peer.substring(at + 1)).build();
            SipStandIn.lastCall = new SipAudioCall(profile);
        } catch (java.text.ParseException e) {
            throw new SipException("not a SIP address: " + peerProfileUri);
        }
        SipStandIn.lastCall.ring(listener);
        return SipStandIn.lastCall;
    }

    public SipAudioCall takeAudioCall(android.content.Intent incomingCallIntent,
            SipAudioCall.Listener listener) throws SipException {
        throw new SipException("no incoming call");
    }
}
