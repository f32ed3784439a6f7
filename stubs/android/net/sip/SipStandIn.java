package android.net.sip;

/**
 * The stand-in telephony host behind the android.net.sip stand-ins (not a platform class): off at
 * first, so the device has no SIP stack; a run or test switches it on, answers the call the app
 * made and looks at it.
 */
public final class SipStandIn {
    static boolean supported;
    static SipAudioCall lastCall;

    private SipStandIn() {
    }

    /** Switches the SIP stack on or off; forgets the last call. */
    public static void setSupported(boolean value) {
        supported = value;
        lastCall = null;
    }

    /** The call made last, or null. */
    public static SipAudioCall lastCall() {
        return lastCall;
    }

    /** The callee answers the last call. */
    public static void answer() {
        lastCall.answerByPeer();
    }

    /** Whether the last call's audio goes to the loudspeaker. */
    public static boolean speakerMode() {
        return lastCall.speakerMode;
    }
}
