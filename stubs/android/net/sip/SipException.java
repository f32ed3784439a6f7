package android.net.sip;

/**
 * Stand-in for android.net.sip.SipException (the SIP API is absent from the SDK 35 jar).
 */
public class SipException extends Exception {
    public SipException(String message) {
        super(message);
    }
}
