/*
 * Runs the payment screen. pay checks connectivity, wallet choice and card validity in that order
 * and only then starts payment. Starting payment builds an order request and books it; on a
 * booking id it stores the id and submits it before showing success. confirm saves the profile
 * while a progress spinner shows, hiding it before passing each outcome to the caller's callback.
 */
package com.lorvotix.logic.features.payment;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.payment.PaymentDetailsManager;
import com.lorvotix.logic.business.entity.ancillary.MakeBookRequest;
import com.lorvotix.logic.business.entity.profile.update.ProfileSaveController;
import com.lorvotix.logic.business.entity.source.submit.SubmitController;
import com.lorvotix.logic.payment2.PaymentOptions;

public class PaymentPresenter {

    private SubmitController submitController;
    private OrderDataBuilder orderDataBuilder;
    private PaymentOptions paymentOptions;
    private PaymentDetailsManager paymentDetailsManager;
    private NetworkChecker networkChecker;
    private ProfileSaveController profileSaveController;
    /**
     * The view is fixed at construction, unlike the other presenters in these files, which attach
     * theirs through setView.
     */
    private PaymentView view;

    public PaymentPresenter(SubmitController submitController, OrderDataBuilder orderDataBuilder,
                            PaymentOptions paymentOptions, PaymentDetailsManager paymentDetailsManager,
                            NetworkChecker networkChecker, ProfileSaveController profileSaveController,
                            PaymentView view) {
        this.submitController = submitController;
        this.orderDataBuilder = orderDataBuilder;
        this.paymentOptions = paymentOptions;
        this.paymentDetailsManager = paymentDetailsManager;
        this.networkChecker = networkChecker;
        this.profileSaveController = profileSaveController;
        this.view = view;
    }

    /**
     * Only the first failing check is reported: offline wins over the wallet check, which wins
     * over the card check.
     */
    public void pay(boolean saveCard, String spinnerMessage) {
        if (!networkChecker.isOnline()) {
            view.showNoInternetError();
        } else if (paymentOptions.applePay && !paymentOptions.googlePay) {
            view.showApplePayUnsupported();
        } else if (!view.isCardValid()) {
            view.showCardError();
        } else {
            startPayment(saveCard, spinnerMessage);
        }
    }

    public void confirm(String name, String phone, boolean receiveOffers, ProfileSaveController.AccountUpdateCallback callback) {
        // Progress uses an empty message, and every callback below hides it before passing the
        // result on, so the spinner is hidden whichever result arrives.
        view.showProgress("");
        profileSaveController.submitProfile(name, phone, receiveOffers, new PaymentCallbackAdapter() {
            @Override
            public void onSaved() {
                view.hideProgress();
                callback.onSaved();
            }

            @Override
            public void onNameError() {
                view.hideProgress();
                callback.onNameError();
            }

            @Override
            public void onPhoneError() {
                view.hideProgress();
                callback.onPhoneError();
            }

            @Override
            public void onValid() {
                view.hideProgress();
                callback.onValid();
            }

            @Override
            public void showError(String message) {
                view.hideProgress();
                callback.showError(message);
            }
        });
    }

    /**
     * Public, so it can be called directly, bypassing the checks in pay. The request is built
     * fresh on each call and picks up the latest passengers and extras.
     */
    public void startPayment(boolean saveCard, String spinnerMessage) {
        view.showProgress(spinnerMessage);
        orderDataBuilder.build()
                .makeBook2(paymentOptions.cardPayment, paymentOptions.walletPayment, saveCard, new MakeBookRequest.MakeBookCallback() {
                    @Override
                    public void onMessage(String message) {
                        view.hideProgress();
                        view.onFailure(message);
                    }

                    @Override
                    public void onSuccess(String message) {
                        view.hideProgress();
                        view.onFailure(message);
                    }

                    @Override
                    public void onBooked(String bookingId) {
                        // the booking id is stored and submitted before success is shown
                        paymentDetailsManager.updateDetailValue(bookingId);
                        submitController.submit(bookingId, new SubmitController.SubmitCompletion() {
                            @Override
                            public void onComplete() {
                                // Progress is hidden here and not in onBooked, so the spinner
                                // covers both the booking and the submit.
                                view.hideProgress();
                                view.showPaymentSuccess();
                            }
                        });
                    }

                    @Override
                    public void onError(String message) {
                        // Booking errors use showPaymentError, which is separate from the
                        // onFailure path that messages take.
                        view.hideProgress();
                        view.showPaymentError(message);
                    }
                });
    }

}
