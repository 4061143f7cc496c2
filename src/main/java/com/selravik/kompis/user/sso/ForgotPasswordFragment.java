/*
 * Shows a forgot-password form with one email field, checks the address locally and sends it to
 * the SSO service, then reports the answer as a toast or as an inline error under the field. A
 * click on the submit button runs validateFields, then handleForgotPassword, whose request
 * completes in mServiceCallback. Progress display and navigation to the email login form go
 * through the hosting activity. onAttach casts that activity to AccountInteractionListener, so the
 * fragment must be attached to such an activity before any click.
 */
package com.selravik.kompis.user.sso;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.selravik.alfuttaim.store.databinding.FragmentForgotPasswordBinding;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.fragments.ContentFragment;
import com.selravik.kompis.base.user.service.SsoService;
import com.selravik.kompis.base.user.ssomodel.ForgotPasswordRequestBody;
import com.selravik.kompis.base.user.ssomodel.ForgotPasswordResponse;
import com.selravik.kompis.base.util.ConnectionUIUtil;
import com.selravik.kompis.base.util.NetworkUtil;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.user.AccountInteractionListener;
import com.selravik.kompis.util.ValidateUtils;
import com.selravik.qatar.store.R;

import timber.log.Timber;

public class ForgotPasswordFragment extends ContentFragment {

    /**
     * Bundle key for the origin enum; newInstance writes it, and both onAttach and onCreate read
     * it back.
     */
    private final static String FRAGMENT_ORIGIN_ARGUMENT_KEY = "FRAGMENT_ORIGIN";

    private AccountInteractionListener mInteractionListener;
    /**
     * Origin passed on unchanged to onLoginWithEmailForm; it stays null when the fragment was
     * created without arguments.
     */
    private ApiHelper.AccountActivityApi.OriginEnum mOriginEnum;

    private FragmentForgotPasswordBinding binding = null;

    /**
     * Holds the address last submitted; it is read from the field just before the request body is
     * built.
     */
    private String email;

    /**
     * Stores the origin as a Serializable in the arguments, so it is restored with the fragment
     * rather than kept only in a field.
     */
    public static ForgotPasswordFragment newInstance(final ApiHelper.AccountActivityApi.OriginEnum origin) {
        ForgotPasswordFragment f = new ForgotPasswordFragment();
        Bundle args = new Bundle();
        args.putSerializable(FRAGMENT_ORIGIN_ARGUMENT_KEY, origin);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mOriginEnum = (ApiHelper.AccountActivityApi.OriginEnum) args.getSerializable(FRAGMENT_ORIGIN_ARGUMENT_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false);
        // Ties binding observers to the view lifecycle, which can end while the fragment itself
        // stays alive on the back stack.
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both views share one listener that dispatches on the view id.
        binding.buttonSubmit.setOnClickListener(mOnClickListener);
        binding.tvLoginWithEmail.setOnClickListener(mOnClickListener);
        // Any focus change on the email field hides the error text.
        setFocusChangeListenerOnEditTextView(binding.edittextForgotEmail, binding.textViewEmailError);
    }

    private void showProgress(final boolean show) {
        mInteractionListener.showProgressBar(show);
    }

    private final View.OnClickListener mOnClickListener = v -> {
        switch (v.getId()) {
            case R.id.button_submit:
                // validateFields shows its own errors; the old error is cleared only once the
                // input passes.
                if (validateFields()) {
                    removeTextInputLayoutError(binding.textViewEmailError);
                    handleForgotPassword();
                }
                break;

            case R.id.tv_loginWithEmail:
                mInteractionListener.onLoginWithEmailForm(mOriginEnum);
                break;
            default:
                Timber.e("The click listener was used in an incorrect way.");
        }
    };

    private void handleForgotPassword() {
        // Checks run in order: connectivity, then the login switch in the app config; failing
        // either shows a toast and sends nothing.
        if (NetworkUtil.isConnectionAvailable(getActivity())) {

            UiUtil2.hideKeyBoard(binding.edittextForgotEmail.getContext(), binding.edittextForgotEmail);

            if (AppConfigManager.getInstance().isLoginEnabled()) {
                email = binding.edittextForgotEmail.getText().toString();
                // Progress is hidden again at the start of mServiceCallback.done.
                showProgress(true);
                ForgotPasswordRequestBody forgotPasswordRequest = new ForgotPasswordRequestBody(email);
                SsoService.getInstance().attachForgotPasswordRequest(forgotPasswordRequest, mServiceCallback);
            } else {
                UiUtil2.showCustomToast(io.dorrevia.ui.R.string.login_disabled_message, getActivity());
            }

        } else {
            ConnectionUIUtil.showNetworkToast(getActivity(), false);
        }
    }

    private final ServiceCallback<ForgotPasswordResponse> mServiceCallback = new ServiceCallback<ForgotPasswordResponse>() {
        @Override
        public void done(final ForgotPasswordResponse result, final Exception e) {

            try {

                showProgress(false);
                // Example: status 200 with a message gives a toast; status 422 with a message, or
                // a null status with a message, puts the message under the email field; a null
                // result or a null message gives the generic toast.
                if ((result != null) && (result.getStatusCode() != null) && (result.getStatusCode() != 422) && (result.getMessage() != null)) {

                    UiUtil2.showCustomToast(result.getMessage(), getActivity());

                } else if ((result != null) && (result.getMessage() != null)) {

                    setErrorMessageView(result.getMessage().toString());
                } else {

                    UiUtil2.showCustomToast(getText(R.string.something_went_wrong), getActivity());
                }
            } catch (Exception e1) {
                Timber.d("mServiceCallback  Exception   -  " + e1.getLocalizedMessage());
                UiUtil2.showCustomToast(e1.getLocalizedMessage(), getActivity());
            }
        }
    };

    private void setErrorMessageView(final String errorMessage) {
        binding.textViewEmailError.setText(errorMessage);
        binding.textViewEmailError.setVisibility(View.VISIBLE);
    }

    private void setFocusChangeListenerOnEditTextView(final EditText editText, final TextView textView) {
        // The lambda ignores whether focus was gained or lost, so both cases clear the error.
        editText.setOnFocusChangeListener((view, b) -> removeTextInputLayoutError(textView));
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        try {
            // onAttach runs before onCreate, so the listener and the origin are set before any
            // view exists.
            mInteractionListener = (AccountInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must be a UserCredentialsApi and AccountInteractionListener");
        }

        Bundle args = getArguments();
        if (args != null) {
            mOriginEnum = (ApiHelper.AccountActivityApi.OriginEnum) args.getSerializable(FRAGMENT_ORIGIN_ARGUMENT_KEY);
        }
    }

    private void removeTextInputLayoutError(final TextView textInputLayout) {
        textInputLayout.setText("");
        textInputLayout.setVisibility(View.GONE);
    }

    private boolean validateFields() {

        // Example: an empty field gives the required message, "abc" gives the invalid-address
        // message, and only a non-empty address accepted by ValidateUtils returns true.
        if (binding.edittextForgotEmail.getText().toString().length() > 0) {
            if (ValidateUtils.isValidEmail(binding.edittextForgotEmail.getText().toString())) {
                return true;
            } else {
                setErrorMessageView(getString(io.dorrevia.ui.R.string.enter_valid_email));
                return false;
            }
        } else {
            setErrorMessageView(getString(io.dorrevia.ui.R.string.email_required));
            return false;
        }
    }
}
