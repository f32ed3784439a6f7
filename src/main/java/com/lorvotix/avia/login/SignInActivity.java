/*
 * Hosts the sign in, sign up and password restore fragments in one container and implements the
 * callbacks of all four fragments. onCreate picks the first fragment from the auth_type intent
 * extra. Later screens replace it and are pushed onto the back stack, so back returns to the
 * previous screen. A successful sign in ends with RESULT_OK and a bonuses service start; back with
 * no stored token sets RESULT_CANCELED.
 */
package com.lorvotix.avia.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lorvotix.avia.ToolbarActivity;
import com.lorvotix.avia.appcomponents.UserBonusesService;
import com.lorvotix.logic.business.log.AppPreferences;
import com.lorvotix.logic.business.log.ClassNames;

import ua.lorvotix.avia.R;

public class SignInActivity extends ToolbarActivity
implements RestorePasswordCodeFragment.RestorePasswordCodeCallbacks, RestorePasswordFragment.RestorePasswordCallbacks,
           SignInFragment.SignInCallbacks, SignUpFragment.OnSignUpSucceed {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_container);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_up);
        // The toolbar up arrow goes through onBackPressed, so it pops fragments and applies the
        // same result rule as the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A missing extra reads as 0, so a missing extra and any value other than 1 open the sign
        // in screen.
        int authorizationType = getIntent().getIntExtra("auth_type", 0);
        switch (authorizationType) {
            // 1 opens the password restore screen directly
            case 1:
                // The first fragment isn't added to the back stack, so back from it closes the
                // activity.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, new RestorePasswordFragment())
                        .commit();
                break;

            default:
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, new SignInFragment())
                        .commit();
        }
    }

    @Override
    public void onSignedIn() {

        // The bonus service is started before the activity closes; the gate reads the result.
        startService(new Intent(this, UserBonusesService.class));
        // Set before finish so that the calling activity receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSignUpSucceed() {
        // No result is set here, unlike onSignedIn.
        Toast.makeText(this, R.string.sign_up_success_message, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onRestoreFinished() {
        finish();
    }

    @Override
    public void openCodeEntry() {
        // Tagged with the fragment's class name; back pops to the restore request screen.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new RestorePasswordCodeFragment())
                .addToBackStack(ClassNames.getClassName(RestorePasswordCodeFragment.class))
                .commit();

    }

    @Override
    public void openCodeScreen() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new RestorePasswordCodeFragment())
                .addToBackStack(ClassNames.getClassName(RestorePasswordCodeFragment.class))
                .commit();
    }

    @Override
    public void openRestorePassword() {
        // Pushed onto the back stack, so back returns to sign in.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new RestorePasswordFragment())
                .addToBackStack(ClassNames.getClassName(RestorePasswordFragment.class))
                .commit();
    }

    @Override
    public void openSignUp() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new SignUpFragment())
                .addToBackStack(ClassNames.getClassName(SignUpFragment.class))
                .commit();
    }

    @Override
    public void showContent() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // An empty stored token marks the sign in as not completed.
        if (AppPreferences.getToken(this).isEmpty()) {
            setResult(RESULT_CANCELED);
        }
    }
}
