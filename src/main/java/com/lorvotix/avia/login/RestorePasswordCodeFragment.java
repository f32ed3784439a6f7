/*
 * Restore screen where the user types the emailed code and a new password twice. onAttach casts
 * the host activity to RestorePasswordCodeCallbacks, and onCreateView inflates the layout and
 * binds the fields. initViews injects the presenter and attachView registers this fragment as its
 * view, so attachView must run after initViews. A button tap hands the three inputs to the
 * presenter, which answers through the RestoreView methods: field errors, snackbar messages, a
 * success dialog, and progress calls forwarded to the host.
 */
package com.lorvotix.avia.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvotix.avia.App;
import com.lorvotix.avia.BaseFragment;
import com.lorvotix.avia.view.CustomTextInputLayout;
import com.lorvotix.logic.business.ComponentHolder;
import com.lorvotix.logic.business.callbacks.ContentProgressView;
import com.lorvotix.logic.business.password.restore.RestoreContract;
import com.lorvotix.logic.business.password.restore.RestorePresenter;

import ua.lorvotix.avia.R;

/**
 * Fragment for code entry in restore password screen.
 */
public class RestorePasswordCodeFragment extends BaseFragment implements RestoreContract.RestoreView {
    @Bind(R.id.codeEditText)
    EditText codeEditText;
    @Bind(R.id.newPasswordEditText)
    EditText newPasswordEditText;
    @Bind(R.id.newPasswordConfirmEditText)
    EditText newPasswordConfirmEditText;
    @Bind(R.id.passDescriptionTextView)
    TextView passDescriptionTextView;
    /**
     * Set by the component's inject call in initViews and null before that.
     */
    RestorePresenter presenter;

    /**
     * The host activity, assigned in onAttach; every progress and finish call goes through it.
     */
    private RestorePasswordCodeCallbacks callbacks;
    /**
     * Anchor for snackbars and the root that showFieldError searches, so those methods need
     * onCreateView to have run.
     */
    private View rootView;

    public RestorePasswordCodeFragment() {
        // Required empty public constructor
    }

    /**
     * The host must implement this. SignInActivity does, and finishes itself in onRestoreFinished.
     */
    public interface RestorePasswordCodeCallbacks extends ContentProgressView{
        void onRestoreFinished();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    protected void initViews() {
        App.getInstance().getAppComponent().restorePasswordCodeComponent().inject(this);
    }

    public void attachView() {
        presenter.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title is set only under SignInActivity, which exposes its toolbar as a field; other
        // hosts keep their own title.
        if (getActivity() instanceof SignInActivity)
            ((SignInActivity) getActivity()).toolbar.setTitle(R.string.remind_password_title);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_restore_password_code, container, false);
        ButterKnife.bind(this, rootView);

        newPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The password rule hint shows while the new password is shorter than six
                // characters: at five characters it is visible, and at the sixth it disappears.
                // Only the first password field is watched.
                passDescriptionTextView.setVisibility(s.length() < 6 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return rootView;
    }

    @OnClick(R.id.remindPasswordButton)
    void onClick() {

        // All three fields go to the presenter exactly as typed. Problems come back through
        // showEmptyKeyError or showPasswordError.
        presenter.restore(ComponentHolder.getComponent(getContext()),
                codeEditText.getText().toString(),
                newPasswordEditText.getText().toString(),
                newPasswordConfirmEditText.getText().toString());
    }

    /**
     * Forwarded to the host; SignInActivity maps this call to showLoading.
     */
    @Override
    public void showContent() {
        callbacks.showContent();
    }

    @Override
    public void hideProgress() {
        callbacks.hideProgress();
    }

    @Override
    public void showEmptyKeyError() {
        showFieldError(R.id.codeInputLayout, getString(R.string.base_check_data_correctness));
    }

    @Override
    public void showPasswordError() {
        // Both password layouts get the same message.
        showFieldError(R.id.newPasswordInputLayout, getString(R.string.base_check_data_correctness));
        showFieldError(R.id.newPasswordConfirmInputLayout, getString(R.string.base_check_data_correctness));
    }

    @Override
    public void showMessage(String message) {
        Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showSuccess() {
        // The host is told only when OK is tapped. If the dialog is dismissed another way,
        // onRestoreFinished isn't called and this screen stays.
        new AlertDialog.Builder(getActivity())
            .setMessage(getResources().getString(R.string.restore_request_succeed))
            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    callbacks.onRestoreFinished();
                    dialog.dismiss();
                }
            })
            .show();
    }

    /**
     * Looks up the layout by id in rootView twice, enabling the error slot before setting the
     * text. The id must belong to a CustomTextInputLayout in this layout or the cast fails.
     */
    private void showFieldError(int id, String error) {
        ((CustomTextInputLayout) butterknife.ButterKnife.findById(rootView, id)).setErrorEnabled(true);
        ((CustomTextInputLayout) butterknife.ButterKnife.findById(rootView, id)).setError(error);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that doesn't implement the interface fails here with a message built from the
            // host's toString.
            callbacks = (RestorePasswordCodeCallbacks) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnRestorePasswordCodeFragmentCallbacks");
        }
    }

    @Override
    public void showNoInternetError() {
        Snackbar.make(rootView, getString(R.string.error_no_internet_connection), Snackbar.LENGTH_SHORT).show();
    }
}
