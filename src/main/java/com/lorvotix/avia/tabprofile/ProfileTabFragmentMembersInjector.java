/*
 * Fills ProfileTabFragment's three injected fields from providers and then calls attachPresenters,
 * so the fragment is registered with its collaborators as soon as they are set. create wraps the
 * constructor; the providers are kept for the injector's lifetime and each is asked once per
 * injectMembers call.
 */
package com.lorvotix.avia.tabprofile;

import com.lorvotix.logic.bonuscards.BonusClientDataPresenter;
import com.lorvotix.logic.bonuses.sync.BonusesSyncer;
import com.lorvotix.logic.business.callbacks.profile.SipDialer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileTabFragmentMembersInjector implements MembersInjector<ProfileTabFragment> {
  private final Provider<BonusesSyncer> presenterProvider;
  private final Provider<SipDialer> interactorProvider;
  private final Provider<BonusClientDataPresenter> bonusesPresenterProvider;

  public ProfileTabFragmentMembersInjector(
      Provider<BonusesSyncer> presenterProvider,
      Provider<SipDialer> interactorProvider,
      Provider<BonusClientDataPresenter> bonusesPresenterProvider) {  
    // These null checks are Java asserts, so they run only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert bonusesPresenterProvider != null;
    this.bonusesPresenterProvider = bonusesPresenterProvider;
  }

  public static MembersInjector<ProfileTabFragment> create(Provider<BonusesSyncer> presenterProvider, Provider<SipDialer> interactorProvider, Provider<BonusClientDataPresenter> bonusesPresenterProvider) {  
      return new ProfileTabFragmentMembersInjector(presenterProvider, interactorProvider, bonusesPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileTabFragment instance) {  
    // A null fragment fails fast here, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned before attachPresenters because that method calls into all three.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
    instance.bonusesPresenter = bonusesPresenterProvider.get();
    instance.attachPresenters();
  }
}
