/*
 * Broadcast receiver that tells registered listeners when a connectivity broadcast arrives and the
 * active network is Wi-Fi or mobile. It keeps no previous state, so each such broadcast notifies
 * all listeners again even if the device was already connected.
 */
package com.lorvotix.avia.appcomponents;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Listeners are only added; this class offers no way to remove one.
     */
    private List<ConnectivityListener> listeners = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Assumes the intent carries an action, since contentEquals is called on it directly.
        if (intent.getAction().contentEquals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
            // No active network yields null, and then nothing is sent, so listeners hear only
            // about connections and never about loss.
            if (ni != null) {
                int i = ni.getType();
                // Other network types, such as Ethernet, are ignored even when connected.
                if (i == ConnectivityManager.TYPE_WIFI || i == ConnectivityManager.TYPE_MOBILE) {
                    notifyListeners();
                }
            }
        }
    }

    private void notifyListeners() {
        if (listeners != null) {
            for (ConnectivityListener listener : listeners) {
                // Null entries are accepted by addListener and skipped here.
                if (listener != null) {
                    listener.onConnected();
                }
            }
        }
    }

    /**
     * No duplicate check is made, so a listener added twice is called twice per broadcast.
     */
    public void addListener(ConnectivityListener listener) {
        listeners.add(listener);
    }

    public interface ConnectivityListener {
        void onConnected();
    }
}
