/*
 * Logs the user and bag ids it was started with, then answers at once with a result code chosen by
 * the market's login setting and finishes without showing anything.
 */
package com.selravik.kompis.autologin;

import android.app.Activity;
import android.os.Bundle;

import com.selravik.kompis.base.AppConfigManager;

import timber.log.Timber;

/**
 * Tries to sign the user in again after the session expired, for the user and bag given as
 * extras. Answers 1 when login is switched off; without credentials to sign in with it answers
 * RESULT_CANCELED, after which the caller offers the login screen.
 */
public class AutoLoginActivity extends Activity {

    public static final String EXTRA_USER_ID = "EXTRA_USER_ID";
    public static final String EXTRA_CURRENT_SHOPPING_BAG_ID = "EXTRA_CURRENT_SHOPPING_BAG_ID";
    /**
     * A custom code; 1 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so callers can tell it
     * apart.
     */
    static final int RESULT_LOGIN_DISABLED = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("Auto login for user %s, bag %s", getIntent().getStringExtra(EXTRA_USER_ID),
                getIntent().getStringExtra(EXTRA_CURRENT_SHOPPING_BAG_ID));
        if (!AppConfigManager.getInstance().isLoginEnabled()) {
            setResult(RESULT_LOGIN_DISABLED);
        } else {
            setResult(RESULT_CANCELED);
        }
        // The result is set before finish so it reaches the caller; finishing in onCreate means no
        // window content is ever shown.
        finish();
    }
}
