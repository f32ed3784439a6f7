/*
 * Watches one EditText and calls PaymentListener.onConfirmed once its text is exactly maxLength
 * long while the field has focus; only afterTextChanged does any work.
 */
package com.lorvotix.avia.payment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Tells the listener when the user has typed a field full, so the form can move on to the next
 * field. Text set while the field has no focus (a scanned card, say) does not move the focus.
 */
public class AutoAdvanceTextWatcher implements TextWatcher {

    private final EditText editText;
    private final PaymentListener listener;
    private final int maxLength;

    public AutoAdvanceTextWatcher(EditText editText, PaymentListener listener, int maxLength) {
        this.editText = editText;
        this.listener = listener;
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The test is equality, so with maxLength 4 the listener fires when the fourth character
        // is typed, not for a fifth, and fires again if an edit brings the text back to four.
        if (s.length() == maxLength && editText.hasFocus()) {
            listener.onConfirmed();
        }
    }
}
