/*
 * Shows a string resource as link text that reacts to taps. Every constructor keeps the context
 * and runs setup, which sets the link color and installs ClickHighlightMovementMethod. The view
 * has no text until setCallback builds spannable text from the resource through HtmlLinkText,
 * whose link clicks go to the given callback.
 */
package com.lorvotix.avia.login;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.lorvotix.avia.ui.text.HtmlLinkText;
import com.lorvotix.avia.view.ClickHighlightMovementMethod;

import ua.lorvotix.avia.R;

public class GDPRTextView extends AppCompatTextView {

    /**
     * Kept so that setCallback can load the string after construction.
     */
    private Context context;

    public GDPRTextView(Context context) {
        super(context);
        this.context = context;
        setup();
    }

    public GDPRTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setup();
    }

    public GDPRTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setup();
    }

    private void setup() {
        setLinkTextColor(ContextCompat.getColor(context, R.color.blue_label));
        setMovementMethod(new ClickHighlightMovementMethod(context));
    }

    public void setCallback(HtmlLinkText.LinkCallback linkCallback) {
        setText(new HtmlLinkText(context.getString(R.string.confirm_gdpr)).toSpannable(linkCallback));
    }
}
