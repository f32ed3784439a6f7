/*
 * Looks up the stored session through SessionStorage and passes its order number to a
 * TokenCallback. It closes the callback's view when no valid session exists. Because loadSession
 * answers synchronously, the callback fires before requestToken returns.
 */
package com.lorvotix.logic.business.entity.session.provider.callback;

import com.lorvotix.logic.business.entity.session.model.SearchSession;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;

public class SessionTokenRequester implements SessionCallbacks {

    private SessionStorage storage;

    public SessionTokenRequester(SessionStorage storage) {
        this.storage = storage;
    }

    public void requestToken(final TokenCallback callback) {
        this.storage.loadSession(new SessionStorage.Callback2() {
            @Override
            public void onSession(SearchSession session) {
                if (session.getOrderNumber() != null) {
                    callback.onToken(session.getOrderNumber());
                } else {
                    callback.close();
                }
            }

            @Override
            public void onNoSession() {
                // Missing or expired sessions end here.
                callback.close();
            }
        });
    }

}
