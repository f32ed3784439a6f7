/*
 * Reports whether the device has an active network that is connected or connecting, asking the
 * ConnectivityManager system service of the held Application on each call.
 */
package com.lorvotix.logic.airline;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {
    private Application application;

    public NetworkChecker(Application application) {
        this.application = application;
    }

    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null active network means no connection, so isOnline returns false. A network that is
        // still connecting already counts as online.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}
