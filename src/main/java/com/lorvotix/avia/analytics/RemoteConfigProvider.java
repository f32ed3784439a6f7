/*
 * Holds one lazily created FirebaseRemoteConfig for the app, configured with in-app defaults and
 * an asynchronous fetch whose result is activated once it succeeds. The first getRemoteConfig call
 * does all the setup; later calls return the same static instance without fetching again. Values
 * read before the fetch completes come from the defaults resource or from values activated
 * earlier.
 */
package com.lorvotix.avia.analytics;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import ua.lorvotix.avia.R;

public class RemoteConfigProvider {
    private static FirebaseRemoteConfig remoteConfig;

    public static FirebaseRemoteConfig getRemoteConfig() {
        if (remoteConfig == null) {
            configure();
        }
        return remoteConfig;
    }

    private static void configure() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        remoteConfig.setConfigSettings(configSettings);
        remoteConfig.setDefaults(R.xml.remote_config_defaults);

        // Cache expiration is in seconds: 3600 lets a cached fetch stand for one hour, and
        // developer mode drops it to 0 so every fetch goes to the server.
        long cacheExpiration = 3600;
        if (remoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        }
        remoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                   @Override
                   public void onComplete(@NonNull Task<Void> task) {
                       // activateFetched() runs only when task.isSuccessful() returns true.
                       if (task.isSuccessful()) {
                           remoteConfig.activateFetched();
                       }
                   }
                });
    }
}
