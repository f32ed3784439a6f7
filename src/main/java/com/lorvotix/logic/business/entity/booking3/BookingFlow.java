/*
 * Runs an email check for a booking view. book first checks connectivity, then passes the email to
 * EmailFormatValidator, and only when the format is valid asks EmailCheckPresenter whether the
 * address exists. Each result goes to the BookingView given through setView. Every asynchronous
 * outcome ends by hiding progress on the view, while the offline branch only shows the
 * connectivity error.
 */
package com.lorvotix.logic.business.entity.booking3;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.business.entity.emailcheck.EmailCheckPresenter;
import com.lorvotix.logic.business.entity.emailcheck.EmailFormatValidator;

public class BookingFlow {

    private BookingView view;
    private EmailFormatValidator booker;
    private EmailCheckPresenter confirmer;
    private NetworkChecker network;

    public BookingFlow(NetworkChecker network, EmailFormatValidator booker, EmailCheckPresenter confirmer) {
        this.booker = booker;
        this.confirmer = confirmer;
        this.network = network;
    }

    /**
     * Must be called before book, because both branches of book dereference view. A later call
     * replaces the view that any pending callbacks report to, since they read the field when they
     * fire.
     */
    public void setView(BookingView view) {
        this.view = view;
    }

    public void book(final String email) {
        // When offline, only showNoInternetError runs and neither validation nor the lookup starts.
        if (network.isOnline()) {
            view.showContent();
            booker.validate(email, new EmailFormatValidator.ValidationCallback() {
                @Override
                public void onValid() {
                    confirmer.checkEmail(email, new EmailCheckPresenter.EmailCheckCallback() {
                        @Override
                        public void onEmailExists() {
                            // Each outcome is forwarded to the view first and progress is hidden
                            // second, in the same order for all three results.
                            view.onEmailExists();
                            view.hideProgress();
                        }

                        @Override
                        public void onEmailFree() {
                            view.onEmailFree();
                            view.hideProgress();
                        }

                        @Override
                        public void showError(String message) {
                            view.showError(message);
                            view.hideProgress();
                        }
                    });
                }

                @Override
                public void onInvalid() {
                    view.onBookingRejected();
                    view.hideProgress();
                }
            });
        } else {
            view.showNoInternetError();
        }
    }

}
