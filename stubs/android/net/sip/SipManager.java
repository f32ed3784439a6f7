package android.net.sip;

import android.app.PendingIntent;
import android.content.Context;

/**
 * Stand-in for android.net.sip.SipManager (the SIP API is absent from the SDK 35 jar). By default
 * this device has no SIP stack: isApiSupported is false and newInstance gives null, as the platform
 * does on such devices. A run or test may switch on the telephony host with {@link #setSupported};
 * then profiles open and register at once, and an outgoing call rings the callee until the test
 * answers it ({@link SipAudioCall#answerByPeer}) or someone hangs up. {@link #lastCall} is the
 * call made last.
 */
public class SipManager {
    private static boolean supported;
    private static SipAudioCall lastCall;

    private SipManager() {
    }

    /** Switches the stand-in telephony host on or off (off at first). */
    public static void setSupported(boolean value) {
        supported = value;
        lastCall = null;
    }

    /** The call made last through any manager, or null. */
    public static SipAudioCall lastCall() {
        return lastCall;
    }

    public static boolean isApiSupported(Context context) {
        return supported;
    }

    public static SipManager newInstance(Context context) {
        return supported ? new SipManager() : null;
    }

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

    public void close(String localProfileUri) throws SipException {
    }

    public SipAudioCall makeAudioCall(String localProfileUri, String peerProfileUri,
            SipAudioCall.Listener listener, int timeout) throws SipException {
        String peer = peerProfileUri.startsWith("sip:") ? peerProfileUri.substring(4) : peerProfileUri;
        int at = peer.indexOf('@');
        try {
            SipProfile profile = new SipProfile.Builder(peer.substring(0, Math.max(at, 0)), peer.substring(at + 1)).build();
            lastCall = new SipAudioCall(profile);
        } catch (java.text.ParseException e) {
            throw new SipException("not a SIP address: " + peerProfileUri);
        }
        lastCall.ring(listener);
        return lastCall;
    }

    public SipAudioCall takeAudioCall(android.content.Intent incomingCallIntent,
            SipAudioCall.Listener listener) throws SipException {
        throw new SipException("no incoming call");
    }
}
