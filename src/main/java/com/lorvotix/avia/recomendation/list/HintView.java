/*
 * A full-width vertical block showing one line of stop information, set once from the constructor
 * argument.
 */
package com.lorvotix.avia.recomendation.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

/**
 * View с иформацией о пересадках
 */
public class HintView extends LinearLayout {

    @Bind(R.id.hintTextView)
    TextView stopHint;

    private Context context;

    public HintView(Context context, String stopInfo) {
        super(context);
        // Stored before setupView is called, because setupView inflates the layout with this
        // context.
        this.context = context;
        setupView();
        // Valid only after setupView has bound stopHint; setting the text earlier would hit a null
        // field.
        stopHint.setText(stopInfo);
    }

    /**
     * Configure the View
     */
    private void setupView() {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.cv_hint_stop, this));
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
    }
}
