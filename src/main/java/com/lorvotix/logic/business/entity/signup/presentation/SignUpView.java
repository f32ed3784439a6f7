/*
 * One interface for a sign-up screen, joining content and progress display, a listener type, the
 * interactor's result callback and the per-field validation callbacks.
 */
package com.lorvotix.logic.business.entity.signup.presentation;

import com.lorvotix.logic.business.callbacks.ContentProgressView;
import com.lorvotix.logic.business.entity.Listener;
import com.lorvotix.logic.business.entity.signup.SignUpInteractor;
import com.lorvotix.logic.business.entity.signup.SignUpValidator;

public interface SignUpView extends ContentProgressView, Listener, SignUpInteractor.SignUpInteractorCallback, SignUpValidator.SignUpValidationListener {

}
