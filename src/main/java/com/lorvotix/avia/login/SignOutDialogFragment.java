/*
 * Shows a Yes/No question before signing out and forwards only Yes to the host activity, which
 * onAttach stores as the listener. Because the listener is taken from the context on each attach,
 * it is set again whenever the fragment is recreated.
 */
package com.lorvotix.avia.login;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import ua.lorvotix.avia.R;

/**
 * Asks before signing out. The host activity must implement SignOutListener, or onAttach throws;
 * only Yes reaches it.
 */
public class SignOutDialogFragment extends DialogFragment {

    private SignOutListener listener;

    public interface SignOutListener {
        void onLogoutConfirmed();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (SignOutListener) context;
        } catch (ClassCastException e) {
            // Thrown again with the context's text, so the crash names the host that lacks the
            // interface.
            throw new ClassCastException(context.toString() + " must implement SignOutListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setPositiveButton(R.string.btn_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The listener runs before the dialog is dismissed. No has a null handler, and
                // setCancelable(true) lets the back key close the dialog, so neither reaches the
                // listener.
                listener.onLogoutConfirmed();
                dismiss();
            }
        })
                .setNegativeButton(R.string.btn_no, null)
                .setCancelable(true)
                .setMessage(R.string.sign_out_question);
        return builder.create();
    }
}
