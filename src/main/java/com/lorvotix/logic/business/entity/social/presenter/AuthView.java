/*
 * Gathers the content and progress view, listener and login callback contracts into the single
 * type that AuthPresenter drives.
 */
package com.lorvotix.logic.business.entity.social.presenter;

import com.lorvotix.logic.business.callbacks.ContentProgressView;
import com.lorvotix.logic.business.entity.Listener;
import com.lorvotix.logic.business.entity.social.SocialLoginManager;

public interface AuthView extends ContentProgressView, Listener, SocialLoginManager.AuthCallback{
}
