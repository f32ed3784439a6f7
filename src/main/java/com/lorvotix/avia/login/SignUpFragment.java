/*
 * Sign-up screen that collects email, phone and full name, passes them to a SignUpPresenter and
 * reports the outcome through the hosting activity. initViews injects the validator, presenter and
 * analytics tracker, and the injector then makes this fragment the presenter's view. onCreateView
 * binds the layout fields, which onViewCreated and onActivityCreated then configure. The presenter
 * calls back through the SignUpView methods: field errors are logged to analytics and shown on the
 * matching input layout, other errors appear in a Snackbar, and progress, content and success go
 * to the host, which onAttach requires to implement OnSignUpSucceed.
 */
package com.lorvotix.avia.login;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvotix.avia.App;
import com.lorvotix.avia.BaseFragment;
import com.lorvotix.avia.SimpleWebActivity;
import com.lorvotix.avia.passenger.InputLocaleFocusListener;
import com.lorvotix.avia.ui.text.HtmlLinkText;
import com.lorvotix.avia.view.CustomTextInputLayout;
import com.lorvotix.logic.business.callbacks.ContentProgressView;
import com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker;
import com.lorvotix.logic.business.entity.analytics.EventCategory;
import com.lorvotix.logic.business.entity.analytics.TrackedAction;
import com.lorvotix.logic.business.entity.signup.SignUpRequest;
import com.lorvotix.logic.business.entity.signup.presentation.SignUpPresenter;
import com.lorvotix.logic.business.entity.signup.presentation.SignUpView;
import com.lorvotix.logic.search.state.TransliterationService;

import ua.lorvotix.avia.R;

public class SignUpFragment extends BaseFragment implements HtmlLinkText.LinkCallback, SignUpView {

    @Bind(R.id.emailEditText)
    EditText emailEditText;
    @Bind(R.id.phoneNumberEditText)
    EditText phoneNumberEditText;
    @Bind(R.id.nameEditText)
    EditText nameEditText;
    @Bind(R.id.gdprTextView)
    GDPRTextView tvGDPR;

    TransliterationService validator;

    SignUpPresenter presenter;

    AnalyticsTracker analytics;

    /**
     * Set in onAttach; showContent, hideProgress and onSuccess call it directly and rely on it
     * being set there.
     */
    private OnSignUpSucceed listener;

    /**
     * Kept from onCreateView so showFieldError can search it for input layouts and the Snackbar
     * methods can anchor to it.
     */
    private View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    protected void initViews() {
        // The injector's attachPresenter call follows injection, so the presenter has this
        // fragment as its view only after initViews runs.
        App.getInstance().getAppComponent().getSignUpComponent().inject(this);
    }

    public void attachPresenter() {
        presenter.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The instanceof check lets another activity host the fragment without a
        // ClassCastException; only a SignInActivity host gets its toolbar title changed.
        if (getActivity() instanceof SignInActivity) {
            ((SignInActivity) getActivity()).toolbar.setTitle(R.string.sign_up);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sign_up, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        nameEditText.setOnFocusChangeListener(new InputLocaleFocusListener(getActivity(), validator));
        // The phone field starts with the phone_code string, and the cursor is placed after it;
        // for a 4-character prefix the selection index is 4, so typing continues after the prefix.
        phoneNumberEditText.setText(R.string.phone_code);
        phoneNumberEditText.setSelection(String.valueOf(phoneNumberEditText.getText()).length());
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Link taps in the GDPR text then arrive at onLinkClick, which opens the URL in
        // SimpleWebActivity.
        tvGDPR.setCallback(this);
    }

    @OnClick(R.id.signUpButton)
    void onClick() {
        // If the name field has focus, clearing it fires its InputLocaleFocusListener before the
        // text is read.
        nameEditText.clearFocus();
        String email    = String.valueOf(emailEditText.getText()).toLowerCase();
        String phone    = String.valueOf(phoneNumberEditText.getText());
        String fullName = String.valueOf(nameEditText.getText());
        presenter.submit(new SignUpRequest(email, phone, fullName));
    }

    @Override
    public void showContent() {
        listener.showContent();
    }

    @Override
    public void hideProgress() {
        listener.hideProgress();
    }

    @Override
    public void onTariffsClick() {
    }

    @Override
    public void onValidationPassed() {
    }

    @Override
    public void onPasswordError(String email) {
        // Logs the rejected email under the "input" parameter before marking the email input
        // layout.
        analytics.addParam("input", email)
                .trackEvent(EventCategory.MISTAKE,
                            TrackedAction.REGISTRATION_EMAIL);

        showFieldError(R.id.emailInputLayout, getString(R.string.base_check_data_correctness));
    }

    @Override
    public void onPhoneError(String phone) {
        analytics.addParam("input", phone)
                .trackEvent(EventCategory.MISTAKE,
                            TrackedAction.REGISTRATION_PHONE);

        showFieldError(R.id.phoneNumberInputLayout, getString(R.string.base_check_data_correctness));
    }

    @Override
    public void onNameError(String fullName) {
        analytics.addParam("input", fullName)
                .trackEvent(EventCategory.MISTAKE,
                            TrackedAction.REGISTRATION_NAME);

        showFieldError(R.id.nameInputLayout, getString(R.string.base_check_data_correctness));
    }

    /**
     * The id must name a CustomTextInputLayout inside rootView; the layout's error is enabled
     * first, then the message is set on it.
     */
    private void showFieldError(int resId, String message) {
        ButterKnife.<CustomTextInputLayout>findById(rootView, resId).setErrorEnabled(true);
        ButterKnife.<CustomTextInputLayout>findById(rootView, resId).setError(message);
    }

    @Override
    public void onLinkClick(String url) {
        SimpleWebActivity.start(getActivity(), url);
    }

    @Override
    public void onSuccess() {
        listener.onSignUpSucceed();
    }

    @Override
    public void showError(String errorMessage) {
        Snackbar.make(rootView, errorMessage, Snackbar.LENGTH_LONG) .show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement OnSignUpSucceed fails here with a message naming the
            // context, rather than at its first callback.
            listener = (OnSignUpSucceed) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnSignUpSucceed");
        }
    }

    @Override
    public void showNoInternetError() {
        Snackbar.make(rootView, getString(R.string.error_no_internet_connection), Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Host contract: ContentProgressView's showContent and hideProgress, plus a callback for a
     * successful sign-up.
     */
    public interface OnSignUpSucceed extends ContentProgressView {
        void onSignUpSucceed();
    }
}
