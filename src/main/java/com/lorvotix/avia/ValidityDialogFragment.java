/*
 * Dialog base holding a confirm callback that callers set through setListener; the field is not
 * saved with the fragment's state.
 */
package com.lorvotix.avia;

import android.support.v4.app.DialogFragment;

public class ValidityDialogFragment extends DialogFragment {

    protected OnConfirmListener listener;

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }


    public interface OnConfirmListener {
        void onConfirmed();
    }
}
