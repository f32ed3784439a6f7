/*
 * Shows a cancelable alert with the outdated-Android title and message, whose single OK button
 * notifies the inherited listener, if any, and then dismisses.
 */
package com.lorvotix.avia.payment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.lorvotix.avia.ValidityDialogFragment;

import ua.lorvotix.avia.R;

public class OutdatedAndroidDialogFragment extends ValidityDialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				// The listener is optional; with none set, OK only dismisses.
				if (listener != null)
					listener.onConfirmed();
				dismiss();
			}
		})
				.setCancelable(true)
				.setTitle(R.string.outdated_android_title)
				.setMessage(R.string.outdated_android_message)
				.create();
		return builder.create();
	}
}
