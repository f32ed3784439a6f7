/*
 * One interface for a login screen, merging content and progress display, a listener type, login
 * results and validation results.
 */
package com.lorvotix.logic.business.entity.login2;

import com.lorvotix.logic.business.callbacks.ContentProgressView;
import com.lorvotix.logic.business.entity.Listener;
import com.lorvotix.logic.business.entity.login.LoginFlow;
import com.lorvotix.logic.business.entity.login.LoginValidator;

public interface LoginView extends ContentProgressView, Listener, LoginFlow.LoginListener, LoginValidator.ValidationCallback {

}
