/*
 * Adds a headless Google sign-in fragment to the activity and relays its outcome to one stored
 * callback. The presenter hands itself to the fragment as the callback, and the fragment tag is
 * the only link between adding the fragment and later finding it again. Either outcome, a token or
 * an error, detaches the fragment before anything is forwarded.
 */
package com.lorvotix.logic.business.entity.social.auth.launcher.google;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.lorvotix.logic.business.entity.social.auth.SocialAuthLauncher;
import com.lorvotix.logic.business.log.ClassNames;

/**
 * Bridges SocialAuthLauncher to a headless GoogleSignInFragment. The fragment reports back here, and
 * this class removes it before passing the result on.
 */
public class SignInPresenter implements SocialAuthLauncher, SocialAuthLauncher.SignInCallback {
    /**
     * The add in launch and the lookup in removeSignInFragment must use this same tag, or the
     * fragment stays attached after a result.
     */
    private static final String FRAGMENT_TAG = ClassNames.getClassName(GoogleSignInFragment.class);
    private FragmentActivity activity;
    private SignInCallback listener;

    public SignInPresenter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void launch(SignInCallback listener) {
        // Set before the transaction so it is in place when the fragment reports back; calling
        // launch again replaces the earlier listener.
        this.listener = listener;

        GoogleSignInFragment signInFragment = GoogleSignInFragment.newInstance(this);
        activity.getSupportFragmentManager()
            .beginTransaction()
            .add(signInFragment, FRAGMENT_TAG)
            .commit();
    }

    @Override
    public void onAccessToken(String accessToken) {
        removeSignInFragment();
        // Null when a result arrives before launch has run; the result is then dropped, though the
        // fragment is still removed.
        if (listener != null) {
            listener.onAccessToken(accessToken);
        }
    }

    @Override
    public void showError(String errorMessage) {
        removeSignInFragment();
        if (listener != null) {
            listener.showError(errorMessage);
        }
    }

    private void removeSignInFragment() {
        final FragmentManager fm = activity.getSupportFragmentManager();
        // Null when no fragment with this tag is attached, for example after an earlier removal,
        // so no empty transaction is committed.
        Fragment signInFragment = fm.findFragmentByTag(FRAGMENT_TAG);
        if (signInFragment != null) {
            fm.beginTransaction()
                .remove(signInFragment)
                .commit();
        }
    }
}
