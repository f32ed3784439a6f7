/*
 * A card that inflates its own layout and switches between a sign-in prompt and the signed-in
 * account's email and phone. The profile tab calls setIsSignIn when it shows the signed-in or
 * signed-out state.
 */
package com.lorvotix.avia.tabprofile;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.logic.business.log.AppPreferences;

import ua.lorvotix.avia.R;

public class SignInCardView extends CardView {

    @Bind(R.id.signInImageView)
    ImageView signInImageView;
    @Bind(R.id.titleTextView)
    TextView titleTextView;
    @Bind(R.id.detailsTextView)
    TextView detailsTextView;

    /**
     * Only this XML constructor exists, so the card can be created from a layout but not in code
     * with just a Context.
     */
    public SignInCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews(attrs);
    }

    private void bindViews(AttributeSet attrs) {
        // Inflating with this as the parent attaches the layout's children to the card itself
        // before they are bound.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.cv_sign_in_card, this);
        ButterKnife.bind(this, rootView);

    }

    public void setIsSignIn(boolean isSignIn) {
        // Signed in hides the prompt image and shows stored account details; signed out restores
        // the image and the sign-in texts.
        if (isSignIn) {
            signInImageView.setVisibility(View.GONE);
            titleTextView.setText(AppPreferences.getEmail(getContext()));
            // The stored phone gets a leading plus, e.g. 123456 becomes "+123456".
            detailsTextView.setText(String.format("+%1$s", AppPreferences.getPhone(getContext())));
        } else {
            signInImageView.setVisibility(View.VISIBLE);
            titleTextView.setText(getContext().getString(R.string.sign_in));
            detailsTextView.setText(getContext().getString(R.string.access_all_features));
        }
    }

}
