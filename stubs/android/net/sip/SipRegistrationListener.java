package android.net.sip;

/**
 * Stand-in for android.net.sip.SipRegistrationListener (the SIP API is absent from the SDK 35
 * jar).
 */
public interface SipRegistrationListener {
    void onRegistering(String localProfileUri);

    void onRegistrationDone(String localProfileUri, long expiryTime);

    void onRegistrationFailed(String localProfileUri, int errorCode, String errorMessage);
}
