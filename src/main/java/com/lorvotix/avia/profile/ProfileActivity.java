/*
 * Hosts the profile screen once the user is signed in and forwards progress messages to the
 * activity's message display. On confirmed sign-out it clears both bonus stores, the stored user
 * data and ItemStore, then leaves the screen.
 */
package com.lorvotix.avia.profile;

import com.lorvotix.avia.App;
import com.lorvotix.avia.AuthActivity;
import com.lorvotix.avia.login.SignOutDialogFragment;
import com.lorvotix.logic.bonuscards.OtpBonusesStorage;
import com.lorvotix.logic.bonuses.BonusesStorage;
import com.lorvotix.logic.business.callbacks.MessageProgressView;
import com.lorvotix.logic.business.log.AppPreferences;
import com.lorvotix.logic.business.log.ItemStore;

import javax.inject.Inject;

public class ProfileActivity extends AuthActivity implements SignOutDialogFragment.SignOutListener, MessageProgressView {
  @Inject
  OtpBonusesStorage profileStore;
  @Inject
  BonusesStorage sessionStore;

  @Override
  public void onSignedIn() {
    replaceFragment(new ProfileFragment(), false);
    // Injection happens only here, after the fragment is placed. Until sign-in completes,
    // profileStore and sessionStore stay null, and onLogoutConfirmed depends on this having run.
    App.getInstance().getAppComponent().profileActivityComponent().inject(this);
  }

  @Override
  public void showProgress(String message) {
    showMessage(message);
  }

  @Override
  public void hideProgress() {
    hideMessage();
  }

  @Override
  public void onLogoutConfirmed() {
    profileStore.clearBonuses();
    sessionStore.clearBonuses();
    AppPreferences.clearUserData(ProfileActivity.this);
    ItemStore.reset();
    onBackPressed();
  }
}
