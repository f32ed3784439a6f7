/*
 * Started service that checks whether the app version is still valid: onCreate injects the
 * VersionChecker, each start command runs a check with the service as callback, and an outdated
 * result goes out as a local broadcast for listeners inside the app. An up-to-date result does
 * nothing, and binding is refused.
 */
package com.lorvotix.avia.valid.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.lorvotix.avia.App;
import com.lorvotix.logic.business.entity.version.VersionChecker;

public class AppValidityService extends Service implements VersionChecker.VersionCallback {

    VersionChecker validityChecker;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs in onCreate, so validityChecker is set before the first onStartCommand uses it.
        App.getInstance().getAppComponent().appValidityServiceComponent().inject(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        validityChecker.checkVersion(this);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onUpToDate() {
    }

    @Override
    public void onOutdated() {
        Intent intent = new Intent("com.lorvotix.avia.broadcastNeedUpdate");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
