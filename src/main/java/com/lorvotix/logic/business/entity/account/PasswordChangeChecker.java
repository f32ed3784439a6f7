/*
 * Compares the submitted name, phone and subscription flag with the values held in profile
 * storage, to tell whether a profile save is needed.
 */
package com.lorvotix.logic.business.entity.account;

import com.lorvotix.logic.business.entity.user.profile.UserProfileStorage;

public class PasswordChangeChecker {

    private UserProfileStorage session;

    public PasswordChangeChecker(UserProfileStorage storage) {
        session = storage;
    }

    boolean hasChanges(String currentName, String currentPhone, boolean subscribed) {
        String oldName = session.getName();
        String oldPhone = session.getPhone();
        boolean isSubscribed = session.isSubscribed();
        // Any one difference gives true. The stored name and phone must be non-null, or equals
        // throws NullPointerException.
        return !oldName.equals(currentName) || !oldPhone.equals(currentPhone) || subscribed != isSubscribed;
    }
}
