package com.lorvotix.avia.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;

/**
 * TextInputLayout that re-lays itself out whenever its EditText lays out
 * and clears its error as soon as the text changes.
 */
public class CustomTextInputLayout extends TextInputLayout {

    public CustomTextInputLayout(Context context) {
        super(context);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, final ViewGroup.LayoutParams params) {
        // Only EditText children get the listener. It is registered before the child is added and
        // never removed.
        if (child instanceof EditText) {
            child.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                    .OnGlobalLayoutListener() {
                // Calls onLayout directly instead of requestLayout, so children are repositioned
                // within the current bounds without a new measure pass. Lint flags direct calls,
                // hence the suppression.
                @SuppressLint("WrongCall")
                @Override
                public void onGlobalLayout() {
                    // Re-run this layout's own layout pass with its current bounds.
                    onLayout(false, CustomTextInputLayout.this.getLeft(), CustomTextInputLayout.this.getTop(),
                            CustomTextInputLayout.this.getRight(), CustomTextInputLayout.this.getBottom());
                }
            });
        }
        super.addView(child, index, params);
    }

    /*
    Listen for changes to the EditText and clear the error once the text is edited.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // getEditText is null when no EditText child was inflated, so this layout needs one in its
        // XML.
        EditText editText = getEditText();
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Any text change, including a programmatic setText, clears the error and disables the
            // error area.
            @Override
            public void afterTextChanged(Editable s) {
                setErrorEnabled(false);
                setError(null);
            }
        });
    }
}
