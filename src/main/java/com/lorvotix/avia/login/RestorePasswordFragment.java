/*
 * Screen that sends a password reminder request for an email address. onAttach casts the host to
 * RestorePasswordCallbacks. initViews injects the presenter, and attachView, which needs that
 * presenter, registers this fragment as its view. The restore button passes the email to the
 * presenter, and its answers come back through the RemindView methods; showEmailSent asks the host
 * for the code screen. The enter-code row skips the request and opens code entry directly.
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
import com.lorvotix.avia.view.CustomTextInputLayout;
import com.lorvotix.logic.business.ComponentHolder;
import com.lorvotix.logic.business.callbacks.ContentProgressView;
import com.lorvotix.logic.business.password.remind.RemindContract;
import com.lorvotix.logic.business.password.remind.RemindPresenter;

import ua.lorvotix.avia.R;

/**
 * Fragment for remind password request sending.
 */
public class RestorePasswordFragment extends BaseFragment
implements RemindContract.RemindView{

    @Bind(R.id.emailInputLayout)
    CustomTextInputLayout emailInputLayout;
    @Bind(R.id.emailEditText)
    EditText emailEditText;
    /**
     * Set by the component's inject call in initViews and null before that.
     */
    RemindPresenter presenter;

    private RestorePasswordCallbacks callbacks;
    private View rootView;

    public RestorePasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    protected void initViews() {
        App.getInstance().getAppComponent().restorePasswordComponent().inject(this);
    }

    public void attachView() {
        presenter.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() instanceof SignInActivity)
            ((SignInActivity) getActivity()).toolbar.setTitle(R.string.remind_password_title);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_restore_password, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @OnClick({R.id.restorePasswordButton, R.id.enterCodeLinearLayout})
    void onClick(View view) {
        // The binder wires both ids to this method; any other id does nothing.
        switch (view.getId()) {
            case R.id.restorePasswordButton:
                // The email is sent as typed, with no trimming or case change, unlike the sign in
                // screen, which lowercases it.
                presenter.remind(ComponentHolder.getComponent(getContext()), emailEditText.getText().toString());
                break;

            case R.id.enterCodeLinearLayout:
                // For users who already have a code. In SignInActivity this opens the same code
                // fragment as openCodeScreen.
                callbacks.openCodeEntry();
                break;
        }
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
    public void showSuccess() {
        emailInputLayout.setErrorEnabled(true);
        emailInputLayout.setError(getResources().getString(R.string.base_check_data_correctness));
    }

    @Override
    public void showEmailSent() {
        // Moves on to code entry once the presenter reports that the email went out.
        callbacks.openCodeScreen();
    }

    @Override
    public void showMessage(String message) {
        Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Host contract. SignInActivity implements it with back stack transactions to
     * RestorePasswordCodeFragment.
     */
    public interface RestorePasswordCallbacks extends ContentProgressView {
        void openCodeScreen();
        void openCodeEntry();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Throws when the host doesn't implement the callbacks, so the fragment can't be
            // attached to any other host.
            callbacks = (RestorePasswordCallbacks) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnRestorePasswordCallbacks");
        }
    }

    @Override
    public void showNoInternetError() {
        Snackbar.make(rootView, getString(R.string.error_no_internet_connection), Snackbar.LENGTH_SHORT).show();
    }
}
