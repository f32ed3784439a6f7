package com.facebook;

/**
 * Stand-in for the Facebook SDK's AccessToken (facebook-core is not served here): the token
 * string.
 */
public final class AccessToken {
    private final String token;

    /**
     * Takes only the token; the SDK's AccessToken constructor also needs the application id, user
     * id and other fields.
     */
    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
