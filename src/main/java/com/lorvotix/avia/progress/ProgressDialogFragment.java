/*
 * Shows a frameless progress dialog, optionally with a text message taken from the arguments. A
 * showing flag, set in show and cleared in onDismiss, prevents the dialog from being added twice.
 * Each dismissal cancels every request tracked by CancellableCallback, so closing the dialog also
 * stops pending calls.
 */
package com.lorvotix.avia.progress;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ua.lorvotix.api.CancellableCallback;
import ua.lorvotix.avia.R;

public class ProgressDialogFragment extends DialogFragment {

    /**
     * The flag is set in show and cleared in onDismiss, and it is what isShowing reports.
     */
    private boolean showing = false;
    private String message = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TicketsToolbarTheme_Translucent);
        // A copy the system restores after a rotation is held by no caller, so nothing would ever
        // dismiss it; the new screen shows its own progress.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }

        Bundle args = getArguments();
        if (args != null) {
            message = args.getString("message");
            // The message is consumed once. If the same instance is shown again without new
            // arguments, it gets the plain layout.
            args.clear();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view;

        // A null or empty message selects the layout without a text view.
        if (message != null && !message.isEmpty()) {
            view = inflater.inflate(R.layout.fragment_progress_with_message, container, false);
            TextView textView = (TextView) view.findViewById(R.id.message);
            textView.setText(message);
        } else {
            view = inflater.inflate(R.layout.fragment_progress, container, false);
        }

        return view;
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        // A second show while already showing is ignored, so overlapping requests add only one
        // dialog.
        if (!showing) {
            super.show(manager, tag);
            showing = true;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        showing = false;
        // Clearing the message here means a reused instance does not carry old text into the next
        // show.
        message = null;

        // This cancels all pending cancellable requests, not only those started with this dialog.
        CancellableCallback.cancelAll();

        super.onDismiss(dialog);
    }

    public boolean isShowing() {
        return showing;
    }
}
