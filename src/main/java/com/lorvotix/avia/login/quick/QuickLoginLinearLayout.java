/*
 * Quick-login form as a vertical LinearLayout that starts with only an email field and then
 * becomes either a password sign-in form or a phone sign-up form. Each email edit is sent to the
 * BookingFlow. The onEmailExists, onEmailFree and onBookingRejected callbacks switch the ViewMode,
 * which decides which fields show and which fields are cleared. submit sends the entered data to
 * the login or sign-up presenter according to the current mode, and later view callbacks pass
 * outcomes on to a QuickLoginListener. init runs these steps in a fixed order: inflate, bind
 * views, link the title layouts, inject (which also attaches the presenters), then set the
 * starting mode.
 */
package com.lorvotix.avia.login.quick;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.lorvotix.avia.App;
import com.lorvotix.avia.view.SmartTitleLayout;
import com.lorvotix.logic.business.entity.analytics.EventCategory;
import com.lorvotix.logic.business.entity.analytics.TrackedAction;
import com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker;
import com.lorvotix.logic.business.entity.booking3.BookingFlow;
import com.lorvotix.logic.business.entity.booking3.BookingView;
import com.lorvotix.logic.business.entity.social.auth.facebook.FacebookLoginLauncher;
import com.lorvotix.logic.business.entity.social.auth.launcher.google.SignInPresenter;
import com.lorvotix.logic.business.entity.social.presenter.AuthPresenter;
import com.lorvotix.logic.business.entity.social.presenter.AuthView;
import com.lorvotix.logic.business.entity.login2.LoginPresenter;
import com.lorvotix.logic.business.entity.login2.LoginView;
import com.lorvotix.logic.business.entity.signup.SignUpRequest;
import com.lorvotix.logic.business.entity.signup.presentation.SignUpPresenter;
import com.lorvotix.logic.business.entity.signup.presentation.SignUpView;
import com.lorvotix.logic.business.log.KeyboardUtils;

import ua.lorvotix.avia.R;

public class QuickLoginLinearLayout extends LinearLayout implements BookingView, LoginView,
        SignUpView, AuthView {

    /**
     * Bound view fields are package-private so the view binder in this package can assign them;
     * they are null before ButterKnife.bind in init and after unbind.
     */
    @Bind(R.id.emailProgressBar)
    ProgressBar emailProgressBar;
    @Bind(R.id.emailEditText)
    EditText emailEditText;
    @Bind(R.id.passwordEditText)
    EditText passwordEditText;
    @Bind(R.id.phoneNumberEditText)
    EditText phoneNumberEditText;
    @Bind(R.id.phoneNumberRelativeLayout)
    RelativeLayout phoneNumberRelativeLayout;
    @Bind(R.id.passwordRelativeLayout)
    RelativeLayout passwordRelativeLayout;
    @Bind(R.id.forgotPasswordTextView)
    TextView forgotPasswordTextView;
    @Bind(R.id.socialLoginDescriptionTextView)
    TextView socialLoginDescriptionTextView;
    @Bind(R.id.emailSmartTitleLayout)
    SmartTitleLayout emailSmartTitleLayout;
    @Bind(R.id.passwordSmartTitleLayout)
    SmartTitleLayout passwordSmartTitleLayout;
    @Bind(R.id.phoneNumberSmartTitleLayout)
    SmartTitleLayout phoneNumberSmartTitleLayout;

    /**
     * Starts as null, so the first setViewMode call from init always passes the equality guard and
     * applies the ONLY_EMAIL layout.
     */
    private ViewMode viewMode;

    /**
     * Package-private so the members injector can assign them; all five are null until the inject
     * call in init.
     */
    LoginPresenter signInInteractor;
    AuthPresenter socialLoginInteractor;
    BookingFlow validator;
    SignUpPresenter signUpInteractor;
    AnalyticsTracker analyticsTracker;

    /**
     * Null until setQuickLoginCallback; only onLoggedIn and onSuccess check for null, so the
     * forgot-password click, showError and onLoginComplete need a listener already set.
     */
    private QuickLoginListener listener;

    /**
     * Two-argument constructor, the form used when the layout is declared in XML.
     */
    public QuickLoginLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        // Passing this as the root attaches the inflated children to this layout, which lets
        // ButterKnife.bind(this) find them on the next line.
        inflate(getContext(), R.layout.view_quick_login, this);
        ButterKnife.bind(this);

        // Each SmartTitleLayout is given its edit text here; setError is called on these layouts
        // later.
        emailSmartTitleLayout.setEditText(emailEditText);
        phoneNumberSmartTitleLayout.setEditText(phoneNumberEditText);
        passwordSmartTitleLayout.setEditText(passwordEditText);

        // Injection assigns the presenters and tracker and then calls attachInteractors, so all
        // five fields are usable once this returns.
        App.getInstance().getAppComponent().quickLoginComponent().inject(this);

        // Must run after binding, because the ONLY_EMAIL branch hides and clears views that are
        // null before ButterKnife.bind.
        setViewMode(ViewMode.ONLY_EMAIL);
    }

    /**
     * Registers this layout as the view of each presenter; the members injector calls it only
     * after assigning all the fields, since calling it earlier would dereference null.
     */
    public void attachInteractors() {
        signInInteractor.setView(this);
        socialLoginInteractor.setView(this);
        validator.setView(this);
        signUpInteractor.setView(this);
    }

    public void setQuickLoginCallback(QuickLoginListener quickLoginCallback) {
        listener = quickLoginCallback;
    }

    /**
     * Only IME_ACTION_DONE on the password field submits; the phone field and other actions do
     * nothing, and returning false leaves the action unconsumed so the editor's default handling
     * still runs.
     */
    @OnEditorAction({R.id.passwordEditText, R.id.phoneNumberEditText})
    protected boolean onEditorAction(TextView textView, int actionId) {
        switch (textView.getId()) {
            case R.id.passwordEditText:
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submit("");
                }
                break;
            default:
                break;
        }
        return false;
    }

    @OnTextChanged(R.id.emailEditText)
    protected void onTextChanged(CharSequence text) {
        // Runs on every keystroke with the full current email text, not just the changed
        // characters.
        validator.book(text.toString());
    }

    @OnClick({R.id.signInImageButton, R.id.facebookLoginButton, R.id.googleLoginButton,
            R.id.forgotPasswordTextView})
    void click(View view) {
        switch (view.getId()) {
            case R.id.forgotPasswordTextView:
                listener.onForgotPasswordClicked();
                break;
            case R.id.signInImageButton:
                // The sign-in button hides the soft keyboard before submitting, which the Done
                // action path does not do.
                KeyboardUtils.hideKeyboard(getContext());
                submit("");
                break;
            case R.id.facebookLoginButton:
                // Casts the context to FragmentActivity, so the layout must be hosted in one or
                // this click throws ClassCastException.
                FacebookLoginLauncher facebookLauncher =
                        new FacebookLoginLauncher((FragmentActivity) getContext());
                socialLoginInteractor.login("facebook", facebookLauncher, null);
                break;
            case R.id.googleLoginButton:
                SignInPresenter googlePresenter =
                        new SignInPresenter((FragmentActivity) getContext());
                socialLoginInteractor.login("google", googlePresenter, null);
                break;
        }
    }

    /**
     * Repeated requests for the current mode are ignored, so for example a second onEmailExists
     * does not clear a password the user has typed.
     */
    private void setViewMode(ViewMode viewMode) {
        if (this.viewMode != viewMode) {
            this.viewMode = viewMode;
            switch (viewMode) {
                // Going back to email-only clears both the phone and password text, so no earlier
                // input carries over.
                case ONLY_EMAIL:
                    phoneNumberRelativeLayout.setVisibility(View.GONE);
                    passwordRelativeLayout.setVisibility(View.GONE);
                    forgotPasswordTextView.setVisibility(View.GONE);
                    socialLoginDescriptionTextView.setVisibility(View.VISIBLE);
                    phoneNumberEditText.setText("");
                    passwordEditText.setText("");
                    break;
                // Sign-in clears only the phone field; password text is kept.
                case SIGN_IN:
                    phoneNumberRelativeLayout.setVisibility(View.GONE);
                    passwordRelativeLayout.setVisibility(View.VISIBLE);
                    forgotPasswordTextView.setVisibility(View.VISIBLE);
                    socialLoginDescriptionTextView.setVisibility(View.GONE);
                    phoneNumberEditText.setText("");
                    break;
                case SIGN_UP:
                    phoneNumberRelativeLayout.setVisibility(View.VISIBLE);
                    passwordRelativeLayout.setVisibility(View.GONE);
                    forgotPasswordTextView.setVisibility(View.GONE);
                    socialLoginDescriptionTextView.setVisibility(View.VISIBLE);
                    passwordEditText.setText("");
                    // Sign-up prefills the phone code string and moves the cursor to its end, so
                    // typing continues after the prefix.
                    phoneNumberEditText.setText(R.string.phone_code);
                    phoneNumberEditText.setSelection(
                            String.valueOf(phoneNumberEditText.getText()).length());
                    break;
            }
        }
    }

    public ViewMode getViewMode() {
        return viewMode;
    }

    /**
     * Both internal callers pass an empty name, so a sign-up from this layout sends "" unless an
     * outside caller supplies one; viewMode is never null here because init sets it.
     */
    public void submit(String name) {
        String email = emailEditText.getText().toString();
        switch (viewMode) {
            case ONLY_EMAIL:
                // Submitting while only the email is shown marks it as incorrect
                onEmailError(email);
                break;
            case SIGN_IN:
                String password = passwordEditText.getText().toString();
                signInInteractor.login(email, password);
                break;
            case SIGN_UP:
                // The phone text includes the prefilled code unless the user deleted it.
                String phone = phoneNumberEditText.getText().toString();
                SignUpRequest partialData = new SignUpRequest(email, phone, name);
                signUpInteractor.submitPartial(partialData);
                break;
        }
    }

    @Override
    public void onEmailExists() {
        setViewMode(ViewMode.SIGN_IN);
    }

    @Override
    public void onEmailFree() {
        setViewMode(ViewMode.SIGN_UP);
    }

    @Override
    public void onValidationPassed() {
    }

    @Override
    public void onEmailError(String email) {
        // The raw email is sent to analytics as the input parameter under the MISTAKE category
        // before the error text appears under the email field.
        analyticsTracker
                .addParam("input", email)
                .trackEvent(EventCategory.MISTAKE, TrackedAction.QUICK_EMAIL);
        emailSmartTitleLayout.setError(getContext().getString(R.string.base_check_data_correctness));
    }

    @Override
    public void onPhoneError(String phone) {
        analyticsTracker
                .addParam("input", phone)
                .trackEvent(EventCategory.MISTAKE, TrackedAction.QUICK_PHONE);
        phoneNumberSmartTitleLayout.setError(getContext().getString(R.string.base_check_data_correctness));
    }

    @Override
    public void onPasswordError(String password) {
        // Unlike the email and phone handlers, the password value is not sent to analytics; the
        // input parameter is an empty string.
        analyticsTracker
                .addParam("input", "")
                .trackEvent(EventCategory.MISTAKE, TrackedAction.QUICK_PASSWORD);
        passwordSmartTitleLayout.setError(getContext().getString(R.string.base_check_data_correctness));
    }

    @Override
    public void onNameError(String name) {
    }

    @Override
    public void showContent() {
        emailProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        emailProgressBar.setVisibility(View.GONE);
    }

    /**
     * The listener is told first, then the description is shown as a long toast; the listener must
     * be non-null here.
     */
    @Override
    public void showError(String description) {
        listener.onLoginFailed();
        Toast.makeText(getContext(), description, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLoginComplete() {
        listener.onRegistrationCompleted();
    }

    /**
     * Returns to email-only, which by the ONLY_EMAIL branch also wipes the phone and password
     * fields.
     */
    @Override
    public void onBookingRejected() {
        setViewMode(ViewMode.ONLY_EMAIL);
    }

    @Override
    public void onLoggedIn() {
        if (listener != null) {
            listener.onCloseRequested();
        }
    }

    @Override
    public void onSuccess() {
        if (listener != null) {
            listener.onSignUpRequested();
        }
    }

    @Override
    public void showNoInternetError() {
        // The snackbar uses this layout as its anchor view to find a parent to show in.
        Snackbar
                .make(this, getContext().getString(R.string.error_no_internet_connection),
                        Snackbar.LENGTH_SHORT)
                .show();
    }

    /**
     * Three form states: email only, email plus password, and email plus phone.
     */
    public enum ViewMode {
        ONLY_EMAIL, SIGN_IN, SIGN_UP
    }

    /**
     * Outcomes the host receives: onLoggedIn maps to onCloseRequested, onSuccess to
     * onSignUpRequested, showError to onLoginFailed, and onLoginComplete to
     * onRegistrationCompleted.
     */
    public interface QuickLoginListener {
        void onCloseRequested();

        void onSignUpRequested();

        void onLoginFailed();

        void onRegistrationCompleted();

        void onForgotPasswordClicked();
    }
}
