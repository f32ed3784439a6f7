/*
 * Gathers every callback the presenter forwards to the screen: progress and error display,
 * profile-save outcomes, password-flow outcomes, and a nothing-changed event.
 */
package com.lorvotix.logic.business.entity.account;

import com.lorvotix.logic.business.callbacks.MessageProgressView;
import com.lorvotix.logic.business.entity.account.password.PasswordChangeFlow;
import com.lorvotix.logic.business.entity.profile.update.ProfileSaveController;

public interface PasswordView extends MessageProgressView,
        PasswordChangeFlow.FlowCallback, ProfileSaveController.AccountUpdateCallback {

    void onNothingChanged();

}
