/*
 * Builds a one-button alert dialog in onCreateDialog, so the fragment rebuilds the same message
 * after recreation without keeping any state.
 */
package com.lorvotix.avia.payment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import ua.lorvotix.avia.R;

/**
 * Tells the user in which currency the card is charged; OK only closes it.
 */
public class PaymentCurrencyDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(true)
                .setMessage(R.string.payment_currency_message)
                .create();
    }
}
