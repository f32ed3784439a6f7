/*
 * Drives the payment screen. It checks connectivity, validates the entered card data and, if the
 * data is valid, runs PaymentFlow, turning each outcome into calls on the attached PaymentView.
 * Progress is shown before validation, shown again with a message before paying, and hidden on
 * every validation or payment outcome. attachView must be called before start, since start uses
 * the view on every path.
 */
package com.lorvotix.logic.payment2;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.checkout.payment.PaymentValidator;

public class PaymentPresenter {

    private PaymentView view;

    /**
     * Used only to clear the session after a payment succeeds.
     */
    private SessionStorage analytics;

    private PaymentValidator paymentService;

    private PaymentFlow flow;

    private NetworkChecker networkChecker;

    PaymentPresenter(PaymentValidator paymentService, PaymentFlow flow, SessionStorage analytics, NetworkChecker networkChecker) {

        this.analytics = analytics;
        this.paymentService = paymentService;

        this.flow = flow;
        this.networkChecker = networkChecker;
    }

    public void attachView(PaymentView view) {
        this.view = view;
    }

    public void start(final String message) {

        // When offline, nothing is validated or sent, and only the no-internet error is shown.
        if(networkChecker.isOnline()) {

            view.showProgress();

            paymentService.validate(new PaymentValidator.Listener() {
                @Override
                public void onCardNumberInvalid(String msg) {
                    view.hideProgress();
                    view.onCardNumberInvalid(msg);
                }

                @Override
                public void onCvvInvalid(String msg) {
                    view.hideProgress();
                    view.onCvvInvalid(msg);
                }

                @Override
                public void onExpiryInvalid(String msg) {
                    view.hideProgress();
                    view.onExpiryInvalid(msg);
                }

                @Override
                public void onHolderInvalid(String msg) {
                    view.hideProgress();
                    view.onHolderInvalid(msg);
                }

                @Override
                public void onValid() {

                    // Progress is shown again with the caller's message because validation has
                    // passed and the payment call is starting.
                    view.showProgress(message);

                    flow.pay(new PaymentListener() {

                        @Override
                        public void onSuccess() {
                            // The session is cleared before the view is updated, so it is already
                            // gone when showPaymentCompleted runs.
                            analytics.clearSession();
                            view.hideProgress();
                            view.showPaymentCompleted();
                        }

                        @Override
                        public void onFailure() {
                            view.hideProgress();
                            // Failure and cancellation both show the payment error with an empty
                            // message, so the view cannot tell them apart from this argument.
                            view.showPaymentError("");
                        }

                        @Override
                        public void onCancel() {
                            view.hideProgress();
                            view.showPaymentError("");
                        }

                        @Override
                        public void onRedirect(String url) {
                            view.hideProgress();
                            view.showRedirect(url);
                        }
                    });
                }
            });

        }else {
            view.showNoInternetError();
        }
    }
}
