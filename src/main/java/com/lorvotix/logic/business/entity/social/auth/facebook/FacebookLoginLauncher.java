/*
 * Starts Facebook sign-in by attaching a new FacebookLoginFragment, with no view container, to the
 * activity's fragment manager.
 */
package com.lorvotix.logic.business.entity.social.auth.facebook;

import android.support.v4.app.FragmentActivity;

import com.lorvotix.logic.business.entity.social.auth.SocialAuthLauncher;
import com.lorvotix.logic.business.log.ClassNames;

public class FacebookLoginLauncher implements SocialAuthLauncher {

    private FragmentActivity activity;
    private FacebookLoginFragment fragment;

    public FacebookLoginLauncher(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = new FacebookLoginFragment();
    }

    @Override
    public void launch(SignInCallback callback) {
        // A fresh fragment for each launch, wired to this call's callback, so each onCreate begins
        // its own login.
        fragment = new FacebookLoginFragment();
        fragment.setCallback(callback);
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, ClassNames.getClassName(FacebookLoginFragment.class))
                .commit();
    }

}
