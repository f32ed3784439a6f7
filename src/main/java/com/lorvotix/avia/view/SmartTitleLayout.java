/*
 * Labelled form block with a title and a message line that shows either a tip or an error,
 * switched by setTip, setError and resetError. Title and tip come from style attributes at
 * construction. setEditText ties an edit field to the block so that any text change clears the
 * error and brings the tip back.
 */
package com.lorvotix.avia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.AviaStyles;

import ua.lorvotix.avia.R;

public class SmartTitleLayout extends LinearLayout {

    @Bind(R.id.titleTextView) TextView titleTextView;
    @Bind(R.id.errorTextView) TextView errorTextView;
    @Bind(R.id.tipTextView) TextView tipTextView;

    public SmartTitleLayout(Context context) {
        // Without attributes, the title and tip keep whatever the inflated layout defines.
        super(context);
        bindViews();
    }

    public SmartTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
        applyAttributes(attrs);
    }

    public SmartTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
        applyAttributes(attrs);
    }

    private void bindViews() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_smart_title_layout, this));
    }

    private void applyAttributes(AttributeSet attrs) {
        // Index 0 is the title and index 1 the tip; a missing attribute gives null, which the
        // labels show as empty text.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, AviaStyles.EmptyViewStyleables.smart_title_view, 0, 0);
        try {
            setTitle(a.getString(0));
            // Calling setTip here also hides the error label, so the block starts in tip mode.
            setTip(a.getString(1));
        } finally {
            a.recycle();
        }
    }

    private void setTitle(String title) {
        titleTextView.setText(title);
    }

    public void setError(String error) {
        // Only visibility switches; the tip text is kept so resetError can show it again.
        tipTextView.setVisibility(GONE);
        errorTextView.setVisibility(VISIBLE);
        errorTextView.setText(error);
    }

    public void setTip(String tip) {
        errorTextView.setVisibility(GONE);
        tipTextView.setVisibility(VISIBLE);
        tipTextView.setText(tip);
    }

    private void resetError() {
        // Returns to tip mode with the tip text left as last set.
        errorTextView.setText("");
        errorTextView.setVisibility(GONE);
        tipTextView.setVisibility(VISIBLE);
    }

    /**
     * Each call adds a new watcher to the given field; the block keeps no reference to the field.
     */
    public void setEditText(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including a programmatic setText, so any shown error is
                // cleared when the text changes.
                resetError();
            }
        });
    }
}
