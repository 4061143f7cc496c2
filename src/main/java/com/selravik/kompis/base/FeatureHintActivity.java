/*
 * Shows a one-screen feature hint whose content travels only through intent extras. The Builder
 * collects the texts, the image and the options, and getFeatureHintIntent copies them into an
 * Intent. onCreate reads those extras back into the layout's views. The button closes the screen,
 * and first stores the "do not show again" choice when a key was given.
 */
package com.selravik.kompis.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.selravik.kompis.base.R;

/**
 * A one-page hint about a feature: title, picture, description, an optional warning and a button
 * that closes it. With a preference key, a "do not show again" box stores true under that key.
 */
public class FeatureHintActivity extends AppCompatActivity {
    private static final String TITLE = "TITLE";
    private static final String IMAGE = "IMAGE";
    private static final String DESCRIPTION = "DESCRIPTION";
    private static final String WARNING = "WARNING";
    private static final String BUTTON_TEXT = "BUTTON_TEXT";
    private static final String DO_NOT_SHOW_AGAIN_KEY = "DO_NOT_SHOW_AGAIN_KEY";

    public static class Builder {
        private final Context mContext;
        private final String mTitle;
        private final int mImage;
        private final String mDescription;
        private String mWarningMessage;
        /**
         * Zero means no text was chosen; onCreate then keeps the button text from the layout.
         */
        private int mButtonText;
        /**
         * Null leaves the box hidden and means nothing is ever stored.
         */
        private String mDoNotShowAgainKey;

        public Builder(Context context, String title, @DrawableRes int image, String description) {
            mContext = context;
            mTitle = title;
            mImage = image;
            mDescription = description;
        }

        public Builder setWarningMessage(String warningMessage) {
            mWarningMessage = warningMessage;
            return this;
        }

        public Builder setButtonText(@StringRes int buttonText) {
            mButtonText = buttonText;
            return this;
        }

        public Builder showDoNotShowAgain(String preferenceKey) {
            mDoNotShowAgainKey = preferenceKey;
            return this;
        }
    }

    public static Intent getFeatureHintIntent(Builder builder) {
        return new Intent(builder.mContext, FeatureHintActivity.class)
                .putExtra(TITLE, builder.mTitle)
                .putExtra(IMAGE, builder.mImage)
                .putExtra(DESCRIPTION, builder.mDescription)
                .putExtra(WARNING, builder.mWarningMessage)
                .putExtra(BUTTON_TEXT, builder.mButtonText)
                .putExtra(DO_NOT_SHOW_AGAIN_KEY, builder.mDoNotShowAgainKey)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feature_hint);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.feature_hint_title)).setText(intent.getStringExtra(TITLE));
        ((ImageView) findViewById(R.id.feature_hint_image)).setImageResource(intent.getIntExtra(IMAGE, 0));
        ((TextView) findViewById(R.id.feature_hint_description)).setText(intent.getStringExtra(DESCRIPTION));
        TextView warning = findViewById(R.id.feature_hint_warning);
        String warningMessage = intent.getStringExtra(WARNING);
        warning.setText(warningMessage);
        // Hidden when no warning was set or when it is empty, so no blank gap is left in the
        // layout.
        warning.setVisibility(TextUtils.isEmpty(warningMessage) ? View.GONE : View.VISIBLE);
        CheckBox doNotShowAgain = findViewById(R.id.feature_hint_do_not_show_again);
        String preferenceKey = intent.getStringExtra(DO_NOT_SHOW_AGAIN_KEY);
        // The box is shown only when there is a key to store the choice under.
        doNotShowAgain.setVisibility(TextUtils.isEmpty(preferenceKey) ? View.GONE : View.VISIBLE);
        Button button = findViewById(R.id.feature_hint_button);
        int buttonText = intent.getIntExtra(BUTTON_TEXT, 0);
        if (buttonText != 0) {
            button.setText(buttonText);
        }
        button.setOnClickListener(view -> {
            // True is stored only when the box is ticked. An unticked box leaves any earlier value
            // as it is; apply writes the value in the background.
            if (!TextUtils.isEmpty(preferenceKey) && doNotShowAgain.isChecked()) {
                PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(preferenceKey, true).apply();
            }
            finish();
        });
    }
}
