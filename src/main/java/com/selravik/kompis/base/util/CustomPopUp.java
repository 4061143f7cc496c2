/*
 * Builds an AlertDialog around an inflated custom layout and sends its button clicks, cancellation
 * and back key to one CustomPopupClickListener. CustomPopUpBuilder collects the texts, the
 * listener and the cancelable flag. build() passes the builder to the private constructor, which
 * sets everything at once, so changes made to the builder afterwards don't reach a popup already
 * built. Callers then show, dismiss or query the wrapped dialog, and the adapter class lets them
 * implement only the callbacks they need.
 */
package com.selravik.kompis.base.util;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selravik.kompis.base.databinding.IkeaPopupBinding;

/**
 * The app's message dialog: a title, a text, a primary button and an optional secondary one,
 * built with CustomPopUpBuilder. Clicks, cancelling and the back key go to the listener.
 */
public class CustomPopUp {

    /**
     * Created once in the constructor and reused for every show and dismiss, so the same popup can
     * be shown again after it is dismissed.
     */
    private final AlertDialog mAlertDialog;
    private final CustomPopupClickListener mListener;

    private CustomPopUp(final CustomPopUpBuilder builder) {
        mListener = builder.mListener;
        final IkeaPopupBinding binding = IkeaPopupBinding.inflate(LayoutInflater.from(builder.mContext));
        final View layout = binding.getRoot();
        // Layout direction follows LocaleUtil rather than the device setting.
        layout.setLayoutDirection(LocaleUtil.isLanguageRTLSupported() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        // The shared layout has a password field that this popup never uses.
        binding.tilPassword.setVisibility(View.GONE);

        binding.popupBtn.setText(builder.mPrimaryButtonText);
        binding.popupOtherBtn.setText(builder.mSecondaryButtonText);
        binding.popupTitle.setText(builder.mTitle);
        binding.popupDesc.setText(builder.mBodyText);
        // A null or empty text hides its view. The primary button is always visible.
        binding.popupDesc.setVisibility(TextUtils.isEmpty(builder.mBodyText) ? View.GONE : View.VISIBLE);
        binding.popupTitle.setVisibility(TextUtils.isEmpty(builder.mTitle) ? View.GONE : View.VISIBLE);
        binding.popupOtherBtn.setVisibility(TextUtils.isEmpty(builder.mSecondaryButtonText) ? View.GONE : View.VISIBLE);

        mAlertDialog = new AlertDialog.Builder(builder.mContext).setView(layout).create();
        // The dialog is dismissed before the listener is called, so a listener that opens another
        // dialog or finishes the activity finds this one already gone.
        binding.popupBtn.setOnClickListener(view -> {
            mAlertDialog.dismiss();
            if (mListener != null) {
                mListener.onPrimaryBtnClick();
            }
        });
        binding.popupOtherBtn.setOnClickListener(view -> {
            mAlertDialog.dismiss();
            if (mListener != null) {
                mListener.onSecondaryBtnClick();
            }
        });
        // Runs only on back press or outside touch while cancelable, not on dismiss().
        mAlertDialog.setOnCancelListener((DialogInterface dialog) -> {
            if (mListener != null) {
                mListener.onCancel();
            }
        });
        // Both flags follow the builder. With false, back and outside touches don't cancel, but
        // the key listener below still sees the back key.
        mAlertDialog.setCancelable(builder.mCancelable);
        mAlertDialog.setCanceledOnTouchOutside(builder.mCancelable);
        // Back is handed to the listener first; the default handling applies unless it consumes it.
        mAlertDialog.setOnKeyListener((DialogInterface dialog, int keyCode, KeyEvent event) ->
                keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                        && mListener != null && mListener.onBackKeyPressed());
    }

    public void show() {
        mAlertDialog.show();
    }

    public void dismiss() {
        mAlertDialog.dismiss();
    }

    public boolean isShowing() {
        return mAlertDialog.isShowing();
    }

    /**
     * onBackKeyPressed is asked once per back press, when the key is released, and returning true
     * stops the dialog's own back handling, including cancelling.
     */
    public interface CustomPopupClickListener {
        void onPrimaryBtnClick();

        void onSecondaryBtnClick();

        void onCancel();

        /**
         * @return true when the back key has been handled here
         */
        boolean onBackKeyPressed();
    }

    /**
     * A listener that does nothing; callers override what they need.
     */
    public static class CustomPopupClickListenerAdapter implements CustomPopupClickListener {
        @Override
        public void onPrimaryBtnClick() {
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
     * Title and primary button text are fixed at construction. The other texts default to null,
     * which hides the body and the secondary button, and the listener defaults to none.
     */
    public static class CustomPopUpBuilder {
        private final Context mContext;
        private final String mPrimaryButtonText;
        private final String mTitle;
        private String mSecondaryButtonText;
        private String mBodyText;
        private CustomPopupClickListener mListener;
        /**
         * Dialogs can be cancelled by back and outside touch unless setCancelable(false) is called.
         */
        private boolean mCancelable = true;

        /**
         * The context is used both to inflate the layout and to build the AlertDialog, so it must
         * be one a dialog can attach to, such as an activity.
         */
        public CustomPopUpBuilder(final Context context, final String primaryButtonText, final String title) {
            mContext = context;
            mPrimaryButtonText = primaryButtonText;
            mTitle = title;
        }

        /**
         * Each call inflates a new layout and creates a new dialog, so one builder can produce
         * several independent popups.
         */
        public CustomPopUp build() {
            return new CustomPopUp(this);
        }

        public CustomPopUpBuilder setBodyText(final String bodyText) {
            mBodyText = bodyText;
            return this;
        }

        public CustomPopUpBuilder setCancelable(final boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        /**
         * Without a listener, the buttons only dismiss and back and cancel keep their default
         * behaviour.
         */
        public CustomPopUpBuilder setListener(final CustomPopupClickListener listener) {
            mListener = listener;
            return this;
        }

        public CustomPopUpBuilder setSecondaryButtonText(final String secondaryButtonText) {
            mSecondaryButtonText = secondaryButtonText;
            return this;
        }
    }
}
