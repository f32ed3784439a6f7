/*
 * A compound view that inflates the failed-verification layout into itself at full width and
 * content height, binds its title, description and confirm button, and gives the button the
 * caller's click listener.
 */
package com.lorvotix.avia.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class TransactionVerificationStateView extends LinearLayout {
    @Bind(R.id.title)
    TextView title;

    @Bind(R.id.description)
    TextView description;

    @Bind(R.id.confirmButton)
    Button confirmButton;

    public TransactionVerificationStateView(Context context, View.OnClickListener onClickListener) {
        super(context);

        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Binding has to come before the listener is set, because confirmButton is null until
        // then.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_transaction_failed_verification, this));

        confirmButton.setOnClickListener(onClickListener);
    }
}
