/*
 * Answers whether the device supports the SIP API by passing the held Application to
 * SipManager.isApiSupported on each call.
 */
package com.lorvotix.logic.business.callbacks.profile;

import android.app.Application;
import android.net.sip.SipManager;

public class SipSupport {
    private Application application;

    public SipSupport(Application application) {
        this.application = application;
    }

    public boolean isSupported() {
        return SipManager.isApiSupported(application);
    }
}
