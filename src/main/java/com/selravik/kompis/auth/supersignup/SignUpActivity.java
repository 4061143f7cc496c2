/*
 * Hosts the super sign-up form as the whole screen of a stand-alone activity.
 */
package com.selravik.kompis.auth.supersignup;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opens the super sign-up form on its own, for screens outside the account activity.
 */
public class SignUpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager has restored the form already.
        if (savedInstanceState == null) {
            // The form goes straight into the activity's content view, with no layout of its own.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SuperSignUpFragment())
                    .commit();
        }
    }
}
