/*
 * Started service that asks an injected BonusesCleaner to clear bonuses on each start command,
 * then stops itself. After a skip it just stops; after a clear it first sends a local broadcast.
 * Injection in onCreate also calls startLoading, which registers this service as the cleaner's
 * callback, so the callback is in place before the first start command.
 */
package com.lorvotix.avia.appcomponents;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.lorvotix.avia.App;
import com.lorvotix.logic.bonuses.clear.BonusesClearCallback;
import com.lorvotix.logic.bonuses.clear.BonusesCleaner;

import javax.inject.Inject;

public class UserBonusesService extends Service implements BonusesClearCallback {

    @Inject
    BonusesCleaner presenter;

    @Override
    public void onCreate() {
        super.onCreate();
        App.getInstance().getAppComponent().getAppServicesComponent().inject(this);
    }

    public void startLoading() {
        // Called by the members injector right after presenter is set; a call before injection
        // would find presenter null.
        presenter.setCallback(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start command, so repeated starts ask for a clear each time.
        presenter.clearBonuses();
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onClearSkipped() {
        stopSelf();
    }

    @Override
    public void onCleared() {
        Intent intent = new Intent("com.lorvotix.avia.broadcastUserBonuses");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        stopSelf();
    }
}
