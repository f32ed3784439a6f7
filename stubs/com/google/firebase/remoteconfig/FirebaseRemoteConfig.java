package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Firebase Remote Config (firebase-config is not served here): the members the app
 * calls. There is no config server, so every fetch fails and nothing is ever activated; the app
 * keeps its defaults.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings configSettings =
            new FirebaseRemoteConfigSettings.Builder().build();
    private int defaultsResourceId;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.configSettings = settings;
    }

    public void setDefaults(int resourceId) {
        // Only the id is kept and the resource is never read, where Firebase loads that XML as its
        // default values.
        this.defaultsResourceId = resourceId;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(configSettings);
    }

    public Task<Void> fetch(long cacheExpirationSeconds) {
        Task<Void> task = new Task<>();
        task.setException(new IllegalStateException("no remote config service in this build"));
        return task;
    }

    public boolean activateFetched() {
        return false;
    }
}
