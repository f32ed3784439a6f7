/*
 * Drives a sign-up form: submit and submitPartial first check connectivity, then validate the
 * request, and only after validation passes ask SignUpInteractor to register it. Every validation
 * error, sign-up result and sign-up error is forwarded to the SignUpView, each followed by
 * hideProgress. The two entry points differ only in the validator method they call. setView must
 * run before either, because the view field is null until then.
 */
package com.lorvotix.logic.business.entity.signup.presentation;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.business.entity.signup.SignUpInteractor;
import com.lorvotix.logic.business.entity.signup.SignUpRequest;
import com.lorvotix.logic.business.entity.signup.SignUpValidator;

public class SignUpPresenter {

    private SignUpView view;
    private SignUpValidator signUpValidator;
    private SignUpInteractor signUpInteractor;
    private NetworkChecker connectivity;

    public SignUpPresenter(NetworkChecker connectivity, SignUpValidator signUpValidator, SignUpInteractor signUpInteractor) {
        this.signUpValidator = signUpValidator;
        this.signUpInteractor = signUpInteractor;
        this.connectivity = connectivity;
    }

    public void setView(SignUpView view) {
        this.view = view;
    }

    /**
     * Offline, the request is neither validated nor sent; the view only receives
     * showNoInternetError.
     */
    public void submit(final SignUpRequest request) {
        if (connectivity.isOnline()) {
            // Called before validation starts; the matching hideProgress comes from whichever
            // callback ends the attempt.
            view.showContent();
            signUpValidator.validate(request, new SignUpValidator.SignUpValidationListener() {
                @Override
                public void onValidationPassed() {
                    // Reached only when every field check passed, so the network call never runs
                    // with a rejected request.
                    signUpInteractor.signUp(request, new SignUpInteractor.SignUpInteractorCallback() {
                        @Override
                        public void onSuccess() {
                            view.onSuccess();
                            view.hideProgress();
                        }

                        @Override
                        public void showError(String error) {
                            view.showError(error);
                            view.hideProgress();
                        }
                    });
                }

                // Several of these error callbacks can fire for one submit because the validator
                // reports each failing field, so hideProgress may be called more than once.
                @Override
                public void onPasswordError(String error) {
                    view.onPasswordError(error);
                    view.hideProgress();
                }

                @Override
                public void onPhoneError(String error) {
                    view.onPhoneError(error);
                    view.hideProgress();
                }

                @Override
                public void onNameError(String error) {
                    view.onNameError(error);
                    view.hideProgress();
                }
            });
        } else view.showNoInternetError();
    }

    /**
     * Same flow as submit but validated without the name check; the full request, including
     * whatever name it holds, is still passed to signUp.
     */
    public void submitPartial(final SignUpRequest request) {
        if (connectivity.isOnline()) {
            view.showContent();
            signUpValidator.validateWithoutName(request, new SignUpValidator.SignUpValidationListener() {
                @Override
                public void onValidationPassed() {
                    signUpInteractor.signUp(request, new SignUpInteractor.SignUpInteractorCallback() {
                        @Override
                        public void onSuccess() {
                            view.onSuccess();
                            view.hideProgress();
                        }

                        @Override
                        public void showError(String error) {
                            view.showError(error);
                            view.hideProgress();
                        }
                    });
                }

                @Override
                public void onPasswordError(String error) {
                    view.onPasswordError(error);
                    view.hideProgress();
                }

                @Override
                public void onPhoneError(String error) {
                    view.onPhoneError(error);
                    view.hideProgress();
                }

                // Never invoked by validateWithoutName; it exists only because the listener
                // interface requires it.
                @Override
                public void onNameError(String error) {
                    view.onNameError(error);
                    view.hideProgress();
                }
            });
        } else view.showNoInternetError();
    }
}
