/*
 * Sign in screen offering email and password login plus Facebook and Google login, with links to
 * password restore and sign up. initViews injects the login presenter, the social auth presenter
 * and the analytics tracker, and attachView registers this fragment with both presenters. onClick
 * dispatches taps by view id: login buttons go to a presenter, and links go to the host through
 * SignInCallbacks. Presenter results come back in four forms. Validation errors are logged to
 * analytics and shown on the input layouts. Error messages appear as snackbars. Progress calls are
 * forwarded to the host. A success call ends in onSignedIn.
 */
package com.lorvotix.avia.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvotix.avia.App;
import com.lorvotix.avia.BaseFragment;
import com.lorvotix.avia.view.CustomTextInputLayout;
import com.lorvotix.logic.business.entity.analytics.EventCategory;
import com.lorvotix.logic.business.entity.analytics.TrackedAction;
import com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker;
import com.lorvotix.logic.business.entity.login2.LoginPresenter;
import com.lorvotix.logic.business.entity.login2.LoginView;
import com.lorvotix.logic.business.entity.social.auth.facebook.FacebookLoginLauncher;
import com.lorvotix.logic.business.entity.social.auth.launcher.google.SignInPresenter;
import com.lorvotix.logic.business.entity.social.presenter.AuthPresenter;
import com.lorvotix.logic.business.entity.social.presenter.AuthView;
import com.lorvotix.logic.business.log.AppPreferences;
import com.lorvotix.logic.business.callbacks.ContentProgressView;

import ua.lorvotix.avia.R;

/**
 * Fragment responsible for sign in screen.
 */
public class SignInFragment extends BaseFragment
implements LoginView, AuthView {
    @Bind(R.id.emailInputLayout)
    CustomTextInputLayout emailInputLayout;
    @Bind(R.id.passwordInputLayout)
    CustomTextInputLayout passwordInputLayout;
    @Bind(R.id.passwordEditText)
    EditText passwordEditText;
    @Bind(R.id.emailEditText)
    EditText emailEditText;
    /**
     * The three injected fields are set in initViews and are null before it runs.
     */
    LoginPresenter signInPresenter;
    AuthPresenter socialPresenter;
    AnalyticsTracker analytics;

    private SignInCallbacks callbacks;
    private View rootView;

    public SignInFragment() {
    }

    /**
     * Implemented by SignInActivity, which finishes with RESULT_OK on onSignedIn and pushes the
     * restore or sign up fragment for the other two calls.
     */
    public interface SignInCallbacks extends ContentProgressView {
        void onSignedIn();

        void openRestorePassword();

        void openSignUp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() instanceof SignInActivity)
            ((SignInActivity) getActivity()).toolbar.setTitle(getString(R.string.enter_to_account));
    }

    @Override
    protected void initViews() {
        App.getInstance().getAppComponent().signInComponent().inject(this);
    }

    public void attachView() {
        signInPresenter.setView(this);
        socialPresenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sign_in, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @OnClick({R.id.sign_in_email, R.id.sign_in_facebook, R.id.forgotPasswordTextView, R.id.signUpLinearLayout, R.id.gPlusImageButton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sign_in_email:
                String email = emailEditText.getText().toString().toLowerCase();
                String password = passwordEditText.getText().toString();
                signInPresenter.login(email, password);
                break;

            case R.id.sign_in_facebook:
                // A new launcher is built on each tap from the current activity and handed to the
                // social presenter with the provider key "facebook".
                FacebookLoginLauncher facebookLoginLauncher = new FacebookLoginLauncher(getActivity());
                socialPresenter.login("facebook", facebookLoginLauncher, null);
                break;

            case R.id.forgotPasswordTextView:
                callbacks.openRestorePassword();
                break;

            case R.id.signUpLinearLayout:
                callbacks.openSignUp();
                break;

            case R.id.gPlusImageButton:
                // Same path as Facebook, with a Google launcher and the key "google".
                SignInPresenter googleSignInPresenter = new SignInPresenter(getActivity());
                socialPresenter.login("google", googleSignInPresenter, null);
                break;

            default:
                break;
        }
    }

    @Override
    public void onLoggedIn() {
        callbacks.onSignedIn();
    }

    @Override
    public void onLoginComplete() {
        callbacks.onSignedIn();
    }

    @Override
    public void showContent() {
        callbacks.showContent();
    }

    @Override
    public void hideProgress() {
        callbacks.hideProgress();
    }

    @Override
    public void onValidationPassed() {
    }

    @Override
    public void onPasswordError(String password) {
        // Only the length goes to analytics, not the password: "secret" is tracked as "6", and
        // null as "0".
        String inputLength = String.valueOf(password == null ? 0 : password.length());
        analytics.addParam("input", inputLength).trackEvent(EventCategory.MISTAKE, TrackedAction.LOGIN_PASSWORD);
        passwordInputLayout.setErrorEnabled(true);
        passwordInputLayout.setError(getResources().getString(R.string.base_check_data_correctness));
    }

    @Override
    public void onEmailError(String email) {
        // Unlike the password, the email text is sent to analytics as entered.
        analytics.addParam("input", email).trackEvent(EventCategory.MISTAKE, TrackedAction.LOGIN_EMAIL);
        emailInputLayout.setErrorEnabled(true);
        emailInputLayout.setError(getResources().getString(R.string.base_check_data_correctness));
    }

    @Override
    public void showError(String message) {

        // Null or empty messages are dropped, so no blank snackbar appears.
        if (!TextUtils.isEmpty(message)) {
            Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request and result codes aren't checked. Any result that arrives while a token is
        // stored pops the top back stack entry.
        if (!AppPreferences.getToken(getActivity()).isEmpty())
                getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Throws when the host doesn't implement SignInCallbacks.
            callbacks = (SignInCallbacks) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnSignInCallbacks");
        }
    }

    @Override
    public void showNoInternetError() {
        Snackbar.make(rootView, getString(R.string.error_no_internet_connection), Snackbar.LENGTH_SHORT).show();
    }
}
