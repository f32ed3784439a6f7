/*
 * Builds a cancelable alert dialog with a title, a message about needing a Chinese transit visa,
 * and a single confirm button that notifies the inherited listener and then dismisses the dialog.
 */
package com.lorvotix.avia.additionalservices;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.lorvotix.avia.ValidityDialogFragment;

import ua.lorvotix.avia.R;

public class ChineseTransitVisaDialog extends ValidityDialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Dialog dialog;
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				// The listener may be unset, in which case confirming only closes the dialog.
				if(listener!=null){
					listener.onConfirmed();
				}
				dismiss();
			}
		})

				.setCancelable(true)
				.setTitle(R.string.need_chinese_transit_visa_dialog_title)
				.setMessage(R.string.need_chinese_transit_visa_dialog_description)
				.create();
		dialog = builder.create();
		return dialog;
	}

}
