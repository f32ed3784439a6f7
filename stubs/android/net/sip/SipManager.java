package android.net.sip;

import android.app.PendingIntent;
import android.content.Context;

/**
 * Stand-in for android.net.sip.SipManager (the SIP API is absent from the SDK 35 jar). This
 * device has no SIP stack: isApiSupported is false and newInstance gives null, as the platform
 * does on such devices; the instance members, reached only through an instance, say so.
 */
public class SipManager {
    private SipManager() {
    }

    public static boolean isApiSupported(Context context) {
        return false;
    }

    public static SipManager newInstance(Context context) {
        return null;
    }

    public void open(SipProfile localProfile, PendingIntent incomingCallPendingIntent,
            SipRegistrationListener listener) throws SipException {
        throw new SipException("SIP is not supported on this device");
    }

    public void setRegistrationListener(String localProfileUri, SipRegistrationListener listener)
            throws SipException {
        throw new SipException("SIP is not supported on this device");
    }

    public void close(String localProfileUri) throws SipException {
        throw new SipException("SIP is not supported on this device");
    }

    public SipAudioCall makeAudioCall(String localProfileUri, String peerProfileUri,
            SipAudioCall.Listener listener, int timeout) throws SipException {
        throw new SipException("SIP is not supported on this device");
    }

    public SipAudioCall takeAudioCall(android.content.Intent incomingCallIntent,
            SipAudioCall.Listener listener) throws SipException {
        throw new SipException("SIP is not supported on this device");
    }
}
