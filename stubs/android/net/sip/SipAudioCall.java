package android.net.sip;

/**
 * Stand-in for android.net.sip.SipAudioCall (the SIP API is absent from the SDK 35 jar): the
 * members the app calls. A call made through the stand-in SipManager rings the callee until the
 * test answers it ({@link SipStandIn#answer}) or either side hangs up ({@link #endCall}).
 */
public class SipAudioCall {
    private int state = SipSession.State.READY_TO_CALL;
    private Listener listener;
    private SipProfile peerProfile;
    boolean speakerMode;

    SipAudioCall(SipProfile peerProfile) {
        this.peerProfile = peerProfile;
    }

    /** The outgoing call starts ringing the callee. */
    void ring(Listener listener) {
        this.listener = listener;
        state = SipSession.State.OUTGOING_CALL_RING_BACK;
        if (listener != null)
            listener.onChanged(this);
    }

    /** The callee answers: the call is established. */
    void answerByPeer() {
        state = SipSession.State.IN_CALL;
        if (listener != null)
            listener.onCallEstablished(this);
    }

    public void setListener(Listener listener, boolean callbackImmediately) {
        this.listener = listener;
        if (listener != null && callbackImmediately) {
            listener.onChanged(this);
        }
    }

    public int getState() {
        return state;
    }

    public SipProfile getPeerProfile() {
        return peerProfile;
    }

    /**
     * Does nothing here, whereas the platform's startAudio starts the established call's audio.
     */
    public void startAudio() {
    }

    public void setSpeakerMode(boolean speakerMode) {
        this.speakerMode = speakerMode;
    }

    /**
     * Always throws here, so no call can be answered; the platform answers an incoming call.
     */
    public void answerCall(int timeout) throws SipException {
        throw new SipException("SIP is not supported on this device");
    }

    public void endCall() throws SipException {
        close();
    }

    public void close() {
        boolean wasOpen = state != SipSession.State.READY_TO_CALL;
        state = SipSession.State.READY_TO_CALL;
        if (wasOpen && listener != null) {
            listener.onCallEnded(this);
        }
    }

    public static class Listener {
        public void onChanged(SipAudioCall call) {
        }

        public void onCallEstablished(SipAudioCall call) {
            onChanged(call);
        }

        public void onCallEnded(SipAudioCall call) {
            onChanged(call);
        }
    }
}
