/*
 * Builds and runs a confirmation dialog with a title, an optional body, a primary button, an
 * optional secondary button and an optional password field. DeleteAccountPopUpBuilder collects the
 * texts, flags and listener, and build() passes them to the private constructor. The constructor
 * inflates the layout and creates the AlertDialog once, so show(), dismiss() and isShowing() work
 * only on an instance returned by build(). Button clicks, cancellation and the back key all go to
 * one CustomPopupClickListener. When the field is shown, a primary click first checks that the
 * password is not empty, and only then hands it over and closes the dialog.
 */
package com.selravik.kompis.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.selravik.kompis.base.util.LocaleUtil;

import io.dorrevia.ui.R;

public class DeleteAccountDialog {
    private AlertDialog mAlertDialog;
    private TextInputLayout mPasswordInputLayout;
    private EditText mPasswordEditText;
    /**
     * Set once at construction; it decides whether the password field is shown and whether a
     * primary click can send the password.
     */
    private boolean isEdittextVisible;
    /**
     * May be null; every callback site checks it, so a dialog without a listener still opens, and
     * its secondary button still closes it.
     */
    private final CustomPopupClickListener mIkeaClickListener;

    /**
     * One listener serves both buttons and tells them apart by view id.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            final int id = view.getId();
            // The keyboard is hidden before either button is handled; any failure here is
            // swallowed so that the click logic still runs.
            try {
                final Context context = view.getContext();
                final InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mPasswordEditText.getWindowToken(), 0);
            } catch (Exception e) {
            }
            if (id == R.id.popup_btn) {

                if (mIkeaClickListener != null) {
                    // The password path needs all three conditions: the field exists, it is shown,
                    // and it is not empty. For example, with "abc" typed, onPrimaryBtnClick("abc")
                    // runs and the dialog closes. With the field shown but empty, validatePassword
                    // sets the error, the no-argument callback runs, and the dialog stays open.
                    if (mPasswordEditText != null && isEdittextVisible && validatePassword(view.getContext())) {
                        mIkeaClickListener.onPrimaryBtnClick(mPasswordEditText.getText().toString().trim());
                        mAlertDialog.dismiss();
                    } else {
                        mIkeaClickListener.onPrimaryBtnClick();
                    }
                }

            } else if (id == R.id.popup_other_btn) {
                if (mIkeaClickListener != null) {
                    mIkeaClickListener.onSecondaryBtnClick();
                }
                // The dismiss runs after the callback, and it also runs when there is no listener.
                mAlertDialog.dismiss();
            }
        }
    };

    /**
     * Reachable only through DeleteAccountPopUpBuilder.build(); the listener and visibility flag
     * are stored before init because init reads isEdittextVisible.
     */
    private DeleteAccountDialog(boolean isEdittextVisibe, final DeleteAccountPopUpBuilder builder) {
        mIkeaClickListener = builder.mListener;
        isEdittextVisible = isEdittextVisibe;
        init(builder.mContext, builder.mPrimaryButtonText, builder.mSecondaryButtonText,
                builder.mTitle, builder.mBodyText, builder.mCancelable);
    }

    private void init(final Context context, final String primaryButtonText,
                      final String secondaryButtonText,
                      final String title, final String bodyText, final boolean cancelable) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View layout = inflater.inflate(R.layout.ikea_popup, null, false);
        // The direction comes from LocaleUtil and is set on the root, so the inflated views follow
        // the app language rather than the layout default.
        if (LocaleUtil.isLanguageRTLSupported()) {
            layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            layout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }


        final TextView titleTextView = layout.findViewById(R.id.popup_title);
        final TextView descTextView = layout.findViewById(R.id.popup_desc);
        final Button button1 = layout.findViewById(R.id.popup_btn);
        final Button button2 = layout.findViewById(R.id.popup_other_btn);
        mPasswordInputLayout = layout.findViewById(R.id.til_password);
        // Text is read from this EditText, while error messages are set on the surrounding input
        // layout.
        mPasswordEditText = mPasswordInputLayout.getEditText();

        int visibility = isEdittextVisible ? View.VISIBLE : View.GONE;
        mPasswordInputLayout.setVisibility(visibility);
        if (isEdittextVisible) {
            // Focus-driven error handling is attached only when the field is visible.
            setPasswordEditTextOnFocusChangeListener(context);
        }
        button1.setOnClickListener(mOnClickListener);
        button2.setOnClickListener(mOnClickListener);
        button1.setText(primaryButtonText);
        button2.setText(secondaryButtonText);
        titleTextView.setText(title);
        descTextView.setText(bodyText);
        // A null or empty body, title or secondary text hides its view; the primary button is
        // never hidden here.
        descTextView.setVisibility(TextUtils.isEmpty(bodyText) ? View.GONE : View.VISIBLE);
        titleTextView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        button2.setVisibility(TextUtils.isEmpty(secondaryButtonText) ? View.GONE : View.VISIBLE);

        final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setView(layout);
        // Set to true here and then replaced by the builder's value further down, once the cancel
        // listener is attached.
        alertBuilder.setCancelable(true);
        mAlertDialog = alertBuilder.create();


        // Runs when the dialog is cancelled rather than dismissed, for example by back press or
        // outside touch while cancelable; nothing happens here without a listener.
        mAlertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(final DialogInterface dialog) {
                if (mIkeaClickListener != null) {
                    try {
                        final InputMethodManager imm = (InputMethodManager) context
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mPasswordEditText.getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                    mIkeaClickListener.onCancel();
                }
            }
        });


        mAlertDialog.setCancelable(cancelable);
        mAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
                // Returning true consumes the key, so the dialog is not cancelled. With no
                // listener, or when the listener returns false, the back key keeps its default
                // handling.
                return keyCode == KeyEvent.KEYCODE_BACK && mIkeaClickListener != null && mIkeaClickListener.onBackKeyPressed();

            }
        });
        // Outside touches follow the same flag, so passing false blocks both back-key and
        // outside-touch cancellation.
        mAlertDialog.setCanceledOnTouchOutside(cancelable);
    }

    public void dismiss() {
        mAlertDialog.dismiss();
    }

    public boolean isShowing() {
        return mAlertDialog.isShowing();
    }

    public void show() {
        mAlertDialog.show();
    }


    /**
     * Losing focus with empty text shows the invalid-password message; gaining focus clears it, so
     * the user starts typing without an error showing.
     */
    private void setPasswordEditTextOnFocusChangeListener(Context context) {
        mPasswordEditText.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                // Handle focus lost
                if (TextUtils.isEmpty(mPasswordEditText.getText().toString())) {
                    // Clearing disables the error slot first; the following setError with a
                    // message turns it back on.
                    removeTextInputLayoutError(mPasswordInputLayout);
                    mPasswordInputLayout.setError(context.getString(R.string.invalid_password_msg));
                }
            } else {
                // Handle focus gained
                removeTextInputLayoutError(mPasswordInputLayout);
                mPasswordInputLayout.setError(null);
            }
        });
    }


    private void removeTextInputLayoutError(final TextInputLayout textInputLayout) {
        textInputLayout.setError(null);
        textInputLayout.setErrorEnabled(false);
    }

    /**
     * Checks only that the raw text is not empty. On failure it shows the error and returns false,
     * and the click handler then falls back to the no-argument callback.
     */
    private boolean validatePassword(Context context) {
        boolean isValid = !TextUtils.isEmpty(mPasswordEditText.getText().toString());
        if (!isValid) {
            mPasswordInputLayout.setError(context.getString(R.string.invalid_password_msg));
        }
        return isValid;
    }


    /**
     * A primary click arrives through the String overload only when the field was shown and not
     * empty; in every other case it uses the no-argument overload.
     */
    public interface CustomPopupClickListener {
        void onPrimaryBtnClick();

        void onPrimaryBtnClick(String message);

        void onSecondaryBtnClick();

        void onCancel();

        boolean onBackKeyPressed();
    }

    /**
     * Empty defaults let callers override only the callbacks they need; onBackKeyPressed returns
     * false, so the back key keeps its default handling.
     */
    public static class CustomPopupClickListenerAdapter implements CustomPopupClickListener {
        @Override
        public void onPrimaryBtnClick() {
        }

        @Override
        public void onPrimaryBtnClick(String message) {
        }

        @Override
        public void onSecondaryBtnClick() {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public boolean onBackKeyPressed() {
            return false;
        }

    }

    /**
     * Title and primary text are required up front; body, secondary text, listener and cancelable
     * are optional setters that return this for chaining.
     */
    public static class DeleteAccountPopUpBuilder {
        private final Context mContext;
        private final String mTitle;
        private final String mPrimaryButtonText;
        private String mSecondaryButtonText;
        private String mBodyText;

        private CustomPopupClickListener mListener;
        /**
         * Defaults to true, so back or an outside touch cancels the dialog unless
         * setCancelable(false) is called.
         */
        private boolean mCancelable = true;
        private boolean isVisible;

        public DeleteAccountPopUpBuilder(final Context context, final String primaryButtonText, final String title, boolean isVisible) {
            mContext = context;
            mPrimaryButtonText = primaryButtonText;
            mTitle = title;
            this.isVisible = isVisible;
        }

        /**
         * Each call creates a separate dialog from the builder's current values.
         */
        public DeleteAccountDialog build() {
            return new DeleteAccountDialog(isVisible, this);
        }

        public DeleteAccountPopUpBuilder setBodyText(final String bodyText) {
            mBodyText = bodyText;
            return this;
        }

        public DeleteAccountPopUpBuilder setCancelable(final boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public DeleteAccountPopUpBuilder setListener(final CustomPopupClickListener listener) {
            mListener = listener;
            return this;
        }

        public DeleteAccountPopUpBuilder setSecondaryButtonText(final String secondaryButtonText) {
            mSecondaryButtonText = secondaryButtonText;
            return this;
        }
    }
}
