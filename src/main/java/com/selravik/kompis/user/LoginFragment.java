/*
 * Presents an email and password sign-in form and starts an asynchronous login through
 * UserService, whose result arrives in one shared callback. The host activity must implement both
 * UserCredentialsApi and AccountInteractionListener. onAttach casts the host and reads the origin
 * and prefilled email that newInstance put in the arguments. The callback is marked valid in
 * onResume and invalid in onPause. The request id and an in-progress flag survive recreation
 * through saved state, so onResume can reattach to a pending request instead of sending a new one.
 * On success the guest state is reset, the response goes to UserService, the cart is synced,
 * credentials are saved and analytics are pushed; on failure the password is cleared and the
 * server reason code picks the dialog.
 */
package com.selravik.kompis.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.selravik.kompis.UserCredentialsApi;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.BackendRepository;
import com.selravik.kompis.base.CleverTapManager;
import com.selravik.kompis.base.aep.AdobeEventLogger;
import com.selravik.kompis.base.analytics.DeveloperAnalyticsUtil;
import com.selravik.kompis.base.analytics.LoginAnalytics;
import com.selravik.kompis.base.analytics.UsageTracker;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.fragments.ContentFragment;
import com.selravik.kompis.base.network.IkeaNetworkRequestThrowable;
import com.selravik.kompis.base.user.model.AuthResponse;
import com.selravik.kompis.base.user.model.User;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.base.util.ChromeCustomTabsHelper;
import com.selravik.kompis.base.util.ConnectionUIUtil;
import com.selravik.kompis.base.util.CustomPopUp;
import com.selravik.kompis.base.util.NetworkUtil;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.base.view.CustomInformationPopUp;
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager;
import com.selravik.kompis.util.AccountUtil;
import com.selravik.qatar.store.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

import timber.log.Timber;

/**
 * A login screen that offers login via email/password.
 */
public class LoginFragment extends ContentFragment {

    /**
     * Reason code that showPopUp sends to the password-expired popup instead of the generic error
     * dialog.
     */
    private static final String PASSWORD_EXPIRE_ERROR = "5001";
    /**
     * Reason code that opens the create-new-password dialog, using the new_password_description
     * text as its message.
     */
    private static final String PASSWORD_RESET_ERROR = "7001";
    /**
     * Reason code that opens the same create-new-password dialog as PASSWORD_RESET_ERROR, but with
     * the password_rule_error_message text.
     */
    private static final String PASSWORD_RULE_RESET_ERROR = "5005";

    /**
     * Argument key under which newInstance stores the serializable origin enum; onAttach reads it
     * back.
     */
    private final static String FRAGMENT_ORIGIN = "FRAGMENT_ORIGIN";
    /**
     * Argument key for the optional prefilled email. newInstance writes it only when the supplied
     * name is non-empty.
     */
    private static final String KEY_USER_EMAIL = "KEY_USER_EMAIL";

    /** * Views * */
    private EditText mUsernameEditText;
    /**
     * Looked up in onViewCreated; its EditText becomes mPasswordEditText, and errors are set on
     * the layout, not on the field.
     */
    private TextInputLayout mPasswordInputLayout;
    private EditText mPasswordEditText;
    private View mRootView;
    private TextInputLayout mUsernameInputLayout;

    /**
     * The host activity, cast in onAttach. After a successful login it receives the login id and
     * password through saveCredential.
     */
    private UserCredentialsApi mUserCredentialsApi;
    /** * FRAGMENT Path * */
    private ApiHelper.AccountActivityApi.OriginEnum mOriginEnum;
    /**
     * Also the host activity. It owns the progress bar and sign-up navigation, and it is told when
     * login succeeds.
     */
    private AccountInteractionListener mInteractionListener;
    /**
     * Prefilled email from the arguments, replaced by the saved email text on recreation. It is
     * written into the username field only when non-empty.
     */
    private String mEmailText;
    /**
     * Password-reset dialog, kept so showPasswordResetDialog can return early while one is already
     * visible.
     */
    private CustomInformationPopUp mAlertPopup;
    /**
     * Password-expired popup. onSaveInstanceState checks whether it is showing so
     * onActivityCreated can rebuild it after recreation.
     */
    private CustomPopUp mPwdExpirePopUp;

    // Login process
    private String mLoginId;
    /**
     * Together with mLoginId, holds the credentials captured when a request starts or reattaches.
     * The callback therefore reports what was sent, not what the user typed afterwards.
     */
    private String mPassword;
    /**
     * True from the start of a request until the callback runs. It is saved and restored so a
     * recreated fragment knows a request is pending.
     */
    private boolean mIsLoginInProgress = false;
    /**
     * Id returned by loginAsync; 0 means no request. onResume reattaches only when this is nonzero
     * and mIsLoginInProgress is set.
     */
    private long mLoginRequestId = 0L;
    /**
     * Current password-field error text, or null when there is none. It is saved so the error
     * reappears after recreation.
     */
    private String mPasswordErrorText;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Saved-state key written only when the password-expired popup is showing at save time; a
     * missing key reads back as false.
     */
    private static final String PASSWORD_EXPIRE_POPUP = "PASSWORD_EXPIRE_POPUP";
    /**
     * Child-fragment tag used to find an existing reset dialog, so a second one is not added.
     */
    private static final String PASSWORD_RESET_POPUP = "PASSWORD_RESET_POPUP";
    /**
     * Child-fragment tag shared by the generic error and paused-account popups; showErrorPopUp
     * returns early if a fragment with this tag exists.
     */
    private static final String PASSWORD_ERROR_POPUP = "PASSWORD_ERROR_POPUP";
    private static final String KEY_EYES_OPEN = "KEY_EYES_OPEN0";
    private static final String KEY_EMAIL_CONTENT = "KEY_EMAIL_CONTENT";
    private static final String EMAIL_HAS_FOCUS = "EMAIL_HAS_FOCUS";
    private static final String KEY_PASS_CONTENT = "KEY_PASS_CONTENT";
    private static final String PASSWORD_HAS_FOCUS = "PASSWORD_HAS_FOCUS";
    /**
     * The request id and the in-progress flag are saved together because onResume needs both to
     * reattach.
     */
    private static final String LOGIN_REQUEST_ID = "LOGIN_REQUEST_ID";
    private static final String LOGIN_IN_PROCESS = "LOGIN_IN_PROCESS";
    private static final String LOGIN_ERROR_POPUP = "LOGIN_ERROR_POPUP";
    private static final String LOGIN_ERROR_POPUP_MSG = "LOGIN_ERROR_POPUP_MSG";
    private static final String KEY_PASSWORD_ERROR_VISIBLE = "KEY_PASSWORD_ERROR_VISIBLE";

    /**
     * Reason code that shows the account-paused title and message through the generic error popup.
     */
    private static final String PAUSED_ACCOUNT_ERROR = "4010";

    @NonNull
    private final ServiceCallback<AuthResponse> mServiceCallback = new ServiceCallback<AuthResponse>() {
        @Override
        public void done(final AuthResponse result, final Exception e) throws IOException, IkeaNetworkRequestThrowable {

            // The flag is cleared first on both paths. mLoginRequestId stays nonzero, but with the
            // flag false onResume will not reattach to this finished request.
            mIsLoginInProgress = false;
            showProgress(false);

            // Success needs a non-null result that reports authentication success. A null result,
            // such as one that comes with an exception, falls through to the failure branch.
            if (result != null && result.isAuthSuccessful()) {
                // Clears the bag id and guest session before the response is handed to UserService
                // for the signed-in user.
                reset();
                // handle login in UserService, not here
                UserService.getInstance().handleUserLogin(result, mLoginId, false, null);

                // initiate sign in tracking
                UsageTracker.i().loginSuccess(result.getEncFamilyCardID(), mOriginEnum, false);

                // The host is told before the cart sync starts; the sync runs through its own
                // callback, and its outcome is only logged.
                mInteractionListener.onLoginSuccess();
                // Without a connection the cart sync is skipped and only a network toast is shown,
                // but the login is still handled as successful.
                if (NetworkUtil.isConnectionAvailable(getContext())) {
                    try {
                        ShoppingCartManager.getInstance()
                                .syncShoppingCart(new ServiceCallback<Boolean>() {
                                    @Override
                                    protected void done(Boolean result, Exception error) {
                                        // The Boolean may be null, and null is logged as a failed
                                        // sync.
                                        if(result != null && result) {
                                            Timber.e(" sync cart result: %s", "success");
                                        } else {
                                            Timber.e(" sync cart result: %s", "failed");
                                        }
                                    }
                                });

                    } catch (Exception e1) {
                        // Any exception thrown while starting the sync is logged and swallowed, so
                        // the credential save and analytics below still run.
                        Timber.e("Some Exception Occured while merging online and local cart!");
                    }

                } else {
                    ConnectionUIUtil.showNetworkToast(getContext(), false);

                }

                // Saves the values captured at request time, not the current field contents. After
                // a reattach these are what the restored fields held at that moment.
                mUserCredentialsApi.saveCredential(mLoginId, mPassword);
                LoginAnalytics.loginType("email address");

                // Reads back the user that handleUserLogin just set up; these fields feed the
                // on-login analytics profile.
                User user = UserService.getInstance().getUser();
                HashMap<String, Object> prop = new HashMap<>();
                prop.put("email", user.getEmail());
                prop.put("firstName", user.getFirstName());
                prop.put("lastName", user.getLastName());
                prop.put("Name", user.getUserName());
                prop.put("Identity", user.getUserId());
                CleverTapManager.sendOnloginProperties(prop);

                AdobeEventLogger.pushLoginEvent(user, "1.2.2", "login");

            } else {
                // The password is cleared on every failure, whatever the reason.
                resetPasswordField();

                // An empty code means the response carried no reason. showPopUp then uses the
                // generic message that UiUtil2.getErrorMsg builds from the exception; for example,
                // a null result with a network exception gives code "" and the generic dialog.
                String errorReasonCode = "";
                // Each link is checked because the result, its authentication result or its reason
                // may be null.
                if (result != null && result.getAuthenticationResult() != null
                        && result.getAuthenticationResult().getAuthReason() != null) {
                    errorReasonCode = result.getAuthenticationResult().getAuthReason().getReasonCode();
                    showPopUp(errorReasonCode, e);
                } else {
                    showPopUp(errorReasonCode, e);
                }

                CleverTapManager.pushEvent("login_failure");

                // initiate sign in tracking
                UsageTracker.i().loginFailed(mOriginEnum, false, errorReasonCode);

                // The code is logged even when empty, which gives the text "Login failed, reason
                // code: " with nothing after it.
                DeveloperAnalyticsUtil.logEvent("Login failed, reason code: " + errorReasonCode);
            }
        }
    };

    private static HashMap<String, Object> getServerDebugData() {
        HashMap<String, Object> data = new HashMap<>();
        BackendRepository repo = BackendRepository.getInstance();
        data.put("serverUri", repo.getServicesBaseUrl());
        data.put("restServerUri", repo.getServicesBaseUrl());
        return data;
    }

    /**
     * Always stores the origin, even when null. The email is stored only when non-empty, so
     * onAttach reads null for a missing email.
     */
    @NonNull
    public static LoginFragment newInstance(final ApiHelper.AccountActivityApi.OriginEnum originEnum, final String userName) {
        LoginFragment fragment = new LoginFragment();
        Bundle bundle = new Bundle();

        bundle.putSerializable(FRAGMENT_ORIGIN, originEnum);

        if (!TextUtils.isEmpty(userName))
            bundle.putString(KEY_USER_EMAIL, userName);

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Clears the password error whenever the field gains focus. On losing focus it clears the
     * error only if the field is still empty, so a non-empty field keeps any error set meanwhile.
     */
    private void setPasswordEditTextOnFocusChangeListener() {
        mPasswordEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (isPasswordEmpty()) {
                    removeTextInputLayoutError(mPasswordInputLayout);
                    // Cleared together with the layout error so onSaveInstanceState does not bring
                    // back an error that is no longer shown.
                    mPasswordErrorText = null;
                }
            } else {
                removeTextInputLayoutError(mPasswordInputLayout);
                mPasswordErrorText = null;
            }
        });
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_login, container, false);

        return mRootView;
    }

    /**
     * Besides clearing the text, disabling the error removes the error view the layout had
     * reserved.
     */
    private void removeTextInputLayoutError(@NonNull final TextInputLayout tLayout) {
        tLayout.setError(null);
        tLayout.setErrorEnabled(false);
    }

    /**
     * Needs mRootView from onCreateView, and mEmailText and mOriginEnum from onAttach; both run
     * before this method.
     */
    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set up the login form.
        mUsernameInputLayout = mRootView.findViewById(R.id.til_email);
        mPasswordInputLayout = mRootView.findViewById(io.dorrevia.ui.R.id.til_password);
        mUsernameEditText = mUsernameInputLayout.getEditText();
        mPasswordEditText = mPasswordInputLayout.getEditText();

        // The username hint depends on whether the config reports full membership; the same check
        // picks the sign-up text below.
        if (isFamilyFull()) {
            mUsernameInputLayout.setHint(getString(io.dorrevia.ui.R.string.prompt_email_new));
        } else {
            mUsernameInputLayout.setHint(getString(io.dorrevia.ui.R.string.prompt_non_family_email_new));
        }

        if ( !TextUtils.isEmpty(mEmailText))
            mUsernameEditText.setText(mEmailText);

        mRootView.findViewById(R.id.email_sign_in_button).setOnClickListener(mOnClickListener);
        mRootView.findViewById(R.id.sign_up_button).setOnClickListener(mOnClickListener);
        mRootView.findViewById(R.id.forgot_password).setOnClickListener(mOnClickListener);

        // The keyboard Done action and the null action, as sent by a hardware Enter, run the same
        // path as the sign-in button. Returning true consumes the event.
        mPasswordEditText.setOnEditorActionListener((textView, id, keyEvent) -> {
            if (id == EditorInfo.IME_NULL || id == EditorInfo.IME_ACTION_DONE) {
                attemptLogin();
                return true;
            }
            return false;
        });

        // Family origin shows the benefit and header texts. Any other origin, including a null one
        // when no arguments were given, gets the sign-up text instead.
        if (ApiHelper.AccountActivityApi.OriginEnum.FROM_FAMILY.equals(mOriginEnum)) {
            TextView ikeaCardInfo = mRootView.findViewById(R.id.ikea_card_info);
            mRootView.findViewById(R.id.benefits).setVisibility(View.VISIBLE);
            ikeaCardInfo.setVisibility(View.VISIBLE);

            // Light membership replaces the card-info text from the layout; otherwise the layout
            // text stays.
            if (AppConfigManager.getInstance().isMemberLight())
                ikeaCardInfo.setText(
                        getString(io.dorrevia.ui.R.string.ikea_account_benefits_light_family));

            mRootView.findViewById(R.id.family_login_header_info).setVisibility(View.VISIBLE);
        } else {
            TextView signUpInfo = mRootView.findViewById(R.id.sign_up_info);
            if (isFamilyFull()) {
                signUpInfo.setText(getString(io.dorrevia.ui.R.string.dont_have_ikea_account));
            } else {
                signUpInfo.setText(getString(io.dorrevia.ui.R.string.dont_have_ikea_account_for_non_family));
            }
        }

        setPasswordEditTextOnFocusChangeListener();
    }

    /**
     * A null or empty saved password leaves the field as it is. When the field had focus, focus is
     * requested again and the cursor is put at the end of the text.
     */
    private void restorePasswordEditBoxState(final boolean passwordHasFocus, final String strPassword) {
        if (!TextUtils.isEmpty(strPassword)) {
            mPasswordEditText.setText(strPassword);
        }

        if (passwordHasFocus) {
            mPasswordInputLayout.requestFocus();
            mPasswordEditText.setSelection(mPasswordEditText.getText().length());
        }
    }

    @Override
    protected CharSequence getTitle() {
        return getString(io.dorrevia.ui.R.string.log_in);
    }

    /**
     * Runs after onViewCreated, so the field references already exist. A saved email overrides the
     * argument prefill from onViewCreated. Only the flag and request id are restored here; the
     * reattach itself happens in onResume.
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            // The restored error is shown again only when it is non-empty.
            mPasswordErrorText = savedInstanceState.getString(KEY_PASSWORD_ERROR_VISIBLE, null);
            if ( !TextUtils.isEmpty(mPasswordErrorText)) {
                mPasswordInputLayout.setError(mPasswordErrorText);
            }

            mIsLoginInProgress = savedInstanceState.getBoolean(LOGIN_IN_PROCESS, false);
            mLoginRequestId = savedInstanceState.getLong(LOGIN_REQUEST_ID, 0);

            Timber.i("mIsLoginInProgress :: %s", mIsLoginInProgress);

            String errorPopupMsg = savedInstanceState.getString(LOGIN_ERROR_POPUP_MSG, "");

            if (savedInstanceState.getBoolean(LOGIN_ERROR_POPUP, false)) {
                showErrorPopUp(errorPopupMsg);
            }

            // Restore the email editbox content.
            if (savedInstanceState.containsKey(KEY_EMAIL_CONTENT)) {
                mEmailText = savedInstanceState.getString(KEY_EMAIL_CONTENT);
                mUsernameEditText.setText(mEmailText);
            }

            // Focus and cursor position are restored separately from the text, with the cursor
            // placed after the last character.
            if (savedInstanceState.getBoolean(EMAIL_HAS_FOCUS, false)) {
                mUsernameInputLayout.requestFocus();
                mUsernameEditText.setSelection(mUsernameEditText.getText().length());
            }

            boolean passwordHasFocus = savedInstanceState.getBoolean(PASSWORD_HAS_FOCUS, false);
            String strPassword = savedInstanceState.getString(KEY_PASS_CONTENT);
            restorePasswordEditBoxState(passwordHasFocus, strPassword);

            if (savedInstanceState.getBoolean(PASSWORD_EXPIRE_POPUP, false)) {
                showPasswordExpiredPopUp();
            }

        }
    }

    /**
     * Uses the full-site login URL when isNwpSupported is true and the mobile login URL otherwise.
     * If the chosen URL is empty, nothing opens and no app exit is tracked.
     */
    private void handlePasswordExpire() {

        String fullSiteUrl;
        if (AppConfigManager.getInstance().isNwpSupported()) {
            fullSiteUrl = AppConfigManager.getInstance().getFullsiteLoginUrl();
        } else {
            fullSiteUrl = AppConfigManager.getInstance().getMobileLoginUrl();
        }

        Timber.i("Password expire Uri :: %s", fullSiteUrl);

        if (!TextUtils.isEmpty(fullSiteUrl)) {
            ChromeCustomTabsHelper.openUrl(getActivity(), fullSiteUrl);
            UsageTracker.i().trackExitApp("password_temporary",
                                          fullSiteUrl, UsageTracker.ScreenType.LOGIN);
        }
    }

    /**
     * The callback is marked valid before any reattach. For example, after a rotation during a
     * request, the restored flag is true and the id is nonzero, so the fragment reattaches.
     */
    @Override
    public void onResume() {
        super.onResume();
        mServiceCallback.markValid();

        if (mIsLoginInProgress && 0 != mLoginRequestId) {
            attachToExistingLoginRequest();
        }

        UsageTracker.i().viewLogin();
    }

    /**
     * The credentials are read again from the current fields, which onActivityCreated restored,
     * because mLoginId and mPassword are not saved. If login is disabled in the config, a toast is
     * shown and the password cleared.
     */
    private void attachToExistingLoginRequest() {
        removeTextInputLayoutError(mUsernameInputLayout);

        mLoginId = mUsernameEditText.getText().toString();
        mPassword = mPasswordEditText.getText().toString();
        if(AppConfigManager.getInstance().isLoginEnabled()) {
            showProgress(true);
            mIsLoginInProgress = true;
            mServiceCallback.markValid();
            // Hands this callback to UserService for the pending request with the saved id,
            // instead of sending a new login.
            UserService.getInstance().attachRequest(mLoginRequestId, mServiceCallback);
        } else {
            UiUtil2.showCustomToast(io.dorrevia.ui.R.string.login_disabled_message, getActivity());
            resetPasswordField();
        }
    }

    /**
     * Empty fields are left out of the saved state, so restoring leaves them untouched.
     */
    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Email Data
        if (!TextUtils.isEmpty(mUsernameEditText.getText())) {
            outState.putString(KEY_EMAIL_CONTENT, mUsernameEditText.getText().toString());
        }

        outState.putBoolean(EMAIL_HAS_FOCUS, mUsernameEditText.hasFocus());

        // Pass Data

        if (!TextUtils.isEmpty(mPasswordEditText.getText())) {
            outState.putString(KEY_PASS_CONTENT, mPasswordEditText.getText().toString());
        }

        outState.putBoolean(PASSWORD_HAS_FOCUS, mPasswordEditText.hasFocus());

        // Eye Open
        outState.putBoolean(KEY_EYES_OPEN, mPasswordEditText.isSelected());

        outState.putBoolean(LOGIN_IN_PROCESS, mIsLoginInProgress);
        outState.putLong(LOGIN_REQUEST_ID, mLoginRequestId);

        // The key is written only when the popup is showing; otherwise it is missing and reads
        // back as false.
        if (mPwdExpirePopUp != null && mPwdExpirePopUp.isShowing()) {
            outState.putBoolean(PASSWORD_EXPIRE_POPUP, mPwdExpirePopUp.isShowing());
        }

        // Saved even when null; onActivityCreated then skips reapplying the error.
        outState.putString(KEY_PASSWORD_ERROR_VISIBLE, mPasswordErrorText);
    }

    /**
     * Attempts to sign in with the credentials entered in the login form. If the password is
     * missing, an error is presented and no actual login attempt is made.
     */
    private void attemptLogin() {

        // Validation comes before the connectivity check, and each returns early, so no request
        // starts with an empty password or without a connection.
        if (!validateCredentials()) {
            return;
        }

        if (!NetworkUtil.isConnectionAvailable(getActivity())) {
            ConnectionUIUtil.showNetworkToast(getActivity(), false);
            return;
        }

        UiUtil2.hideKeyBoard(mPasswordEditText.getContext(), mPasswordEditText);

        // Store values at the time of the login attempt.
        mLoginId = mUsernameEditText.getText().toString();
        mPassword = mPasswordEditText.getText().toString();
        // Login can be turned off by config. In that case a toast is shown, only the password is
        // cleared and no request is made.
        if(AppConfigManager.getInstance().isLoginEnabled()) {
            // Show a progress spinner, and kick off a background task to
            // perform the user login attempt.
            showProgress(true);
            mServiceCallback.markValid();
            // The returned id is kept so onResume can reattach after recreation; the in-progress
            // flag is set after the call returns.
            mLoginRequestId = UserService.getInstance().loginAsync(mLoginId, mPassword, mServiceCallback);
            mIsLoginInProgress = true;
        } else {
            UiUtil2.showCustomToast(io.dorrevia.ui.R.string.login_disabled_message, getActivity());
            mPasswordEditText.setText("");
        }
    }

    /**
     * Counterpart of markValid in onResume. The keyboard is hidden for both fields only while an
     * activity is attached.
     */
    @Override
    public void onPause() {
        mServiceCallback.markInvalid();
        super.onPause();
        FragmentActivity activity = getActivity();

        if (activity != null) {
            UiUtil2.hideKeyBoard(activity, mUsernameInputLayout);
            UiUtil2.hideKeyBoard(activity, mPasswordInputLayout);
        }
    }

    /**
     * Delegates to the host listener set in onAttach, so this must not be called before attach.
     */
    private void showProgress(final boolean show) {
        mInteractionListener.showProgressBar(show);
    }

    /**
     * The popup cannot be cancelled; its primary button opens the login URL through
     * handlePasswordExpire. The reference is stored so onSaveInstanceState can check whether it is
     * showing.
     */
    private void showPasswordExpiredPopUp() {
        mPwdExpirePopUp = new CustomPopUp.CustomPopUpBuilder(getActivity(),
                                                             getString(io.dorrevia.ui.R.string.ikea_com),
                                                             getString(io.dorrevia.ui.R.string.password_expired_error_msg))
                .setSecondaryButtonText(getString(io.dorrevia.ui.R.string.cancel))
                .setCancelable(false)
                .setListener(new CustomPopUp.CustomPopupClickListenerAdapter() {
                    @Override
                    public void onPrimaryBtnClick() {
                        handlePasswordExpire();
                    }
                }).build();

        mPwdExpirePopUp.show();
    }

    private void resetPasswordField() {
        mPasswordEditText.setText("");
    }

    /**
     * Uses the upper-cased login-failed string, in the default locale, as the title.
     */
    private void showErrorPopUp(String msg) {
        showErrorPopUp(getString(io.dorrevia.ui.R.string.login_failed).toUpperCase(Locale.getDefault()), msg);
    }

    /**
     * Returns early when a popup with the PASSWORD_ERROR_POPUP tag is already in the child
     * fragment manager, for example one restored after recreation, so a duplicate is not stacked
     * on top.
     */
    private void showErrorPopUp(String strTitle, String strMessage) {

        if (getChildFragmentManager().findFragmentByTag(PASSWORD_ERROR_POPUP) != null)
            return;

        // No negative button
        String strNeativeText = "";

        CustomInformationPopUp customPopUp = CustomInformationPopUp.newInstance(getString(io.dorrevia.ui.R.string.ok),
                                                                                strNeativeText, strTitle, null, "", strMessage, "");

        customPopUp.showPopup(getChildFragmentManager(), PASSWORD_ERROR_POPUP, null);

        customPopUp.setCancelable(false);
    }

    /**
     * Returns early when detached, because getString and the popups need an activity. Routing
     * examples: "5005" gives the reset dialog with the rule message, "4010" the paused dialog, and
     * "" the generic error popup.
     */
    private void showPopUp(final String errorCode, final Exception exception) {
        if(getActivity() == null) return;
        Timber.i("Login error Code : %s", errorCode);
        if (PASSWORD_EXPIRE_ERROR.equals(errorCode)) {
            showPasswordExpiredPopUp();
        }
        else if (PASSWORD_RESET_ERROR.equals(errorCode) || PASSWORD_RULE_RESET_ERROR.equals(
                errorCode)) {
            showPasswordResetDialog(errorCode);
        } else if (PAUSED_ACCOUNT_ERROR.equals(errorCode)) {
            showPausedAccountDialog();
        } else {
            showErrorPopUp(UiUtil2.getErrorMsg(errorCode, exception, getActivity()));
        }
    }

    /**
     * The host must implement both interfaces, otherwise a ClassCastException naming the context
     * is thrown. The arguments are read here so the origin and email are ready before
     * onViewCreated.
     */
    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);

        try {
            mUserCredentialsApi = (UserCredentialsApi) context;
            mInteractionListener = (AccountInteractionListener) context;
        } catch (@NonNull final ClassCastException e) {
            throw new ClassCastException(
                    context.toString() + " must be a UserCredentialsApi and " + "AccountInteractionListener");
        }

        Bundle bundle = getArguments();

        if (bundle != null) {
            mOriginEnum = (ApiHelper.AccountActivityApi.OriginEnum) bundle.getSerializable(FRAGMENT_ORIGIN);

            mEmailText = bundle.getString(KEY_USER_EMAIL, null);
        }

    }

    /**
     * Hides the progress bar first, then returns if the tracked dialog is already showing. If a
     * fragment with the reset tag exists, such as one the fragment manager restored, it is reused
     * and given the new listener instead of adding another.
     */
    private void showPasswordResetDialog(@NonNull final String errorCode) {
        showProgress(false);

        if (mAlertPopup != null && mAlertPopup.isShowing()) {
            return;
        }

        CustomInformationPopUp.CustomPopUpClickListener listener;
        listener = new CustomInformationPopUp.CustomPopUpClickListener() {
            @Override
            public void onPrimaryBtnClick() {
                // Opens password recovery with true, whereas the forgot-password button passes
                // false.
                AccountUtil.handlePasswordRecovery(getActivity(), true);
            }

            @Override
            public void onSecondaryBtnClick() {
            }
        };

        if (getChildFragmentManager().findFragmentByTag(PASSWORD_RESET_POPUP) != null) {
            mAlertPopup = (CustomInformationPopUp) getChildFragmentManager().findFragmentByTag(PASSWORD_RESET_POPUP);
            mAlertPopup.setListener(listener);
        } else {

            // The prompt stays null for any other code, but showPopUp calls this only with the two
            // reset codes.
            String brandedPrompt = null;
            if (PASSWORD_RESET_ERROR.equals(errorCode)) {
                brandedPrompt = getString(io.dorrevia.ui.R.string.new_password_description);
            } else if (PASSWORD_RULE_RESET_ERROR.equals(errorCode)) {
                brandedPrompt = getString(io.dorrevia.ui.R.string.password_rule_error_message);
            }

            mAlertPopup = CustomInformationPopUp.newInstance(getString(io.dorrevia.ui.R.string.create_new_password),
                                                             getString(io.dorrevia.ui.R.string.cancel), getString(io.dorrevia.ui.R.string.new_password_required),
                                                             null, "", brandedPrompt, "");

            mAlertPopup.setCancelable(false);
            mAlertPopup.showPopup(getChildFragmentManager(), PASSWORD_RESET_POPUP, listener);

        }
    }
    /**
     * Reuses the generic error popup and its tag, so it is not shown while another error popup is
     * present.
     */
    private void showPausedAccountDialog() {
        showErrorPopUp(getString(io.dorrevia.ui.R.string.account_paused_title),
                getString(io.dorrevia.ui.R.string.account_paused_msg));
    }

    /**
     * Clears focus from both fields first, which also runs the password focus listener. The result
     * is whatever validatePassword returns.
     */
    private boolean validateCredentials() {
        mUsernameInputLayout.clearFocus();
        mPasswordInputLayout.clearFocus();

        if (!validatePassword()) {
            return false;
        }

        return true;
    }

    /**
     * Reads the password field despite the local variable's name; used by the focus listener.
     */
    private  boolean isPasswordEmpty()
    {
        String strEmailId = mPasswordEditText.getText().toString();

        return TextUtils.isEmpty(strEmailId);
    }

    /**
     * For an empty password this sets the error text on the layout and keeps it in
     * mPasswordErrorText so it survives recreation; then it returns false.
     */
    private  boolean validatePassword()
    {
        boolean isPasswordNoEmpty = true;

        String strEmailId = mPasswordEditText.getText().toString();

        if (TextUtils.isEmpty(strEmailId))
        {
            isPasswordNoEmpty = false;
            mPasswordErrorText = getString(io.dorrevia.ui.R.string.invalid_password_msg);
            mPasswordInputLayout.setError(mPasswordErrorText);
        }

        return isPasswordNoEmpty;
    }

    private boolean isFamilyFull()
    {
       return AppConfigManager.getInstance().isMemberFull();
    }

    /**
     * Called only on a successful login, before UserService handles the new user.
     */
    private void reset()
    {
        UserService.getInstance().resetBagId();
        UserService.getInstance().resetGuestSession();
    }

    /**
     * Dispatches on view id. Sign-up passes the origin to the host, forgot-password tracks the tap
     * before opening recovery, and sign-in runs the same path as the keyboard action.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {

            final int validId = v.getId();

            switch (validId) {

                case R.id.sign_up_button: {
                    mInteractionListener.showSignUpOptions(mOriginEnum);
                    break;
                }
                case R.id.forgot_password: {
                    if (null != getActivity()) {
                        UsageTracker.i().forgotPassword();
                        AccountUtil.handlePasswordRecovery(getActivity(), false);
                    } else {
                        Timber.e("Activity was null, this should not be possible!");
                    }
                    break;
                }
                case R.id.email_sign_in_button: {
                    attemptLogin();
                    break;
                }
            }
        }
    };
}
