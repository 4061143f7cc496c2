/*
 * Shows a reset-password form where the user types the password received by mail, a new password
 * and its repeat. The fragment checks these locally and sends them with the stored email to the
 * SSO service. Text watchers check the new password's format and the match while the user types,
 * and validateFields repeats every check on submit so that all errors appear together.
 * attemptResetPassword sends the request and marks it as in progress. resetPasswordServiceCallback
 * then clears that flag, hides progress, and either shows success and moves to the email login
 * form or shows the error inline or in a popup. The hosting activity must implement
 * AccountInteractionListener, which onAttach enforces.
 */
package com.selravik.kompis.user.sso;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.selravik.alfuttaim.store.databinding.FragmentResetPasswordBinding;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.CleverTapManager;
import com.selravik.kompis.base.analytics.DeveloperAnalyticsUtil;
import com.selravik.kompis.base.analytics.UsageTracker;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.fragments.ContentFragment;
import com.selravik.kompis.base.user.service.SsoService;
import com.selravik.kompis.base.user.ssomodel.ResetPasswordRequestBody;
import com.selravik.kompis.base.user.ssomodel.ResetPasswordResponse;
import com.selravik.kompis.base.util.ConnectionUIUtil;
import com.selravik.kompis.base.util.ConnectivityUtil;
import com.selravik.kompis.base.util.NetworkUtil;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.base.view.CustomInformationPopUp;
import com.selravik.kompis.user.AccountInteractionListener;
import com.selravik.kompis.util.ErrorViewUtils;
import com.selravik.qatar.store.R;

import timber.log.Timber;

public class ResetPasswordFragment extends ContentFragment {

    /**
     * Argument keys written by newInstance and read in onCreate.
     */
    private static final String FRAGMENT_ORIGIN_ARGUMENT_KEY = "ORIGIN";

    private static final String KEY_USER_EMAIL = "KEY_USER_EMAIL";
    /**
     * Child fragment tag used to keep a second error popup from being shown while one is present.
     */
    private static final String ERROR_POPUP = "ERROR_POPUP";

    private AccountInteractionListener mInteractionListener;

    private String oldPassword;
    private String password;
    private String confirmPassword;


    /**
     * True only while changePasswordVisibility swaps input types, so any text-change callbacks
     * fired meanwhile skip validation.
     */
    private boolean isInputModeChange = false;
    /**
     * Result of the last format check on the new password; the text watcher sets it and
     * validateFields reads it.
     */
    private boolean passwordCorrectFormat = false;


    private ApiHelper.AccountActivityApi.OriginEnum mOriginEnum;
    /**
     * Account email from the arguments; when it is null, validateFields leaves the screen instead
     * of validating.
     */
    private String email;
    /**
     * Id returned by resetPasswordAsync; zero means this instance has not issued a request.
     */
    private long mResetPasswordRequestId = 0;

    /**
     * Set when a request is sent and cleared in the callback; onResume reads it together with the
     * id.
     */
    private boolean mIsVerificationProgress = false;
    private View progressView;

    private FragmentResetPasswordBinding binding = null;

    public static ResetPasswordFragment newInstance(final ApiHelper.AccountActivityApi.OriginEnum origin, final String email) {
        ResetPasswordFragment f = new ResetPasswordFragment();
        Bundle args = new Bundle();

        // A null or empty email is left out of the bundle, so onCreate reads null for it.
        if (!TextUtils.isEmpty(email)) {
            args.putString(KEY_USER_EMAIL, email);
        }

        args.putSerializable(FRAGMENT_ORIGIN_ARGUMENT_KEY, origin);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mOriginEnum = (ApiHelper.AccountActivityApi.OriginEnum) args.getSerializable(FRAGMENT_ORIGIN_ARGUMENT_KEY);
            email = args.getString(KEY_USER_EMAIL, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password, container, false);
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // Setting a click listener, even a null one, makes the container clickable, so together
        // with focusability it takes taps meant for the form beneath.
        progressView = binding.getRoot().findViewById(R.id.progress_bar_container);
        progressView.setOnClickListener(null);
        progressView.setFocusable(true);

        // Each watcher runs on every edit of its field.
        setTextWatcherOnPassword();
        setTextWatcherOnReEnterPassword();

        // The new-password error view also serves as a format hint: it is visible only while that
        // field has focus.
        setFocusChangeListenerOnPassword(binding.edittextNewPassword);
        setFocusChangeListener(binding.edittextGeneratedPassword, binding.textViewGeneratedPasswordError);
        setFocusChangeListener(binding.edittextReEnterPassword, binding.textViewReEnterPasswordError);

        binding.buttonReset.setOnClickListener(mOnClickListener);
        binding.imageButtonToggle.setOnClickListener(mOnClickListener);
    }

    private void setFocusChangeListenerOnPassword(final EditText editText) {
        editText.setOnFocusChangeListener((view, b) -> {
            if (b) {
                binding.textViewErrorPassword.setVisibility(View.VISIBLE);
            } else {
                binding.textViewErrorPassword.setVisibility(View.GONE);
            }
        });
    }

    private void setFocusChangeListener(final EditText editText, final TextView textInputLayout) {
        editText.setOnFocusChangeListener((view, b) -> removeTextInputLayoutError(textInputLayout));
    }

    private void removeTextInputLayoutError(final TextView textInputLayout) {
        textInputLayout.setText("");
        textInputLayout.setVisibility(View.GONE);
    }

    private void setTextWatcherOnPassword() {
        binding.edittextNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing into the new-password field re-runs the format check and updates
                // passwordCorrectFormat, unless the visibility toggle is in progress.
                if (!isInputModeChange) {
                    passwordValidate();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setTextWatcherOnReEnterPassword() {
        binding.edittextReEnterPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Compares the whole repeat field with the new password on each edit; while the
                // input mode is changing, the error is hidden instead of recomputed.
                if (!isInputModeChange && !binding.edittextNewPassword.getText().toString().equals(s.toString())) {
                    binding.textViewReEnterPasswordError.setText(getString(io.dorrevia.ui.R.string.mismatch_password_error));
                    binding.textViewReEnterPasswordError.setVisibility(View.VISIBLE);
                } else {
                    binding.textViewReEnterPasswordError.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
            }
        });
    }

    private void passwordValidate() {
        // ErrorViewUtils both updates the hint view and returns whether the format passed.
        passwordCorrectFormat = ErrorViewUtils.setValidatePasswordErrorView(binding.edittextNewPassword, binding.textViewErrorPassword);
    }


    private final View.OnClickListener mOnClickListener = v -> {
        switch (v.getId()) {
            case R.id.button_reset:
                attemptResetPassword();
                break;
            case R.id.imageButton_toggle:
                changePasswordVisibility();
                break;
            default:
                Timber.e("The click listener was used in an incorrect way.");
        }
    };

    private void attemptResetPassword() {

        // Clearing first means only errors from this attempt stay visible.
        resetErrors();
        if (!validateFields()) {
            // False indicates that the field contains invalid entries
        } else if (!ConnectivityUtil.isConnectionAvailable(getActivity())) {
            ConnectionUIUtil.showNetworkToast(getActivity(), false);
        } else {
            oldPassword = binding.edittextGeneratedPassword.getText().toString();
            password = binding.edittextNewPassword.getText().toString();
            confirmPassword = binding.edittextReEnterPassword.getText().toString();

            UiUtil2.hideKeyBoard(getActivity(), getActivity().getCurrentFocus());
            if (NetworkUtil.isConnectionAvailable(getActivity())) {
                // The body carries the email from the arguments, the mailed password, the new
                // password and its repeat, all read just above.
                ResetPasswordRequestBody resetPasswordRequest = new ResetPasswordRequestBody(this.email, oldPassword, password, confirmPassword);
                if (AppConfigManager.getInstance().isLoginEnabled()) {
                    showProgressBar(true);
                    // The shared callback is marked valid before each request, and again in
                    // onResume.
                    resetPasswordServiceCallback.markValid();

                    // The returned id and the progress flag together let onResume tell that a
                    // request was started.
                    mResetPasswordRequestId =
                            SsoService.getInstance().resetPasswordAsync(resetPasswordRequest, resetPasswordServiceCallback);
                    mIsVerificationProgress = true;
                } else {
                    UiUtil2.showCustomToast(io.dorrevia.ui.R.string.login_disabled_message, getActivity());
                }

            } else {
                ConnectionUIUtil.showNetworkToast(getActivity(), false);
            }

        }
    }

    /**
     * Checks if the fields are valid and show error.
     *
     * @return boolean value with the check result
     */
    private boolean validateFields() {

        // Fields holding only spaces count as empty, while the match check below compares the
        // untrimmed text.
        boolean isGeneratedPasswordFieldFilled = !TextUtils.isEmpty(binding.edittextGeneratedPassword.getText().toString().trim());
        boolean isNewPasswordFieldFilled = !TextUtils.isEmpty(binding.edittextNewPassword.getText().toString().trim());
        boolean isReEnterPasswordFieldFilled = !TextUtils.isEmpty(binding.edittextReEnterPassword.getText().toString().trim());

        boolean isPasswordMatched = binding.edittextNewPassword.getText().toString().equals(binding.edittextReEnterPassword.getText().toString());

        // Without an email no request can be built, so the user is sent back and the form is not
        // checked.
        if (email == null) {

            requireActivity().onBackPressed();

            return false;

        } else {
            //checking for empty fields
            if (!isGeneratedPasswordFieldFilled) {
                // The checks do not return early, so every empty or wrong field shows its error at
                // once.
                binding.textViewGeneratedPasswordError.setText(getString(io.dorrevia.ui.R.string.enter_psw_sent_to_mail));
                binding.textViewGeneratedPasswordError.setVisibility(View.VISIBLE);
            }

            if (!isNewPasswordFieldFilled) {
                binding.textViewErrorPassword.setText(getString(io.dorrevia.ui.R.string.password_is_required));
                binding.textViewErrorPassword.setVisibility(View.VISIBLE);
            } else if (!passwordCorrectFormat) {
                binding.textViewErrorPassword.setVisibility(View.VISIBLE);
                passwordValidate();
            }

            if (!isReEnterPasswordFieldFilled) {
                binding.textViewReEnterPasswordError.setText(getString(io.dorrevia.ui.R.string.password_is_required));
                binding.textViewReEnterPasswordError.setVisibility(View.VISIBLE);
            } else if (!isPasswordMatched) {
                binding.textViewReEnterPasswordError.setText(getString(io.dorrevia.ui.R.string.mismatch_password_error));
                binding.textViewReEnterPasswordError.setVisibility(View.VISIBLE);
            }


            // Example: all three fields filled and the format valid, but the repeat differs by one
            // character, returns false with only the mismatch error shown.
            return isGeneratedPasswordFieldFilled && isNewPasswordFieldFilled && passwordCorrectFormat && isReEnterPasswordFieldFilled && isPasswordMatched;
        }


    }

    private void showProgressBar(final boolean show) {
        mInteractionListener.showProgressBar(show);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        try {
            // The cast throws ClassCastException when the activity lacks the interface, and the
            // new message names the activity.
            mInteractionListener = (AccountInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must be a UserCredentialsApi and AccountInteractionListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The callback is marked valid again on each resume; if a request was started and has no
        // answer yet, the form values and progress are restored.
        resetPasswordServiceCallback.markValid();
        if ((mIsVerificationProgress) && (0 != mResetPasswordRequestId)) {
            attemptResetPasswordRequest();
        }
        UsageTracker.i().viewLogin();
    }

    /**
     * Re-reads the three fields and shows progress again; it does not send a new request through
     * SsoService.
     */
    private void attemptResetPasswordRequest() {
        resetErrors();

        oldPassword = binding.edittextGeneratedPassword.getText().toString();
        password = binding.edittextNewPassword.getText().toString();
        confirmPassword = binding.edittextReEnterPassword.getText().toString();

        showProgressBar(true);
        mIsVerificationProgress = true;

        resetPasswordServiceCallback.markValid();

    }

    /**
     * Reset current errors.
     */
    private void resetErrors() {
        // Clears all three error views, including the new-password hint.
        removeTextError(binding.textViewGeneratedPasswordError);
        removeTextError(binding.textViewErrorPassword);
        removeTextError(binding.textViewReEnterPasswordError);

    }

    private void removeTextError(final TextView textError) {

        textError.setText("");
        textError.setVisibility(View.GONE);

    }

    private final ServiceCallback<ResetPasswordResponse> resetPasswordServiceCallback = new ServiceCallback<ResetPasswordResponse>() {
        @Override
        public void done(final ResetPasswordResponse result, final Exception exception) {
            // The flag is cleared first, so onResume does not restore progress for a request that
            // has been answered.
            mIsVerificationProgress = false;

            showProgressBar(false);

            // Success needs an attached activity, a status code of 200 and a response status of
            // TRUE; anything else counts as failure.
            if ((getActivity() != null) && (result != null) && (result.getStatusCode() != null) && (result.getStatusCode() == 200) && (result.getResponseData() != null) && (Boolean.TRUE.equals(result.getResponseData().getStatus()))) {

                Timber.d("Reset successfully");

                handleReset(result.getMessage());

            } else {

                // A server error code puts the message under the mailed-password field; with none,
                // a popup shows the exception message, or an empty string when there is none.
                if ((result != null) && (result.getErrorCode() != null)) {
                    setErrorMessage(result.getMessage());
                } else {
                    showErrorPopUp(getString(io.dorrevia.ui.R.string.reset_failed),
                            ((exception != null) && (exception.getMessage() != null)) ? exception.getMessage() : "");
                }
                CleverTapManager.pushEvent("create_account_phone_failure ");
                DeveloperAnalyticsUtil.logEvent("Reset Password , reason code: ");
                DeveloperAnalyticsUtil.logEvent("Reset Password  failed, exception : " + exception);
                // Gson serialises the whole result into the log line, including a null result.
                Timber.e(" resetPasswordServiceCallback result: %s", "Reset Password failed," + new Gson().toJson(result));
            }
        }
    };

    private void setErrorMessage(final String errorMessage) {
        binding.textViewGeneratedPasswordError.setText(errorMessage);
        binding.textViewGeneratedPasswordError.setVisibility(View.VISIBLE);
    }

    private void showErrorPopUp(final String title, final String message) {
        // Returns early while a popup with this tag is still attached, so repeated failures show
        // only one popup.
        if (getChildFragmentManager().findFragmentByTag(ERROR_POPUP) != null) {
            return;
        }

        CustomInformationPopUp cip = CustomInformationPopUp.newInstance(getString(io.dorrevia.ui.R.string.ok),//String okButtonText,
                "", //String cancelButtonText,
                title,//String title,
                null, //Int image,
                "", //String subtitleMessage,
                message, //String message,
                "");//String orstring
        cip.showPopup(getChildFragmentManager(), ERROR_POPUP, null);
        cip.setCancelable(false);
    }

    private void handleReset(String msg) {
        // A null or empty message falls back to the default success text; the user is then sent to
        // the email login form with the stored origin.
        if ((msg != null)) {
            if (!msg.isEmpty()) {
                UiUtil2.showCustomToast(msg, getActivity());
            } else {
                UiUtil2.showCustomToast(getText(io.dorrevia.ui.R.string.reset_success), getActivity());
            }
        } else {
            UiUtil2.showCustomToast(getText(io.dorrevia.ui.R.string.reset_success), getActivity());
        }
        mInteractionListener.onLoginWithEmailForm(mOriginEnum);
    }

    private void changePasswordVisibility() {
        // Blocks both text watchers while the input types and selections change below.
        isInputModeChange = true;

        // The repeat field's type decides the direction: plain text switches all three fields to
        // hidden, and any other type switches them to plain text.
        if (binding.edittextReEnterPassword.getInputType() == InputType.TYPE_CLASS_TEXT) {
            binding.imageButtonToggle.setActivated(false);
            binding.edittextGeneratedPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.edittextNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.edittextReEnterPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            // The toggle's activated state marks the passwords as visible.
            binding.imageButtonToggle.setActivated(true);

            binding.edittextGeneratedPassword.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.edittextNewPassword.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.edittextReEnterPassword.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        // Puts the cursor at the end of each field after the type change.
        binding.edittextGeneratedPassword.setSelection(binding.edittextGeneratedPassword.getText().length());
        binding.edittextNewPassword.setSelection(binding.edittextNewPassword.getText().length());
        binding.edittextReEnterPassword.setSelection(binding.edittextReEnterPassword.getText().length());
        isInputModeChange = false;
    }

}
