/*
 * Dialog telling the user to update the app, with a title, a message and a single positive button.
 * Pressing the button notifies the listener held by ValidityDialogFragment, if one is set, and
 * then closes the dialog.
 */
package com.lorvotix.avia.valid.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.lorvotix.avia.ValidityDialogFragment;

import ua.lorvotix.avia.R;

public class UpdateAppDialog extends ValidityDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setPositiveButton(getString(R.string.update_app_positive_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener may be absent, in which case the dialog still closes without anyone
                // being told.
                if (listener != null) listener.onConfirmed();
                dismiss();
            }
        })
                .setTitle(getString(R.string.update_app_title))
                .setMessage(getString(R.string.update_app_message))
                .create();
        return builder.create();
    }
}
