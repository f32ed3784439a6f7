/*
 * Spinner that reports every setSelection call to a separate listener, even when the position does
 * not change, which the standard selection listener skips.
 */
package com.lorvotix.avia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.Spinner;

public class CardSpinner extends Spinner {

    AdapterView.OnItemSelectedListener itemSelectedListener;

    public CardSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        if (itemSelectedListener != null) {
            // Parent and view are passed as null and id as 0, so the listener can rely only on
            // position.
            itemSelectedListener.onItemSelected(null, null, position, 0);
        }
    }

    public void setOnItemSelectedEvenIfUnchangedListener(AdapterView.OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

}
