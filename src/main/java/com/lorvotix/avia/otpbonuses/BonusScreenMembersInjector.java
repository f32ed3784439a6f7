/*
 * Injects three collaborators into the settings fragment: a SavedCardsProvider as its presenter,
 * plus add-card and delete-card presenters, each from its own provider. The providers are fixed at
 * construction, and injectMembers reads them in field order before handing control to the
 * fragment's attachPresenters hook.
 */
package com.lorvotix.avia.otpbonuses;

import javax.inject.Provider;

import com.lorvotix.logic.bonuscards.AddCardPresenter;
import com.lorvotix.logic.bonuscards.DeleteCardPresenter;
import com.lorvotix.logic.bonuscards.SavedCardsProvider;

import dagger.MembersInjector;

public final class BonusScreenMembersInjector implements MembersInjector<OtpSettingsFragment> {
  private final Provider<SavedCardsProvider> otpManagerProvider;
  private final Provider<AddCardPresenter> sessionStoreProvider;
  private final Provider<DeleteCardPresenter> appSettingsProvider;

  public BonusScreenMembersInjector(Provider<SavedCardsProvider> otpManagerProvider,
                                    Provider<AddCardPresenter> sessionStoreProvider,
                                    Provider<DeleteCardPresenter> appSettingsProvider) {
    // Each provider is checked for null only when assertions are enabled; otherwise a null one is
    // stored and fails at its get() call.
    assert otpManagerProvider != null;
    this.otpManagerProvider = otpManagerProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
  }

  /**
   * Forwards its three arguments in constructor order; since the three provider types differ, a
   * misordered call would not compile.
   */
  public static MembersInjector<OtpSettingsFragment> create(
          Provider<SavedCardsProvider> otpManagementStorageProvider,
          Provider<AddCardPresenter> otpSessionStorageProvider,
          Provider<DeleteCardPresenter> appSettingsProvider) {
    return new BonusScreenMembersInjector(otpManagementStorageProvider, otpSessionStorageProvider, appSettingsProvider);
  }

  @Override
  public void injectMembers(OtpSettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All three fields are set before attachPresenters, so that callback can use any of them. If a
    // get() throws, attachPresenters never runs.
    instance.presenter = otpManagerProvider.get();
    instance.addCardPresenter = sessionStoreProvider.get();
    instance.deleteCardPresenter = appSettingsProvider.get();
    instance.attachPresenters();
  }
}
