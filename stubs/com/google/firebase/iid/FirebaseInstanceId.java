package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for Firebase Instance ID (firebase-iid is not served here): getInstance and getToken.
 * There is no push service; the token is an id made on this device once per process, as the real
 * instance id is made locally, so requests that carry it still have a value.
 */
public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        // Never null, unlike Firebase, which gives null until the token is generated.
        return token;
    }
}
