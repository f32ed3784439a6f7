/*
 * Callback surface for BookingFlow: content and progress control, email existence results, and
 * onBookingRejected for an email that fails format validation.
 */
package com.lorvotix.logic.business.entity.booking3;

import com.lorvotix.logic.business.callbacks.ContentProgressView;
import com.lorvotix.logic.business.entity.Listener;
import com.lorvotix.logic.business.entity.emailcheck.EmailCheckPresenter.EmailCheckCallback;

public interface BookingView extends ContentProgressView, Listener, EmailCheckCallback {

    void onBookingRejected();

}
