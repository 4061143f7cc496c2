/*
 * Runs the second step of phone sign-in. It shows the phone number passed in, collects a one-time
 * code and sends the code with that number to SsoService for verification, or asks SsoService to
 * send a new code. Each request stores a request id and a progress flag, so after a pause or a
 * recreation onResume can reattach a callback to the same running operation instead of starting
 * another. A 60-second CountDownTimer keeps the resend link disabled after the view is created,
 * after a successful resend and after a 429 reply. In parallel, the SMS User Consent API is
 * started in onCreate, and a receiver registered between onStart and onStop forwards the consent
 * intent to an activity-result launcher, which writes the code parsed from the approved SMS into
 * the input field.
 */
package com.selravik.kompis.user.sso;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.Gson;
import com.selravik.alfuttaim.store.databinding.FragmentOtpVerificationBinding;
import com.selravik.kompis.UserCredentialsApi;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.CleverTapManager;
import com.selravik.kompis.base.analytics.DeveloperAnalyticsUtil;
import com.selravik.kompis.base.analytics.LoginAnalytics;
import com.selravik.kompis.base.analytics.UsageTracker;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.fragments.ContentFragment;
import com.selravik.kompis.base.user.model.User;
import com.selravik.kompis.base.user.service.SsoService;
import com.selravik.kompis.base.user.ssomodel.OtpVerifyResponse;
import com.selravik.kompis.base.user.ssomodel.PhoneAuthResponse;
import com.selravik.kompis.base.user.ssomodel.UserData;
import com.selravik.kompis.base.util.ConnectionUIUtil;
import com.selravik.kompis.base.util.NetworkUtil;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.base.view.CustomInformationPopUp;
import com.selravik.kompis.user.AccountInteractionListener;
import com.selravik.kompis.util.ErrorViewUtils;
import com.selravik.kompis.util.ValidateUtils;

import io.dorrevia.ui.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * The host activity must implement both UserCredentialsApi and AccountInteractionListener;
 * onAttach throws otherwise, and the progress bar, login success and the create-account form all
 * go through that listener.
 */
public class OtpVerificationFragment extends ContentFragment {
    /**
     * Argument key for the origin enum; onAttach reads it back into mFragmentOrigin, which is
     * passed to the analytics calls and to the create-account form.
     */
    private static final String FRAGMENT_ORIGIN = "FRAGMENT_ORIGIN";

    /**
     * Argument key for the phone number; newInstance omits it for an empty phone, and phoneText
     * then stays null.
     */
    private static final String KEY_USER_PHONE = "KEY_USER_PHONE";
    private static final String PASSWORD_HAS_FOCUS = "PASSWORD_HAS_FOCUS";
    private static final String OTP_HAS_FOCUS = "OTP_HAS_FOCUS";
    private static final String KEY_PHONE_CONTENT = "KEY_PHONE_CONTENT";
    private static final String KEY_OTP_CONTENT = "KEY_OTP_CONTENT";

    /**
     * shown otp error text
     */
    private static final String KEY_OTP_ERROR_VISIBLE = "KEY_OTP_ERROR_VISIBLE";

    /**
     * Whether an otp verification or resend request is in progress.
     */
    private boolean mIsVerificationProgress = false;
    /**
     * Set true when a resend starts and false in mOtpResendCallback; onSaveInstanceState does not
     * store it, unlike the verification flag.
     */
    private boolean mIsResendProgress = false;

    /**
     * store the login/otpVerification network operation handle
     */
    private long mOtpVerificationRequestId = 0;
    /**
     * Id returned by signInWithPhoneAsync; onResume reattaches the resend only when this is
     * non-zero and mIsResendProgress is true.
     */
    private long mOtpSendRequestId = 0;
    /**
     * Key for saving the verification progress flag, paired with LOGIN_REQUEST_ID, so that a
     * recreated fragment can reattach to the same SsoService operation in onResume.
     */
    private static final String LOGIN_IN_PROCESS = "LOGIN_IN_PROCESS";
    private static final String LOGIN_REQUEST_ID = "LOGIN_REQUEST_ID";
    /**
     * error message
     */
    private static final String LOGIN_ERROR_POPUP_MSG = "LOGIN_ERROR_POPUP_MSG";
    /**
     * Read on restore; when true, the login-failed popup is shown again with the message stored
     * under LOGIN_ERROR_POPUP_MSG.
     */
    private static final String LOGIN_ERROR_POPUP = "LOGIN_ERROR_POPUP";
    /**
     * Created in setUpTimer from onViewCreated; callers restart it with cancel followed by start,
     * which runs the full 60 seconds again.
     */
    private CountDownTimer countDownTimer;

    /**
     * Tag that showErrorPopUp looks up in the child fragment manager, so at most one error popup
     * is shown; a second error while one is visible is dropped.
     */
    private static final String OTP_ERROR_POPUP = "OTP_ERROR_POPUP";

    /**
     * Set in onCreateView; every listener and callback reaches the views through it.
     */
    private FragmentOtpVerificationBinding binding = null;

    private ApiHelper.AccountActivityApi.OriginEnum mFragmentOrigin;

    private UserCredentialsApi mUserCredentialsApi;
    private AccountInteractionListener mInteractionListener;
    private String phoneText;
    /**
     * The code captured when verification starts or is reattached; the request sends this
     * snapshot, not later edits of the field.
     */
    private String mOTP;
    /**
     * Text of the inline error, or null once it is hidden; saved under KEY_OTP_ERROR_VISIBLE and
     * shown again in onActivityCreated when non-empty.
     */
    private String mOtpErrorText;

    /**
     * The origin is always stored, while the phone is stored only when non-empty; onAttach reads
     * both back.
     */
    public static OtpVerificationFragment newInstance(final ApiHelper.AccountActivityApi.OriginEnum originEnum, final String phone) {
        final OtpVerificationFragment fragment = new OtpVerificationFragment();
        final Bundle bundle = new Bundle();
        bundle.putSerializable(FRAGMENT_ORIGIN, originEnum);
        if (!TextUtils.isEmpty(phone)) {
            bundle.putString(KEY_USER_PHONE, phone);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * otp verification response callback.
     */
    private final ServiceCallback<OtpVerifyResponse> otpVerificationServiceCallback = new ServiceCallback<OtpVerifyResponse>() {
        @Override
        public void done(final OtpVerifyResponse result, final Exception exception) {
            // Clearing the flag first stops a later onResume from reattaching a finished request;
            // reset() then clears SsoService's bag id and guest session on every reply, success or
            // failure.
            mIsVerificationProgress = false;
            showProgress(false);
            reset();
            if ((getActivity() != null) && (result != null && result.getStatusCode() != null && result.getStatusCode() == 200)) {
                Timber.d("OTP Verified successfully");
                handleUserLoginDirection(result);
            } else if ((getActivity() != null) && (result != null && result.getStatusCode() != null && result.getStatusCode() == 515 && result.getResponseData() != null)) {
                handleUserLoginDirection(result);

            } else if ((getActivity() != null) && (result != null && result.getStatusCode() != null && result.getStatusCode() == 429)) {
                // Cancel followed by start restarts the countdown from 60 seconds, and
                // setEnableOtpInput(false) below keeps the field and submit disabled until
                // onFinish enables them; for example, a 429 reply with 20 seconds left locks input
                // for a full 60 seconds more.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer.start();
                }
                resetEdittextField();
                setEnableOtpInput(false);
                showErrorPopUp(getString(R.string.verification_failed), Objects.toString(result.getMessage(), ""));
            } else {
                // The server's error code, or an empty string when there is no result or message;
                // it is passed to UsageTracker and to the developer log.
                final String reasonCode;
                // resetEdittextField hides the error view before setErrorMessage shows it, so the
                // order keeps the server message visible; without a message, a popup is shown
                // instead.
                if (result != null && result.getMessage() != null) {
                    resetEdittextField();
                    reasonCode = result.getErrorCode();
                    setErrorMessage(result.getMessage());
                } else {
                    resetEdittextField();
                    Timber.e(" mServiceCallback result: %s", "OTP verification Exception ," + (exception != null ? exception.getMessage() : null));
                    reasonCode = "";
                    showErrorPopUp(getString(R.string.login_failed), exception != null ? exception.getMessage() : "");
                }
                // The failure events fire on both sub-branches, whether or not the server sent a
                // message.
                CleverTapManager.pushEvent("create_account_phone_failure ");
                UsageTracker.i().loginFailed(mFragmentOrigin, false, reasonCode);
                DeveloperAnalyticsUtil.logEvent("OTP verification , reason code: " + reasonCode);
                DeveloperAnalyticsUtil.logEvent("OTP verification failed, exception : " + exception);

                Timber.e(" mServiceCallback result: %s", "OTP verification failed," + new Gson().toJson(result));
            }
        }
    };

    /**
     * otp send response callback.
     */
    private final ServiceCallback<PhoneAuthResponse> mOtpResendCallback = new ServiceCallback<PhoneAuthResponse>() {
        @Override
        public void done(final PhoneAuthResponse result, final Exception exception) {
            mIsResendProgress = false;
            showProgress(false);

            // setEnableOtpInput also clears the field, so any half-typed code is dropped when the
            // new code is sent; starting the timer again disables resend for another 60 seconds.
            if (result != null && result.getStatusCode() != null && result.getStatusCode() == 200) {
                setEnableOtpInput(true);
                UiUtil2.showCustomToast(result.getMessage(), getActivity());
                countDownTimer.start();
            } else {
                final String code;
                if (result != null && result.getErrorCode() != null) {
                    code = result.getErrorCode();
                    // The popup text comes from UiUtil2.getErrorMsg, keyed on the status code and
                    // the exception, rather than from the server's message.
                    final String errorTxt = UiUtil2.getErrorMsg(result.getStatusCode().toString(), exception, getActivity());
                    showErrorPopUp(getString(R.string.sending_failed), errorTxt);

                } else {
                    code = "";
                    showErrorPopUp(getString(R.string.sending_failed), exception != null ? exception.getMessage() : "");

                }
                CleverTapManager.pushEvent("login_failure");
                UsageTracker.i().loginFailed(mFragmentOrigin, false, code);
                DeveloperAnalyticsUtil.logEvent("Otp re-sending failed, reason code: " + code);
                DeveloperAnalyticsUtil.logEvent("Otp re-sending failed, exception : " + exception);

                Timber.e(" mServiceCallback result: %s", "Otp re-sending in failed," + new Gson().toJson(result));
            }
        }
    };

    /**
     * Click listener for the submit, change number and resend widgets
     */
    private final View.OnClickListener mOnClickListener = view -> {
        int i = view.getId();
        if (i == com.selravik.qatar.store.R.id.button_submit) {
            attemptOtpVerify();
        } else if (i == com.selravik.qatar.store.R.id.textView_changeNumber) {
            requireActivity().onBackPressed();
        } else if (i == com.selravik.qatar.store.R.id.textView_resendOTP) {
            attemptOtpResend();
        }
    };
    /**
     * Registered in a field initializer, because the Activity Result API requires registration
     * before the fragment reaches STARTED. On RESULT_OK the extra holds the full SMS text, and
     * ValidateUtils.getOtpFromMessage pulls the code out of it; setText then fires the
     * TextWatcher, which validates the code.
     */
    ActivityResultLauncher<Intent> otpReceivedActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if ((result.getResultCode() == Activity.RESULT_OK) && (result.getData() != null)) {
                    //That gives you the sms which can be parsed to a one time code
                    String message = result.getData().getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                    Timber.d("message  otpReceivedActivityResultLauncher received");

                    if (message != null) {
                        binding.edittextOtp.setText(ValidateUtils.getOtpFromMessage(message));

                    }

                }
            });

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, com.selravik.qatar.store.R.layout.fragment_otp_verification, container, false);
        // Ties data-binding updates to the view lifecycle rather than to the fragment lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Starts with the field enabled and empty; the timer started later disables only the
        // resend link, not the field.
        setEnableOtpInput(true);
        return binding.getRoot();
    }

    private void setErrorMessage(String message) {
        mOtpErrorText = message;
        binding.textViewOtpError.setText(mOtpErrorText);
        binding.textViewOtpError.setVisibility(View.VISIBLE);
        binding.edittextOtp.requestFocus();
    }

    /**
     * Every toggle first clears the typed code and hides the error, whether it enables or disables
     * the input.
     */
    private void setEnableOtpInput(Boolean isEnable) {
        resetEdittextField();
        binding.edittextOtp.setEnabled(isEnable);
        binding.buttonSubmit.setEnabled(isEnable);
    }

    private void removeTextInputLayoutError(TextView errorTextView) {
        errorTextView.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The consent request is made once per fragment creation, before onStart registers the
        // receiver that gets its broadcast.
        startSmsUserConsent();
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // phoneText comes from the arguments read in onAttach and is shown only when non-empty.
        if (!TextUtils.isEmpty(phoneText)) {
            binding.textViewPhoneNumber.setText(phoneText);
        }
        binding.textViewResendOTP.setOnClickListener(mOnClickListener);
        binding.textViewChangeNumber.setOnClickListener(mOnClickListener);
        binding.buttonSubmit.setOnClickListener(mOnClickListener);
        // IME_NULL covers a hardware Enter key and IME_ACTION_DONE covers the soft keyboard's done
        // key; both submit, and returning true consumes the event.
        binding.edittextOtp.setOnEditorActionListener((TextView textView, final int id, final KeyEvent keyEvent) -> {
            if ((id == EditorInfo.IME_NULL) || (id == EditorInfo.IME_ACTION_DONE)) {
                attemptOtpVerify();
                return true;
            }
            return false;
        });
        setOtpEditTextOnFocusChangeListener();
        setTextWatcherOnOTP();
        // The countdown starts whenever a view is created, so resend is blocked for the first 60
        // seconds on the screen and again after each view recreation.
        setUpTimer();
        countDownTimer.start();
    }

    /**
     * Gaining focus always hides the error and forgets its text; losing focus does so only when
     * the field is empty or whitespace, so the error for a wrong non-empty code stays visible.
     */
    private void setOtpEditTextOnFocusChangeListener() {
        binding.edittextOtp.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                if (isOtpEmpty()) {
                    removeTextInputLayoutError(binding.textViewOtpError);
                    mOtpErrorText = null;
                }
            } else {
                removeTextInputLayoutError(binding.textViewOtpError);
                mOtpErrorText = null;
            }

        });
    }

    /**
     * Validation runs on every change, so ErrorViewUtils updates the error view while typing and
     * also when code sets the text (SMS autofill, restore, clear).
     */
    private void setTextWatcherOnOTP() {
        binding.edittextOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateOTP();

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Cancelling any existing timer first keeps two timers from ticking at once; the new one lasts
     * 60000 ms and ticks every 1000 ms.
     */
    private void setUpTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(60000, 1000) {


            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // Fragment.getResources throws when the fragment is detached, and the catch
                    // logs this instead of crashing when a tick arrives late.
                    binding.textViewResendOTP.setTextColor(getResources().getColor(R.color.color_6C6C6C));
                    binding.textViewResendOTP.setEnabled(false);
                    binding.textViewTimer.setVisibility(View.VISIBLE);
                    NumberFormat f = new DecimalFormat("00");
                    String seconds;
                    String minutes;
                    // Minutes within the hour and seconds within the minute, each padded to two
                    // digits; for example, at 45,500 ms the minutes are 0 and the seconds 45,
                    // which gives "00:45".
                    minutes = f.format(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));
                    seconds = f.format(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                    binding.textViewTimer.setText(minutes + ":" + seconds);

                } catch (Exception e) {
                    Timber.d("setUpTimer Exception  " + e.getLocalizedMessage());
                }
            }


            @Override
            public void onFinish() {
                try {
                    // When the countdown ends, resend is enabled in the active colour and the
                    // timer is hidden; setEnableOtpInput(true) also re-enables input that a 429
                    // reply had locked, clearing the field.
                    binding.textViewResendOTP.setTextColor(getResources().getColor(R.color.blue_button_pressed));
                    binding.textViewTimer.setVisibility(View.GONE);
                    binding.textViewResendOTP.setEnabled(true);
                    setEnableOtpInput(true);
                } catch (Exception e) {
                    Timber.d("setUpTimer Exception  " + e.getLocalizedMessage());
                }
            }
        };
    }


    /**
     * Writes back the saved code only when it is non-empty; when hasFocus is true, it focuses the
     * error view and moves the field's cursor to the end.
     */
    private void restorePasswordEditBoxState(final boolean hasFocus,
                                             final String userPassword) {

        if (!TextUtils.isEmpty(userPassword)) {
            binding.edittextOtp.setText(userPassword);
        }

        if (hasFocus) {
            binding.textViewOtpError.requestFocus();
            binding.edittextOtp.setSelection(binding.edittextOtp.getText().length());
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onViewCreated, so the binding and the listeners already exist, and
        // restored values override the ones onViewCreated set.
        if (savedInstanceState != null) {
            /*
             * check if error field is visible if so then show error field
             */
            mOtpErrorText = savedInstanceState.getString(KEY_OTP_ERROR_VISIBLE, null);
            if (!TextUtils.isEmpty(mOtpErrorText)) {
                binding.textViewOtpError.setError(mOtpErrorText);
                binding.textViewOtpError.setVisibility(View.VISIBLE);
            }

            // The flag and the id are restored together; onResume reattaches only when both are
            // set, and 0 means no id.
            mIsVerificationProgress = savedInstanceState.getBoolean(LOGIN_IN_PROCESS, false);
            mOtpVerificationRequestId = savedInstanceState.getLong(LOGIN_REQUEST_ID, 0);
            Timber.i("mIsLoginInProgress :: %s", mIsVerificationProgress);
            String msg = savedInstanceState.getString(LOGIN_ERROR_POPUP_MSG, "");
            final boolean errorPopupVisible = savedInstanceState.getBoolean(LOGIN_ERROR_POPUP, false);
            if (errorPopupVisible) {
                showErrorPopUp(getString(R.string.login_failed), msg);
            }
            if (savedInstanceState.containsKey(KEY_PHONE_CONTENT)) {
                phoneText = savedInstanceState.getString(KEY_PHONE_CONTENT);
                binding.textViewPhoneNumber.setText(phoneText);
            }

            // Refocuses the field and puts the cursor after the restored text.
            if (savedInstanceState.getBoolean(OTP_HAS_FOCUS, false)) {
                binding.edittextOtp.requestFocus();
                binding.edittextOtp.setSelection(binding.edittextOtp.getText().length());
            }

            restorePasswordEditBoxState(savedInstanceState.getBoolean(PASSWORD_HAS_FOCUS, false),
                    savedInstanceState.getString(KEY_OTP_CONTENT));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-validates the callback that onPause marked invalid, before any reattach can deliver a
        // result to it.
        otpVerificationServiceCallback.markValid();

        // Both checks are needed: the flag says a request was running, and the non-zero id is the
        // handle SsoService uses to find it.
        if (mIsVerificationProgress && 0 != mOtpVerificationRequestId) {
            attachOtpVerificationRequest();
        }

        if (mIsResendProgress && 0 != mOtpSendRequestId) {
            attachOtpSendRequest();
        }
        // Logged on every resume, including returns from the SMS consent dialog.
        UsageTracker.i().viewLogin();
    }

    /**
     * restore the in-progress state of the otpVerification request.
     */
    private void attachOtpVerificationRequest() {
        removeTextInputLayoutError(binding.textViewOtpError);
        mOTP = binding.edittextOtp.getText().toString();

        showProgress(true);
        mIsVerificationProgress = true;
        otpVerificationServiceCallback.markValid();
        SsoService.getInstance().attachOtpVerificationRequest(mOtpVerificationRequestId, otpVerificationServiceCallback);
    }

    /**
     * attach the otpSend operation to the {@link SsoService} if
     * the otpSend is progress.
     */
    private void attachOtpSendRequest() {
        removeTextInputLayoutError(binding.textViewOtpError);

        showProgress(true);
        mIsResendProgress = true;
        mOtpResendCallback.markValid();
        SsoService.getInstance().attachPhoneSignInRequest(mOtpSendRequestId, mOtpResendCallback);
    }

    /**
     * Attempts to verify the entered otp.
     * If the otp is invalid, the error is presented and no
     * verification request is made.
     */
    private void attemptOtpVerify() {
        if (!validateOTP()) {
            return;
        }

        if (NetworkUtil.isConnectionAvailable(getActivity())) {

            UiUtil2.hideKeyBoard(binding.edittextOtp.getContext(), binding.edittextOtp);

            // Store values at the time of the verification attempt.
            mOTP = binding.edittextOtp.getText().toString();

            if (AppConfigManager.getInstance().isLoginEnabled()) {
                showProgress(true);
                otpVerificationServiceCallback.markValid();
                // The progress flag is set only after the id is returned, so the saved state holds
                // a pair that onResume can reattach.
                mOtpVerificationRequestId = SsoService.getInstance().otpVerificationAsync(phoneText, mOTP, otpVerificationServiceCallback);
                mIsVerificationProgress = true;
            } else {
                UiUtil2.showCustomToast(R.string.login_disabled_message, getActivity());
            }
        } else {
            ConnectionUIUtil.showNetworkToast(getActivity(), false);
        }
    }

    /**
     * Unlike verification, there is no input validation; it requests a new code for phoneText, and
     * when login is disabled by config it only shows a toast.
     */
    private void attemptOtpResend() {
        if (NetworkUtil.isConnectionAvailable(getActivity())) {
            UiUtil2.hideKeyBoard(binding.edittextOtp.getContext(), binding.edittextOtp);

            if (AppConfigManager.getInstance().isLoginEnabled()) {
                showProgress(true);
                mOtpResendCallback.markValid();
                mOtpSendRequestId = SsoService.getInstance().signInWithPhoneAsync(phoneText, mOtpResendCallback);
                mIsResendProgress = true;
            } else {
                UiUtil2.showCustomToast(R.string.login_disabled_message, getActivity());
            }
        } else {
            ConnectionUIUtil.showNetworkToast(getActivity(), false);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // The code is saved only when non-empty; the error text is saved even when null and is
        // then not shown on restore.
        if (!TextUtils.isEmpty(binding.edittextOtp.getText())) {
            outState.putString(KEY_OTP_CONTENT, binding.edittextOtp.getText().toString());
        }
        outState.putBoolean(OTP_HAS_FOCUS, binding.edittextOtp.hasFocus());
        outState.putBoolean(LOGIN_IN_PROCESS, mIsVerificationProgress);
        outState.putLong(LOGIN_REQUEST_ID, mOtpVerificationRequestId);
        outState.putString(KEY_OTP_ERROR_VISIBLE, mOtpErrorText);
    }

    @Override
    public void onPause() {
        // Paired with markValid in onResume and before each request; only the verification
        // callback is marked here.
        otpVerificationServiceCallback.markInvalid();
        super.onPause();

        final FragmentActivity activity = getActivity();
        if (null != activity) {
            UiUtil2.hideKeyBoard(activity, binding.edittextOtp);
        }
    }

    /**
     * show/hide the progressbar
     *
     * @param show of type boolean
     */
    private void showProgress(final boolean show) {
        mInteractionListener.showProgressBar(show);
    }

    /**
     * Clearing the text fires the TextWatcher's validation, and hiding the error view afterwards
     * removes any error that this validation showed for the empty field.
     */
    private void resetEdittextField() {
        binding.edittextOtp.getText().clear();
        binding.textViewOtpError.setVisibility(View.GONE);
    }

    /**
     * show info popup message
     *
     * @param message of type {@link String}
     */
    private void showErrorPopUp(final String title, final String message) {
        if (getChildFragmentManager().findFragmentByTag(OTP_ERROR_POPUP) != null) { // popup is already showing
            return;
        }
        final CustomInformationPopUp customInformationPopUp = CustomInformationPopUp.newInstance(getString(R.string.ok), "", title, null, "", message, "");
        customInformationPopUp.showPopup(getChildFragmentManager(), OTP_ERROR_POPUP, null);
        customInformationPopUp.setCancelable(false);
    }

    @Override
    protected CharSequence getTitle() {
        return "";
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        try {
            mUserCredentialsApi = (UserCredentialsApi) context;
            mInteractionListener = (AccountInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must be a UserCredentialsApi and AccountInteractionListener");
        }
        final Bundle bundle = getArguments();
        if (bundle != null) {
            mFragmentOrigin = (ApiHelper.AccountActivityApi.OriginEnum) bundle.getSerializable(FRAGMENT_ORIGIN);
            phoneText = bundle.getString(KEY_USER_PHONE, null);
        }
    }

    /**
     * validate the otp field
     *
     * @return true if the otp is valid
     */
    private boolean validateOTP() {
        return ErrorViewUtils.setValidateOtpErrorView(binding.edittextOtp, binding.textViewOtpError);
    }

    /**
     * To check the otp empty
     *
     * @return true if the otp field is empty
     */
    private boolean isOtpEmpty() {
        final String otpText = binding.edittextOtp.getText().toString().trim();
        return TextUtils.isEmpty(otpText);
    }

    /**
     * Called after every verification reply, before the status code is examined.
     */
    private void reset() {
        SsoService.getInstance().resetBagId();
        SsoService.getInstance().resetGuestSession();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also cancelled in onDestroyView, so ticks stop touching the views as soon as the view
        // goes.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Toasts the server message; when native sign-up is supported, it also saves the phone
     * credential through the host and logs the login type.
     */
    private void handleOtpVerified(String odpMessage) {
        UiUtil2.showCustomToast(odpMessage, getActivity());
        if (AppConfigManager.getInstance().isNativeSignUpSupported()) {
            mUserCredentialsApi.savePhoneNumberCredential(phoneText);
            LoginAnalytics.loginType("phone number");
        }


    }

    /**
     * A 200 reply needs user data with a non-empty user id and token; it then builds a User, saves
     * it through SsoService and tells the host that login succeeded, while a missing id or token
     * shows an authorisation-failed popup. A 515 reply opens the create-account form with the
     * origin, phone and server user data. Any exception in these steps ends in a login-failed
     * popup with its message.
     */
    public void handleUserLoginDirection(final OtpVerifyResponse result) {
        try {
            if (result.getStatusCode() != null && result.getStatusCode() == 200 && result.getResponseData() != null && result.getResponseData().getUserData() != null) {
                final UserData userData = result.getResponseData().getUserData();
                if (userData.getUserIrwId() != null && !userData.getUserIrwId().isEmpty() && userData.getToken() != null && !userData.getToken().isEmpty()) {
                    handleOtpVerified(result.getMessage());
                    /* put all data in user item object */
                    User user = SsoService.getInstance().signInDataToUserItem(userData.getToken(), phoneText, userData.getUserIrwId(),
                            userData.getUserToken(), userData.getEmail(), userData.getFirstName(), userData.getLastName());
                    /* save user data */
                    SsoService.getInstance().handleSignInUserData(user, false, null);
                    /* process to next activity */
                    mInteractionListener.onLoginSuccess();
                } else {
                    showErrorPopUp(getString(R.string.login_failed), getString(R.string.authorisation_failed));
                }
            } else if (result.getStatusCode() != null && result.getStatusCode() == 515 && result.getResponseData() != null && result.getResponseData().getUserData() != null) {
                final UserData userData = result.getResponseData().getUserData();
                if (userData != null) {

                    mInteractionListener.showCreateAccountForm(mFragmentOrigin, phoneText, userData);
                } else {
                    showErrorPopUp(getString(R.string.login_failed), result.getMessage().toString());
                }
            } else {
                showErrorPopUp(getString(R.string.login_failed), result.getMessage().toString());
            }

        } catch (Exception e) {
            Timber.e("handleUserLogin Exception is  " + e.getLocalizedMessage());
            showErrorPopUp(getString(R.string.login_failed), e.getLocalizedMessage());
        }
    }

    /**
     * Only SUCCESS and TIMEOUT are handled; any other status code of the retrieved-SMS broadcast
     * is ignored.
     */
    BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Timber.d("smsReceiver action is--  " + intent.getAction());

            if (Objects.equals(intent.getAction(), "com.google.android.gms.auth.api.phone.SMS_RETRIEVED")) {
                Bundle extras = intent.getExtras();
                Status smsRetrieverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

                switch (smsRetrieverStatus.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        // ask the user for consent to read the message
                        Intent smsConsentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);

                        try {
                            Timber.d("registerBroadcastReceiver smsConsentIntent  - " + smsConsentIntent);
                            // Launching shows the system consent dialog, and if the user approves,
                            // otpReceivedActivityResultLauncher receives the message; launch
                            // failures are logged and not rethrown.
                            otpReceivedActivityResultLauncher.launch(smsConsentIntent);

                        } catch (Exception e) {
                            e.printStackTrace();
                            Timber.e("registerBroadcastReceiver Exception  - " + e.getLocalizedMessage());

                        }
                        break;
                    case CommonStatusCodes.TIMEOUT:
                        Timber.d("smsReceiver TIMEOUT ");
                        break;

                }
            }
        }
    };

    @Override
    public void onStart() {
        // Registering in onStart and unregistering in onStop keeps exactly one registration while
        // the fragment is started.
        super.onStart();
        // register receiver here
        registerBroadcastReceiver();
    }

    @Override
    public void onStop() {
        super.onStop();
        // unregister the receiver here
        requireActivity().unregisterReceiver(smsReceiver);
    }

    /**
     * SEND_PERMISSION limits senders to holders of the SMS Retriever permission; from API 33 a
     * runtime receiver must declare whether it is exported, and it is exported here because the
     * broadcast comes from another app.
     */
    private void registerBroadcastReceiver() {
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        } else {
            requireActivity().registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null);
        }
    }

    /**
     * Success and failure are only logged; no retry is made, and a failed start means no consent
     * broadcast arrives, so the code must be typed by hand.
     */
    private void startSmsUserConsent() {
        SmsRetrieverClient client = SmsRetriever.getClient(requireActivity());
        // null accepts the message from any sender
        client.startSmsUserConsent(null).addOnSuccessListener(aVoid -> {
            Timber.d("smsReceiver startSmsUserConsent is-- receive  ");
        }).addOnFailureListener(e -> {
            Timber.d("smsReceiver startSmsUserConsent   " + e.getLocalizedMessage());

        });
    }

}
