/*
 * Shows a session-expired popup on a FragmentActivity, created through with(). show() does nothing
 * while this instance's popup is visible. Otherwise it looks for a popup fragment already
 * registered under a fixed tag. If one exists, it adopts that fragment and attaches the new
 * listener instead of adding a second popup.
 */
package com.selravik.kompis.util;

import androidx.fragment.app.FragmentActivity;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.view.CustomInformationPopUp;

import io.dorrevia.ui.R;

public class LogOutPopUp {

    private final FragmentActivity mActivity;
    private CustomInformationPopUp mAlertPopup;

    private LogOutPopUp(final FragmentActivity activity) {
        mActivity = activity;
    }

    public static LogOutPopUp with(FragmentActivity introActivity) {

        return new LogOutPopUp(introActivity);
    }

    public void show(CustomInformationPopUp.CustomPopUpClickListener mPopupClickListener) {
        if ((mAlertPopup == null) || !mAlertPopup.isShowing()) {

            String btnText = mActivity.getString(R.string.login);
            String mBtnNoThanksText = mActivity.getString(R.string.continue_lable);
            String popUpTitle = mActivity.getString(R.string.login_expired_popup_title);

            // Only the message depends on this configuration flag; the title and button labels
            // stay the same.
            int messageId = AppConfigManager.getInstance()
                    .isNwpSupported() ? R.string.login_expired_popup_message_nwp
                    : R.string.login_expired_popup_message;

            String message = mActivity.getString(messageId);
            String SESSION_EXPIRED_EVENT = "SESSION_EXPIRED_EVENT";
            if (mActivity.getSupportFragmentManager()
                    .findFragmentByTag(SESSION_EXPIRED_EVENT) != null) {
                mAlertPopup = (CustomInformationPopUp) mActivity.getSupportFragmentManager()
                        .findFragmentByTag(SESSION_EXPIRED_EVENT);
                mAlertPopup.setListener(mPopupClickListener);
                return;
            }

            mAlertPopup = CustomInformationPopUp.newInstance(btnText, mBtnNoThanksText,
                    popUpTitle, null, "", message, "");
            // Marked non-cancelable before being shown under the same tag that the lookup above
            // searches for.
            mAlertPopup.setCancelable(false);
            mAlertPopup.showPopup(mActivity.getSupportFragmentManager(), SESSION_EXPIRED_EVENT,
                    mPopupClickListener);
        }
    }

    /**
     * Reports only the popup that this instance created or adopted.
     */
    public boolean isShowing() {
        return mAlertPopup != null && mAlertPopup.isShowing();
    }
}
