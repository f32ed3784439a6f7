package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInStandIn;
import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Play services' GoogleApiClient (play-services-base is not served here): the
 * auto-managed client the sign-in screen builds. This device has no Google Play services, so an
 * auto-managed client reports SERVICE_MISSING to its listener on the main thread, unless a test
 * set an account through GoogleSignInStandIn or the client is stopped first.
 */
public class GoogleApiClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pendingFailure;

    private GoogleApiClient() {
    }

    public void stopAutoManage(@NonNull FragmentActivity activity) {
        cancelFailure();
    }

    public void disconnect() {
        cancelFailure();
    }

    private void connect(final OnConnectionFailedListener listener) {
        if (listener == null || GoogleSignInStandIn.accountEmail() != null) {
            return;
        }
        pendingFailure = new Runnable() {
            @Override
            public void run() {
                pendingFailure = null;
                listener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING,
                        "Google Play services are missing on this device"));
            }
        };
        handler.post(pendingFailure);
    }

    private void cancelFailure() {
        if (pendingFailure != null) {
            handler.removeCallbacks(pendingFailure);
            pendingFailure = null;
        }
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(@NonNull ConnectionResult result);
    }

    public static final class Builder {
        private OnConnectionFailedListener failedListener;

        public Builder(@NonNull Context context) {
        }

        /**
         * The activity is ignored, so no lifecycle link is made, where Play services connects the
         * client on the activity's start and disconnects it on its stop.
         */
        public Builder enableAutoManage(@NonNull FragmentActivity activity, OnConnectionFailedListener listener) {
            this.failedListener = listener;
            return this;
        }

        /**
         * Both arguments are ignored; this stub keeps no per-API state.
         */
        public <O> Builder addApi(@NonNull Api<O> api, @NonNull O options) {
            return this;
        }

        public GoogleApiClient build() {
            GoogleApiClient client = new GoogleApiClient();
            client.connect(failedListener);
            return client;
        }
    }
}
