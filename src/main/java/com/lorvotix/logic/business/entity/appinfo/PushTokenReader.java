/*
 * Returns the Firebase instance-ID token. It returns null when no instance is available, when no
 * token exists yet, or when the Firebase call throws any exception.
 */
package com.lorvotix.logic.business.entity.appinfo;

import com.google.firebase.iid.FirebaseInstanceId;

public class PushTokenReader {
    public String getPushToken() {
        String pushToken = null;
        try {
            FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance();
            if (firebaseInstanceId != null) {
                pushToken = firebaseInstanceId.getToken();
            }
        } catch (Exception ignore) {
        }
        return pushToken;
    }
}
