package com.lorvotix.avia.analytics;

import android.support.annotation.NonNull;

import com.google.android.gms.c.OnCompleteListener;
import com.google.android.gms.c.Task;
import com.google.firebase.b.FirebaseRemoteConfig;
import com.google.firebase.b.FirebaseRemoteConfigSettings;

import ua.lorvotix.avia.R;

/**
 * Holds one shared config instance, built on the first getRemoteConfig call and reused after that.
 */
public class RemoteConfigProvider {
    private static FirebaseRemoteConfig remoteConfig;

    /**
     * Every caller gets the same instance. The setup in configure runs only while the field is
     * still null.
     */
    public static FirebaseRemoteConfig getRemoteConfig() {
        if (remoteConfig == null) {
            configure();
        }
        return remoteConfig;
    }

    private static void configure() {
        remoteConfig = FirebaseRemoteConfig.a();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .a(false)
                .a();
        remoteConfig.a(configSettings);
        remoteConfig.a(R.xml.remote_config_defaults);

        // This is 3600 by default and 0 when the nested check below is true. The chosen value is
        // passed into the call that gets the completion listener.
        long cacheExpiration = 3600;
        if (remoteConfig.c().a().a()) {
            cacheExpiration = 0;
        }
        remoteConfig.a(cacheExpiration)
                .a(new OnCompleteListener<Void>() {
                   @Override
                   public void a(@NonNull Task<Void> task) {
                       // remoteConfig.b() runs only when task.a() returns true.
                       if (task.a()) {
                           remoteConfig.b();
                       }
                   }
                });
    }
}
