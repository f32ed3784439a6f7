/*
 * Fills the two store fields of a ProfileActivity from two providers. A caller gets an instance
 * through create, and Dagger then calls injectMembers, which hands off to injectActivity. The
 * provider names do not follow the types: presenterProvider yields the BonusesStorage put into
 * sessionStore, and settingsProvider yields the OtpBonusesStorage put into profileStore.
 */
package com.lorvotix.avia.profile;

import javax.inject.Provider;

import com.lorvotix.logic.bonuses.BonusesStorage;
import com.lorvotix.logic.bonuscards.OtpBonusesStorage;

import dagger.MembersInjector;

public final class ProfileActivityMembersInjector implements MembersInjector<ProfileActivity> {

    private final Provider<BonusesStorage> presenterProvider;

    private final Provider<OtpBonusesStorage> settingsProvider;

    public ProfileActivityMembersInjector(Provider<BonusesStorage> presenterProvider, Provider<OtpBonusesStorage> settingsProvider) {
        // These asserts run only when JVM assertions are on, so otherwise a null provider is
        // stored and fails later at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<ProfileActivity> create(Provider<BonusesStorage> presenterProvider, Provider<OtpBonusesStorage> settingsProvider) {
        return new ProfileActivityMembersInjector(presenterProvider, settingsProvider);
    }

    @Override
    public void injectMembers(ProfileActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(ProfileActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() again, so whether instances are shared depends on the
        // provider's scope.
        instance.sessionStore = presenterProvider.get();
        instance.profileStore = settingsProvider.get();
    }
}
