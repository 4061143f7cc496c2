/*
 * Collects a phone number, checks it on every keystroke and asks SsoService to send an OTP, then
 * hands the number to the host so it can show the OTP form. The host activity is taken as the
 * AccountInteractionListener in onAttach, and the callback, clicks and progress display all go
 * through it. The in-progress flag and the request id are saved with the instance state, so after
 * recreation onResume can attach the callback to the pending request instead of sending a new one.
 * The shared callback is marked valid on resume, invalid on pause, and valid again before each
 * request.
 */
package com.selravik.kompis.user.sso;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.selravik.alfuttaim.store.databinding.FragmentSigninWithPhoneNumberBinding;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.BackendRepository;
import com.selravik.kompis.base.CleverTapManager;
import com.selravik.kompis.base.analytics.DeveloperAnalyticsUtil;
import com.selravik.kompis.base.analytics.UsageTracker;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.fragments.ContentFragment;
import com.selravik.kompis.base.user.service.SsoService;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.base.user.ssomodel.PhoneAuthResponse;
import com.selravik.kompis.base.util.ConnectionUIUtil;
import com.selravik.kompis.base.util.NetworkUtil;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.base.view.CustomInformationPopUp;
import com.selravik.kompis.user.AccountInteractionListener;
import com.selravik.kompis.util.SsoUtil;
import com.selravik.kompis.util.ValidateUtils;
import com.selravik.qatar.store.R;

import java.util.HashMap;

import timber.log.Timber;

/**
 * Built through newInstance so the origin travels in the arguments, and shown in an activity that
 * implements AccountInteractionListener.
 */
public class SignInWithPhoneNumberFragment extends ContentFragment {

    /**
     * Keys for the arguments and the saved state. LOGIN_ERROR_POPUP is also the tag of the error
     * dialog in the child fragment manager.
     */
    private static final String FRAGMENT_ORIGIN = "FRAGMENT_ORIGIN";
    private static final String PHONE_HAS_FOCUS = "PHONE_HAS_FOCUS";
    private static final String KEY_USER_PHONE = "KEY_USER_PHONE";
    private static final String KEY_PHONE_CONTENT = "KEY_PHONE_CONTENT";
    private static final String KEY_PASSWORD_ERROR_VISIBLE = "KEY_PASSWORD_ERROR_VISIBLE";
    private static final String LOGIN_ERROR_POPUP = "LOGIN_ERROR_POPUP";
    private static final String LOGIN_ERROR_POPUP_MSG = "LOGIN_ERROR_POPUP_MSG";
    private static final String LOGIN_IN_PROCESS = "LOGIN_IN_PROCESS";
    private static final String LOGIN_REQUEST_ID = "LOGIN_REQUEST_ID";
    /**
     * Paused account error Code
     */
    private static final String PAUSED_ACCOUNT_ERROR = "4010";
    /**
     * Set in onAttach and used without a null check by the callback, the click handler and
     * showProgress, so those rely on onAttach having run.
     */
    private AccountInteractionListener mInteractionListener;


    /**
     * Read from the arguments in onAttach and passed on to analytics and to every navigation call
     * on the listener.
     */
    private ApiHelper.AccountActivityApi.OriginEnum originEnum;
    private FragmentSigninWithPhoneNumberBinding binding = null;
    /**
     * Together with mLoginRequestId, marks a pending OTP request. onResume reattaches only when
     * this is true and the id is not 0.
     */
    private boolean mIsLoginInProgress = false;
    /**
     * Text to restore into the field, read from the arguments or from the saved state.
     */
    private String mPhoneNumberText;
    /**
     * Number captured when a request starts or reattaches, and passed to the OTP form on success.
     */
    private String mLoginPhoneNumber;
    private long mLoginRequestId = 0;
    /**
     * Error currently shown under the field, or null once cleared. It is saved and restored across
     * recreation.
     */
    private String mPhoneNumberErrorText;
    /**
     * Handles both a fresh send and a reattached request. It clears the busy flag and the progress
     * bar first, so every outcome ends the busy state.
     */
    private final ServiceCallback<PhoneAuthResponse> mServiceCallback = new ServiceCallback<PhoneAuthResponse>() {
        @Override
        public void done(final PhoneAuthResponse result, final Exception exception) {
            mIsLoginInProgress = false;
            showProgress(false);

            // getStatusCode can be null, so it is checked before the comparison with 200, which
            // unboxes it.
            if ((result != null) && (result.getStatusCode() != null) && (result.getStatusCode() == 200)) {
                // Clears the bag id and the guest session before moving on to OTP entry.
                reset();
                UiUtil2.showCustomToast(result.getMessage(), getActivity());
                mInteractionListener.showPhoneOtpForm(originEnum, mLoginPhoneNumber);
            } else {
                // Stays empty when the server gives no error code, and that empty value is what
                // the analytics calls receive.
                String errorCode = "";
                // A server error code puts the server message inline under the field. A null
                // result or a missing code, such as after an exception, shows a popup built from
                // the exception instead.
                if ((result != null) && (result.getErrorCode() != null)) {
                    errorCode = result.getErrorCode();
                    setErrorMessage(result.getMessage());
                } else {
                    showPopUp(errorCode, exception);
                }
                CleverTapManager.pushEvent("login_failure");
                UsageTracker.i().loginFailed(originEnum, false, errorCode);

                DeveloperAnalyticsUtil.logEvent("Otp sending failed, reason code: " + errorCode);
                DeveloperAnalyticsUtil.logEvent("Otp sending failed, exception : " + exception);
                // The result is serialized with Gson only for the log line; a null result prints
                // as null.
                Timber.e(" mServiceCallback result: %s", "Otp sending in failed," + new Gson().toJson(result));
            }
        }
    };
    /**
     * One listener serves both clickable views and dispatches on the view id.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {

            switch (v.getId()) {
                case R.id.button_signIn:
                    attemptOtpSend();
                    break;
                case R.id.textView_loginWithEmail:
                    mInteractionListener.onLoginWithEmailForm(originEnum);
                    break;

            }
        }
    };

    /**
     * Both entries hold the same SSO base URL from BackendRepository.
     */
    private static HashMap<String, Object> getServerDebugData() {
        HashMap<String, Object> ssoServerData = new HashMap<>();
        BackendRepository instance = BackendRepository.getInstance();
        ssoServerData.put("serverUri", instance.getSSOServicesBaseUrl());
        ssoServerData.put("restServerUri", instance.getSSOServicesBaseUrl());
        return ssoServerData;
    }

    /**
     * Use this factory method to create a new instance of this fragment using the provided parameters.
     *
     * @return A new instance of fragment SignInWithPhoneNumberFragment.
     */
    public static SignInWithPhoneNumberFragment newInstance(
            final ApiHelper.AccountActivityApi.OriginEnum originEnum) {
        // The origin is stored as a Serializable and read back in onAttach, so it survives when
        // the framework recreates the fragment.
        final SignInWithPhoneNumberFragment fragment = new SignInWithPhoneNumberFragment();

        final Bundle fragmentArgument = new Bundle();
        fragmentArgument.putSerializable(FRAGMENT_ORIGIN, originEnum);
        fragment.setArguments(fragmentArgument);
        return fragment;
    }

    @Override
    @SuppressWarnings("squid:S1168")
        /* NOT NULL as we perform an inflate operation here */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Not attached here because the fragment container adds the root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signin_with_phone_number, container, false);
        // Ties the binding to the view lifecycle rather than the fragment's, which outlives the
        // view.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    private void removeTextInputLayoutError(final TextView textViewError) {
        textViewError.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The field starts with the bold phone code, and the text watcher added below keeps a
        // prefix in place.
        binding.edittextPhone.setText(SsoUtil.getBoldPhoneCode());
        binding.edittextPhone.append("");

        // A number passed in the arguments replaces the prefix-only text.
        if (!TextUtils.isEmpty(mPhoneNumberText)) {
            binding.edittextPhone.setText(mPhoneNumberText);
        }

        binding.buttonSignIn.setOnClickListener(mOnClickListener);
        binding.textViewLoginWithEmail.setOnClickListener(mOnClickListener);

        // IME_NULL covers a hardware Enter key and IME_ACTION_DONE the keyboard's action key.
        // Returning true consumes the event.
        binding.edittextPhone.setOnEditorActionListener((TextView textView, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
                attemptOtpSend();
                return true;
            }
            return false;
        });
        setPhoneNumberEditTextOnFocusChangeListener();
        setPhoneEditTextChangeListener();
    }

    private void setPhoneNumberEditTextOnFocusChangeListener() {
        // Gaining focus always clears the error. Losing focus clears it only when the field is
        // empty, so the error for a wrong number stays visible.
        binding.edittextPhone.setOnFocusChangeListener((View view, boolean hasFocus) -> {
            if (!hasFocus) {
                if (isPhoneNumberEmpty()) {
                    removeTextInputLayoutError(binding.textViewPhoneError);
                    mPhoneNumberErrorText = null;
                }
            } else {
                removeTextInputLayoutError(binding.textViewPhoneError);
                mPhoneNumberErrorText = null;
            }
        });
    }

    private void setPhoneEditTextChangeListener() {
        binding.edittextPhone.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Any edit that removes the leading "+971" resets the field to the bold phone code
                // and moves the cursor to the end. For example, clearing the field to "" puts the
                // code back.
                if (!s.toString().startsWith("+971")) {
                    binding.edittextPhone.setText(SsoUtil.getBoldPhoneCode());
                    Selection.setSelection(binding.edittextPhone.getText(), binding.edittextPhone.getText().length());
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The hint shows only while the field holds nothing but the prefix. "+971 " trims
                // to "+971" and shows it; "+9715" hides it.
                if (s.toString().trim().equals("+971")
                ) {
                    binding.tvPhoneNumberHint.setVisibility(View.VISIBLE);
                } else {
                    binding.tvPhoneNumberHint.setVisibility(View.GONE);
                }
                // Runs validation on every change, so the error text updates while the user types.
                validatePhone();
            }
        });
    }

    /**
     * If there are any existing state (such as error messages) to recover, then it will be restored here.
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        // Runs after onViewCreated, so text restored here overrides the prefix set there.
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            // This key holds the phone error text written by onSaveInstanceState.
            mPhoneNumberErrorText = savedInstanceState.getString(KEY_PASSWORD_ERROR_VISIBLE, null);

            if (!TextUtils.isEmpty(mPhoneNumberErrorText)) {
                binding.textViewPhoneError.setError(mPhoneNumberErrorText);
                binding.textViewPhoneError.setVisibility(View.VISIBLE);
            }

            // The flag and id are restored so that onResume can attach to the request that was
            // running before recreation.
            mIsLoginInProgress = savedInstanceState.getBoolean(LOGIN_IN_PROCESS, false);
            mLoginRequestId = savedInstanceState.getLong(LOGIN_REQUEST_ID, 0);
            Timber.i("mIsLoginInProgress :: %s", mIsLoginInProgress);
            // The popup is rebuilt only when its flag was saved; the message defaults to empty.
            final String stringVisible = savedInstanceState.getString(LOGIN_ERROR_POPUP_MSG, "");

            if (savedInstanceState.getBoolean(LOGIN_ERROR_POPUP, false)) {
                showErrorPopUp(stringVisible);
            }

            if (savedInstanceState.containsKey(KEY_PHONE_CONTENT)) {
                mPhoneNumberText = savedInstanceState.getString(KEY_PHONE_CONTENT);
                // Setting the text fires the watcher, which validates again and may show an error.
                binding.edittextPhone.setText(mPhoneNumberText);
            }

            if (savedInstanceState.getBoolean(PHONE_HAS_FOCUS, false)) {
                binding.edittextPhone.requestFocus();
                // Puts the cursor after the restored text.
                binding.edittextPhone.setSelection(binding.edittextPhone.getText().length());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Matches markInvalid in onPause, so the callback is valid again before any reattach.
        mServiceCallback.markValid();

        if (mIsLoginInProgress && 0 != mLoginRequestId) {
            attachToExistingLoginRequest();
        }
        UsageTracker.i().viewLogin();
    }

    /**
     * Reuses the saved request id rather than sending a new OTP. The number is read again from the
     * field so that success passes the current text.
     */
    private void attachToExistingLoginRequest() {
        removeTextInputLayoutError(binding.textViewPhoneError);
        mLoginPhoneNumber = binding.edittextPhone.getText().toString();

        if (AppConfigManager.getInstance().isLoginEnabled()) {
            showProgress(true);
            mIsLoginInProgress = true;
            mServiceCallback.markValid();
            SsoService.getInstance().attachPhoneSignInRequest(mLoginRequestId, mServiceCallback);
        } else {
            UiUtil2.showCustomToast(io.dorrevia.ui.R.string.login_disabled_message, getActivity());
            // Clearing the field makes the watcher put the phone code back.
            resetPasswordField();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // An empty field is not saved, so restoring leaves the default prefix in place.
        if (!TextUtils.isEmpty(binding.edittextPhone.getText())) {
            outState.putString(KEY_PHONE_CONTENT, binding.edittextPhone.getText().toString());
        }

        outState.putBoolean(PHONE_HAS_FOCUS, binding.edittextPhone.hasFocus());
        outState.putBoolean(LOGIN_IN_PROCESS, mIsLoginInProgress);
        outState.putLong(LOGIN_REQUEST_ID, mLoginRequestId);
        outState.putString(KEY_PASSWORD_ERROR_VISIBLE, mPhoneNumberErrorText);
    }

    @Override
    protected CharSequence getTitle() {
        return "";
    }

    /**
     * Order of steps: validate, check the network, hide the keyboard, capture the number, check
     * that login is enabled, then send.
     */
    private void attemptOtpSend() {
        if (!validateCredentials()) {
            return;
        }

        if (NetworkUtil.isConnectionAvailable(getActivity())) {
            UiUtil2.hideKeyBoard(binding.edittextPhone.getContext(), binding.edittextPhone);
            mLoginPhoneNumber = binding.edittextPhone.getText().toString();

            if (AppConfigManager.getInstance().isLoginEnabled()) {
                showProgress(true);
                mServiceCallback.markValid();
                // The id returned by the async call is kept so that the request can be reattached
                // after recreation.
                mLoginRequestId = SsoService.getInstance().signInWithPhoneAsync(mLoginPhoneNumber, mServiceCallback);
                mIsLoginInProgress = true;
            } else {
                UiUtil2.showCustomToast(io.dorrevia.ui.R.string.login_disabled_message, getActivity());
                // The emptied field triggers the watcher, which restores the phone code.
                binding.edittextPhone.setText("");
            }

        } else {
            ConnectionUIUtil.showNetworkToast(getActivity(), false);
        }
    }


    @Override
    public void onPause() {
        // Marked invalid before super while the fragment is paused; onResume marks it valid again.
        mServiceCallback.markInvalid();
        super.onPause();

        final FragmentActivity activity = getActivity();
        // The activity can already be null here, so hiding the keyboard is skipped then.
        if (activity != null) {
            UiUtil2.hideKeyBoard(activity, binding.edittextPhone);
        }
    }

    /**
     * Progress display belongs to the host activity.
     */
    private void showProgress(final boolean visible) {
        mInteractionListener.showProgressBar(visible);
    }

    private void resetPasswordField() {
        binding.edittextPhone.setText("");
    }

    /**
     * Uses the login_failed string as the default title.
     */
    private void showErrorPopUp(final String msg) {
        showErrorPopUp(getString(io.dorrevia.ui.R.string.login_failed), msg);
    }

    private void showErrorPopUp(final String title, final String msg) {
        final FragmentManager fragmentManager = getChildFragmentManager();
        // A dialog already found under the tag, for example one restored after rotation, stops a
        // second one from being shown.
        final Fragment dialogFragment = fragmentManager.findFragmentByTag(LOGIN_ERROR_POPUP);

        if (dialogFragment != null) {
            return;
        }
        final CustomInformationPopUp newFragment =
                CustomInformationPopUp.newInstance(getString(io.dorrevia.ui.R.string.ok), "", title, null, "", msg, "");
        newFragment.showPopup(getChildFragmentManager(), LOGIN_ERROR_POPUP, null);
        // Not cancelable, so the user has to press OK to dismiss it.
        newFragment.setCancelable(false);
    }

    private void showPopUp(final String errorCode, final Exception serviceFailedException) {
        // Returns early when the fragment is detached, because getErrorMsg and getString need the
        // activity.
        if (getActivity() == null) {
            return;
        }

        Timber.i("Login error Code : %s", errorCode);

        // The paused-account code gets its own title and message; any other code gets a message
        // built by getErrorMsg from the code and the exception.
        if (PAUSED_ACCOUNT_ERROR.equals(errorCode)) {
            showPausedAccountDialog();
        } else {
            final String errorMsg = UiUtil2.getErrorMsg(errorCode, serviceFailedException, getActivity());
            showErrorPopUp(errorMsg);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        try {
            // A host that is not an AccountInteractionListener fails at once with a descriptive
            // ClassCastException.
            mInteractionListener = (AccountInteractionListener) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(
                    context.toString() + " must be a UserCredentialsApi and AccountInteractionListener");
        }
        final Bundle args = getArguments();
        if (args != null) {
            // Both values are read here, before onViewCreated uses mPhoneNumberText.
            originEnum = (ApiHelper.AccountActivityApi.OriginEnum) args.getSerializable(FRAGMENT_ORIGIN);
            mPhoneNumberText = args.getString(KEY_USER_PHONE, null);
        }
    }

    private void showPausedAccountDialog() {
        // Sets both the title and the message from the paused-account resources.
        showErrorPopUp(getString(io.dorrevia.ui.R.string.account_paused_title), getString(io.dorrevia.ui.R.string.account_paused_msg));
    }

    private boolean validateCredentials() {
        // Focus is cleared before validating, so the focus listener runs first and cannot wipe the
        // error that validatePhone is about to set.
        removeTextInputLayoutError(binding.textViewPhoneError);
        binding.edittextPhone.clearFocus();
        return validatePhone();
    }

    private boolean isPhoneNumberEmpty() {
        return TextUtils.isEmpty(binding.edittextPhone.getText().toString());
    }

    private boolean validatePhone() {
        // The empty check uses the trimmed text and the validity check the raw text. When the
        // field is empty, only the "required" message is shown.
        final boolean phoneNotEmpty = !ValidateUtils.isEmptyMobile(binding.edittextPhone.getText().toString().trim());
        final boolean phoneNotInvalid = ValidateUtils.isValidMobile(binding.edittextPhone.getText().toString());
        binding.textViewPhoneError.setVisibility(View.GONE);

        if (!phoneNotEmpty) {
            setErrorMessage(getString(io.dorrevia.ui.R.string.mobile_is_required));
        } else if (!phoneNotInvalid) {
            setErrorMessage(getString(io.dorrevia.ui.R.string.enter_valid_mobile_number));
        }
        // True only when the number is both non-empty and valid.
        return !(!phoneNotEmpty || !phoneNotInvalid);
    }

    /**
     * The text is stored as well as shown, so onSaveInstanceState keeps it across rotation.
     */
    private void setErrorMessage(String error) {
        mPhoneNumberErrorText = error;
        binding.textViewPhoneError.setText(mPhoneNumberErrorText);
        binding.textViewPhoneError.setVisibility(View.VISIBLE);
    }

    private void reset() {
        // Called only on a successful OTP send, before navigation.
        UserService.getInstance().resetBagId();
        UserService.getInstance().resetGuestSession();
    }
}
