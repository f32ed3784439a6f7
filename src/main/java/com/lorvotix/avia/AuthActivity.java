/*
 * Gates a screen behind sign-in. On creation it checks the stored token: when the token is empty
 * it starts the sign-in screen for a result under request code 1011, otherwise it calls the
 * subclass hook onSignedIn directly. A sign-in that returns OK also reaches onSignedIn, and a
 * cancelled one closes this activity.
 */
package com.lorvotix.avia;

import android.content.Intent;
import android.os.Bundle;

import com.lorvotix.avia.login.SignInActivity;
import com.lorvotix.logic.business.log.AppPreferences;

public abstract class AuthActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppPreferences.getToken(this).isEmpty()) {
            startActivityForResult(new Intent(this, SignInActivity.class), 1011);
        } else {
            onSignedIn();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1011:
                    onSignedIn();
                    break;
            }
        }
        // A cancelled sign-in on request 1011 finishes the activity, so a subclass without a token
        // never gets past onCreate.
        if (resultCode == RESULT_CANCELED) {
            switch (requestCode) {
                case 1011:
                    finish();
                    break;
            }
        }
    }

    public abstract void onSignedIn();
}
