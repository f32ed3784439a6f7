package com.google.android.gms.common;

/**
 * Stand-in for Play services' ConnectionResult (play-services-base is not served here): an error
 * code and its message.
 */
public final class ConnectionResult {
    public static final int SERVICE_MISSING = 1;

    private final int errorCode;
    private final String errorMessage;

    public ConnectionResult(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
