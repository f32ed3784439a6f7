package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' Status (play-services-base is not served here): a status code,
 * where 0 or below is success, and its message.
 */
public final class Status {
    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
