/*
 * Manages one progress dialog shared by the whole app through static calls. setMessage changes the
 * next dialog shown, show adds it only if it is not already added, and dismiss removes it only
 * while it is showing.
 */
package com.lorvotix.avia.progress;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class ProgressDialogHelper {

    /**
     * This single instance is reused by every activity and every call.
     */
    private final static ProgressDialogFragment instance = new ProgressDialogFragment();

    private ProgressDialogHelper() {}

    public static void setMessage(String message) {

        Bundle args = new Bundle();
        args.putString("message", message);

        // A message set while the dialog is up is dropped, not shown later.
        if (!instance.isShowing()) {
            instance.setArguments(args);
        }
    }

    public static void show(AppCompatActivity activity) {

        // isAdded is checked here, so a dialog already added but not yet marked showing is not
        // added again.
        if (!instance.isAdded()) {
            instance.show(activity.getSupportFragmentManager(), "progressFragment");
        }
    }

    public static void dismiss() {
        if (instance.isShowing()) {
            instance.dismissAllowingStateLoss();
        }
    }

    public static void setCancelable(boolean cancelable) {
        instance.setCancelable(cancelable);
    }
}
