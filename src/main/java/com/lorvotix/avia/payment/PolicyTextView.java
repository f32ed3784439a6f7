/*
 * Text view that shows the user agreement with clickable links. Each constructor stores the
 * context and runs initView, which injects the payment details dependency and sets the link color
 * and a click-highlighting movement method. The text itself appears only when setCallback is
 * called: it picks the agreement text, turns its HTML links into spans and hands link taps to the
 * given callback.
 */
package com.lorvotix.avia.payment;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.lorvotix.avia.App;
import com.lorvotix.avia.ui.text.HtmlLinkText;
import com.lorvotix.avia.view.AgreementText;
import com.lorvotix.avia.view.ClickHighlightMovementMethod;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import ua.lorvotix.avia.R;

public class PolicyTextView extends AppCompatTextView {

    PaymentDetailsManager presenter;
    private Context context;

    public PolicyTextView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public PolicyTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public PolicyTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        App.getInstance()
                .getAppComponent()
                .paymentComponent()
                .policyTextViewSubcomponent()
                .inject(this);
        setLinkTextColor(ContextCompat.getColor(context, R.color.blue_label));
        setMovementMethod(new ClickHighlightMovementMethod(context));
    }

    public void setCallback(HtmlLinkText.LinkCallback callback) {
        // A boolean resource picks the text: when true, the agreement built from the insurance
        // that presenter returns, otherwise the plain tickets agreement string.
        String userAgreement = getResources().getBoolean(R.bool.insurance_in_payment_agreement) ? AgreementText.getAgreementText(context, presenter.getInsurance()) : context.getString(R.string.tickets_agreement);
        HtmlLinkText htmlLinkText = new HtmlLinkText(userAgreement);
        setText(htmlLinkText.toSpannable(callback));
    }
}
