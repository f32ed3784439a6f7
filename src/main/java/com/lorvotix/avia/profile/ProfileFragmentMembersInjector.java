/*
 * Fills the five dependency fields of a ProfileFragment from five providers, then calls attachView
 * on the fragment. Dagger calls injectMembers, which hands off to injectFragment. Construction
 * through create or the constructor only stores the providers. No get() happens until a fragment
 * is injected, so each injection draws fresh values, subject to each provider's scope.
 */
package com.lorvotix.avia.profile;

import javax.inject.Provider;

import com.lorvotix.avia.analytics.AnalyticsTracker;
import com.lorvotix.logic.business.booking.card.CardPresenter;
import com.lorvotix.logic.business.entity.account.PasswordPresenter;
import com.lorvotix.logic.search.state.TransliterationService;

import dagger.MembersInjector;

public final class ProfileFragmentMembersInjector implements MembersInjector<ProfileFragment> {

    private final Provider<TransliterationService> interactorProvider;

    private final Provider<PasswordPresenter> stateProvider;

    private final Provider<CardPresenter> accountProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Fully qualified because this is a different AnalyticsTracker type from the imported one held
     * by analyticsProvider, and the two share a simple name.
     */
    private final Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker> cardsProvider;

    public ProfileFragmentMembersInjector(
            Provider<TransliterationService> interactorProvider,
            Provider<PasswordPresenter> stateProvider,
            Provider<CardPresenter> accountProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker> cardsProvider) {
        // Assertions are skipped unless enabled in the JVM, so a null provider is normally only
        // caught at get() time.
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert stateProvider != null;
        this.stateProvider = stateProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert cardsProvider != null;
        this.cardsProvider = cardsProvider;
    }

    public static MembersInjector<ProfileFragment> create(
            Provider<TransliterationService> interactorProvider,
            Provider<PasswordPresenter> stateProvider,
            Provider<CardPresenter> accountProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker> cardsProvider) {
        return new ProfileFragmentMembersInjector(
                interactorProvider, stateProvider, accountProvider, analyticsProvider, cardsProvider);
    }

    @Override
    public void injectMembers(ProfileFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(ProfileFragment instance) {
        // The null check runs before any provider is asked, so no dependency is built for a null
        // target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider names do not match the types: interactorProvider yields the
        // TransliterationService, stateProvider the userProfile, accountProvider the profilePresenter,
        // cardsProvider the screenTracker.
        instance.passengerPresenter = interactorProvider.get();
        instance.userProfile = stateProvider.get();
        instance.profilePresenter = accountProvider.get();
        instance.analyticsTracker = analyticsProvider.get();
        instance.screenTracker = cardsProvider.get();
        // attachView comes only after all five fields are set, so code reached from it can use
        // them; moving it above the assignments would expose null fields.
        instance.attachView();
    }
}
