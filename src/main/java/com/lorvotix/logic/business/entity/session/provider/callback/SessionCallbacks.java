/*
 * Declares TokenSource callbacks: TokenCallback receives a session token or is closed through
 * ClosableView.
 */
package com.lorvotix.logic.business.entity.session.provider.callback;

import com.lorvotix.logic.business.callbacks.ClosableView;

public interface SessionCallbacks {

    public interface TokenCallback extends ClosableView {
        void onToken(String token);
    }
}
