/*
 * Exposes the current session's order number as a TokenSource by running
 * SessionStorage.loadSession and keeping what the callback delivers.
 */
package com.lorvotix.logic.business.entity.session.provider.token;

import android.support.annotation.NonNull;

import com.lorvotix.logic.business.entity.session.model.SearchSession;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;

public class SessionTokenSource implements TokenSource {

    private SessionStorage storage;

    public SessionTokenSource(SessionStorage storage) {
        this.storage = storage;
    }

    @Override
    public String getToken() {
        // loadSession invokes the callback synchronously, so the result is ready on return
        final String[] token = new String[1];
        // A one-element array serves as a writable holder, since the anonymous callback can only
        // capture effectively final locals.
        storage.loadSession(new SessionStorage.Callback2() {
            @Override
            public void onSession(@NonNull SearchSession session) {
                token[0] = session.getOrderNumber();
            }

            @Override
            public void onNoSession() {

            }
        });
        // Null when no valid session exists, and an empty string when the session has no itinerary
        // session id.
        return token[0];
    }

}
