/*
 * Builds a yes/no AlertDialog for the cancel-booking question and reports only Yes to the listener
 * inherited from ValidityDialogFragment.
 */
package com.lorvotix.avia.booking;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.lorvotix.avia.ValidityDialogFragment;

import ua.lorvotix.avia.R;

/**
 * Asks before a booking is cancelled. Only Yes reports confirmation; No or cancelling just closes
 * the dialog.
 */
public class CancelBookingDialog extends ValidityDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setPositiveButton(R.string.btn_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The listener may be unset, and then Yes just closes the dialog.
                if (listener != null) {
                    listener.onConfirmed();
                }
                // DialogFragment.dismiss removes the fragment itself, not only the Dialog, so it
                // is not shown again on recreation.
                dismiss();
            }
        })
                .setNegativeButton(R.string.btn_no, null)
                .setCancelable(true)
                .setMessage(R.string.cancel_booking_question);
        return builder.create();
    }
}
