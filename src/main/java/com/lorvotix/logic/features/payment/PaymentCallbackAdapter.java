/*
 * Gives empty default bodies for the account update callbacks, so an anonymous subclass overrides
 * only what it needs; PaymentPresenter.confirm overrides the same five.
 */
package com.lorvotix.logic.features.payment;

import com.lorvotix.logic.business.entity.profile.update.ProfileSaveController;

public abstract class PaymentCallbackAdapter implements ProfileSaveController.AccountUpdateCallback {

    @Override
    public void onSaved() {

    }

    @Override
    public void onNameError() {

    }

    @Override
    public void onPhoneError() {


    }

    @Override
    public void onValid() {

    }

    @Override
    public void showError(String message) {

    }
}
