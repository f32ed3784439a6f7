/*
 * Shared activity base for connectivity, app-update prompts, progress messages and back handling.
 * onCreate reattaches the confirm listener to any restored update dialog, builds the connectivity
 * receiver with this activity as its listener, and subscribes to the local update broadcast;
 * onDestroy undoes both registrations. onConnected starts three background services whenever a
 * persisted flag is unset, then sets it. Progress calls go to ProgressDialogHelper, and an
 * optional BackInterceptor can swallow back presses.
 */
package com.lorvotix.avia;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;

import com.lorvotix.avia.appcomponents.ConnectivityReceiver;
import com.lorvotix.avia.appcomponents.CountriesService;
import com.lorvotix.avia.appcomponents.UserBonusesService;
import com.lorvotix.avia.progress.ProgressDialogHelper;
import com.lorvotix.avia.valid.app.AppValidityService;
import com.lorvotix.avia.valid.app.UpdateAppDialog;
import com.lorvotix.logic.business.log.AppPreferences;
import com.lorvotix.logic.business.log.ClassNames;
import com.lorvotix.logic.business.log.EventTracker;
import com.lorvotix.logic.business.log.KeyboardUtils;

/**
 * Base activity: tracks connectivity once subclasses register for it, and shows a blocking update
 * dialog on the local "com.lorvotix.avia.broadcastNeedUpdate" broadcast.
 */
public class BaseActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityListener {
    /**
     * Created in onCreate with this activity added as a listener, but it only receives system
     * broadcasts once registerConnectivityReceiver has run.
     */
    public ConnectivityReceiver connectivityReceiver;

    public BackInterceptor backInterceptor;

    /**
     * Guards registerConnectivityReceiver against registering twice; onDestroy resets it whether
     * or not unregistering succeeds.
     */
    private boolean receiverRegistered = false;

    /**
     * A "need update" broadcast that came while another screen covered this one; onResume shows it.
     */
    private Intent pendingUpdate;

    /**
     * Shared by new and restored update dialogs: it opens the store page, then finishes this
     * activity and those below it in the task with the same affinity.
     */
    private final ValidityDialogFragment.OnConfirmListener updateListener =
            new ValidityDialogFragment.OnConfirmListener() {
                @Override
                public void onConfirmed() {
                    openStore();
                    finishAffinity();
                }
            };

    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                ValidityDialogFragment dialog = new UpdateAppDialog();
                dialog.setListener(updateListener);
                // Not cancelable, so the user can only leave the dialog through its confirm
                // action.
                dialog.setCancelable(false);
                // This tag is what onCreate searches for after recreation.
                dialog.show(getSupportFragmentManager(), ClassNames.getClassName(UpdateAppDialog.class));
            } catch (Exception e) {
                // The state is already saved (another screen covers this one): shown on resume.
                pendingUpdate = intent;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment restored after recreation comes back without its listener field, so the
        // listener is set again here; otherwise confirming would have no callback to call.
        Fragment restoredUpdate = getSupportFragmentManager()
                .findFragmentByTag(ClassNames.getClassName(UpdateAppDialog.class));
        if (restoredUpdate instanceof UpdateAppDialog) {
            ((UpdateAppDialog) restoredUpdate).setListener(updateListener);
        }
        connectivityReceiver = new ConnectivityReceiver();
        connectivityReceiver.addListener(this);
        IntentFilter intentFilter = new IntentFilter("com.lorvotix.avia.broadcastNeedUpdate");
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, intentFilter);
    }

    /**
     * Subclasses opt in by calling this; connectivity changes only reach onConnected after it has
     * run.
     */
    protected void registerConnectivityReceiver() {
        if (!receiverRegistered) {
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(connectivityReceiver, intentFilter);
            receiverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
        // unregisterReceiver throws IllegalArgumentException when registerConnectivityReceiver was
        // never called; in that case the exception is only logged.
        try {
            unregisterReceiver(connectivityReceiver);
        } catch (IllegalArgumentException ex) {
            EventTracker.track("BaseActivity", "Receiver not registered");
        } finally {
            receiverRegistered = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The field is cleared before the replay, so if showing fails again the handler can store
        // the intent afresh without looping.
        if (pendingUpdate != null) {
            Intent intent = pendingUpdate;
            pendingUpdate = null;
            updateReceiver.onReceive(this, intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public void onConnected() {
        // Because the flag is persisted, the three services start only on a connection where the
        // flag is still unset.
        if(!AppPreferences.isBaseDataLaunched(this)) {
            startService(new Intent(this, CountriesService.class));
            startService(new Intent(this, UserBonusesService.class));
            startService(new Intent(this, AppValidityService.class));
            AppPreferences.setBaseDataLaunched(this, true);
        }
    }

    private void openStore(){
        String appPackageName = getPackageName();
        try {
            // Tries the market: scheme first and falls back to the web page when no app can handle
            // it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public void showNoInternet() {
        ProgressDialogHelper.show(this);
    }

    public void showMessage(String message) {
        ProgressDialogHelper.setMessage(message);
        ProgressDialogHelper.show(this);
    }

    public void hideMessage() {
        ProgressDialogHelper.dismiss();
    }

    public void setLoading(boolean loading) {
        ProgressDialogHelper.setCancelable(loading);
    }

    @Override
    public void onBackPressed() {
        // A non-null interceptor that returns true consumes the press, so the default back
        // behaviour does not run.
        if (backInterceptor != null && backInterceptor.shouldInterceptBack()) return;

        super.onBackPressed();
    }

    public void setBackInterceptor(BackInterceptor backInterceptor) {
        this.backInterceptor = backInterceptor;
    }

    public interface BackInterceptor {
        boolean shouldInterceptBack();
    }
}
