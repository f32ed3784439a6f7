/*
 * Hides or toggles the soft keyboard for whatever activity a context leads to. Both public methods
 * resolve the activity first and do nothing when none is found.
 */
package com.lorvotix.logic.business.log;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static void hideKeyboard(Context ctx) {
        Activity activity = getActivity(ctx);
        if (activity == null)
            return;

        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs the focused view's window token, so it only runs while text input is active
        // and a focused view with a token exists.
        if (inputManager.isAcceptingText()) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null && currentFocus.getWindowToken() != null) {
                inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    public static void toggleKeyboard(Context ctx) {
        Activity activity = getActivity(ctx);
        if (activity == null)
            return;

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggling shows the keyboard if it is hidden and hides it if it is shown.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Iterate over context wrappers to find activity.
     */
    private static Activity getActivity(Context context) {
        // Unwraps ContextWrapper layers recursively through getBaseContext until an Activity turns
        // up. A ContextThemeWrapper around an activity resolves to that activity. A null context,
        // or one that is neither kind, gives null.
        return context == null
                ? null
                : (context instanceof Activity)
                ? (Activity) context
                : (context instanceof ContextWrapper)
                ? getActivity(((ContextWrapper) context).getBaseContext())
                : null;
    }

}
