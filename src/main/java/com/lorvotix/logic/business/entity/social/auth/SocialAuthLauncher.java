/*
 * Contract for starting a provider sign-in that reports an access token or an error through
 * SignInCallback.
 */
package com.lorvotix.logic.business.entity.social.auth;

import com.lorvotix.logic.business.callbacks.ErrorView;

public interface SocialAuthLauncher {

    public interface SignInCallback extends ErrorView {
        void onAccessToken(String accessToken);
    }

    void launch(SignInCallback callback);

}
