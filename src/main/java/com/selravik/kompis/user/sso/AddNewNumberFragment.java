/*
 * Collects a new mobile number during single sign-on and sends it to the server together with the
 * user's email. Origin, email and auth data come from the arguments built by newInstance; email
 * and auth data are optional and may stay null. The phone field starts with a bold dial-code
 * prefix, a text watcher puts that prefix back whenever it is removed and checks the input after
 * each edit, and submit checks the input again, then the connection and the login setting, before
 * the request is sent. The response callback hides the progress bar and then either asks the host
 * activity to show the phone-number form or shows an error.
 */
package com.selravik.kompis.user.sso;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.selravik.alfuttaim.store.databinding.FragmentAddNewNumberBinding;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.api.ApiHelper.AccountActivityApi.OriginEnum;
import com.selravik.kompis.base.fragments.ContentFragment;
import com.selravik.kompis.base.user.service.SsoService;
import com.selravik.kompis.base.user.ssomodel.AddNewNumberRequestBody;
import com.selravik.kompis.base.user.ssomodel.AddNewNumberResponse;
import com.selravik.kompis.base.user.ssomodel.AuthData;
import com.selravik.kompis.base.util.NetworkUtil;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.user.AccountInteractionListener;
import com.selravik.kompis.util.SsoUtil;
import com.selravik.kompis.util.ValidateUtils;
import com.selravik.qatar.store.R;

/**
 * This fragment shows the submit button and its functionality.
 *
 */
public class AddNewNumberFragment extends ContentFragment {

    private static final String FRAGMENT_ORIGIN_ARGUMENT_KEY = "ORIGIN";
    private static final String KEY_USER_EMAIL = "KEY_USER_EMAIL";
    private static final String KEY_USER_DATA = "KEY_USER_DATA";
    /**
     * Set in onCreateView; the click listener, text watcher and service callback all go through it
     * and assume the view has been created.
     */
    private FragmentAddNewNumberBinding binding = null;
    private AccountInteractionListener mInteractionListener;
    private OriginEnum mFragmentOrigin;
    private String email;
    private AuthData data;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // newInstance always stores the origin; email and auth data are stored only when
            // non-empty or non-null, so either may read back as null.
            mFragmentOrigin = (OriginEnum) args.getSerializable(FRAGMENT_ORIGIN_ARGUMENT_KEY);
            email = args.getString(KEY_USER_EMAIL, null);
            data = (AuthData) args.getSerializable(KEY_USER_DATA);
        }
    }

    /**
     * This listener handles all click events from buttons registered to it.
     */
    private final View.OnClickListener mOnClickListener = view -> {
        // Only the submit button is registered with this listener, in onViewCreated.
        if (binding.buttonSubmit.equals(view)) {
            performSubmit();
        }
    };

    /**
     * Create a new instance of this class.
     *
     * @param origin The origin you want to register
     * @param email The email address of the user
     * @return A new instance of this class
     */
    public static AddNewNumberFragment newInstance(final OriginEnum origin, String email,
                                           AuthData data) {
        AddNewNumberFragment fragment = new AddNewNumberFragment();
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(email)) {
            args.putString(KEY_USER_EMAIL, email);
        }
        if (data != null) {
            args.putSerializable(KEY_USER_DATA, data);
        }
        args.putSerializable(FRAGMENT_ORIGIN_ARGUMENT_KEY, origin);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This is the callback that attaches to the request done to add a new number. It notifies the
     * parent activity what to do next if necessary.
     */
    private final ServiceCallback<AddNewNumberResponse> mServiceCallback =
            new ServiceCallback<AddNewNumberResponse>() {

                @Override
                public void done(final AddNewNumberResponse result, final Exception exception) {
                    showProgress(false);

                    // A null status code is checked first, so a missing status counts as failure
                    // instead of throwing on unboxing.
                    if (result != null && result.getStatusCode() != null
                            && result.getStatusCode() == 200) {
                        // Success hands the host the number as typed, including the prefix, with
                        // the email and auth data that came in through the arguments.
                        mInteractionListener.showAddPhoneNumberForm(mFragmentOrigin,
                                binding.edittextPhone.getText().toString(), data, email);
                    } else if (exception != null) {
                        // A null result with an exception shows its message as a toast. A null
                        // result with no exception shows nothing, though the progress bar is
                        // already hidden.
                        UiUtil2.showCustomToast(exception.getLocalizedMessage(), getActivity());
                    } else if (result != null) {
                        // A result without status 200 puts the server's message in the inline
                        // phone error view.
                        binding.textViewPhoneError.setText(result.getMessage());
                        binding.textViewPhoneError.setVisibility(View.VISIBLE);
                    }
                }
            };

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_new_number, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The field starts with the phone-code prefix; the watcher added below keeps it from being
        // removed.
        binding.edittextPhone.setText(SsoUtil.getBoldPhoneCode());
        binding.edittextPhone.append("");
        binding.buttonSubmit.setOnClickListener(mOnClickListener);
        setPhoneEditTextChangeListener();
    }

    /**
     * This method verifies the input and sends it for further processing.
     */
    private void performSubmit() {
        if (validateField()) {
            // When offline, or when login is disabled in the config, submit does nothing and shows
            // no message.
            if (NetworkUtil.isConnectionAvailable(getActivity())) {
                UiUtil2.hideKeyBoard(binding.edittextPhone.getContext(), binding.edittextPhone);

                if (AppConfigManager.getInstance().isLoginEnabled()) {
                    String contactNumber = binding.edittextPhone.getText().toString();

                    // The progress bar stays on until mServiceCallback runs and turns it off.
                    showProgress(true);
                    AddNewNumberRequestBody requestBody = new AddNewNumberRequestBody(contactNumber, email);
                    SsoService.getInstance().attachAddNewNumberRequest(requestBody,
                            mServiceCallback);
                }
            }
        }

    }

    /**
     * Progress display belongs to the host activity through the interaction listener.
     */
    private void showProgress(boolean on) {
        mInteractionListener.showProgressBar(on);
    }

    /**
     * This method verifies the input by user before calling the API
     *
     * @return True if the mobile number is non-empty and valid, false otherwise
     */
    private boolean validateField() {
        boolean isNonEmptyMobile = !ValidateUtils.isEmptyMobile(binding.edittextPhone.getText().toString().trim());
        boolean isValidMobile = ValidateUtils.isValidMobile(binding.edittextPhone.getText().toString());

        // The old error is cleared first, so at most one message shows and none shows when the
        // input passes.
        binding.textViewPhoneError.setVisibility(View.GONE);

        // The empty check wins over the format check, so an empty field reports only that a number
        // is required.
        if (!isNonEmptyMobile) {
            binding.textViewPhoneError.setText(getString(io.dorrevia.ui.R.string.mobile_is_required));
            binding.textViewPhoneError.setVisibility(View.VISIBLE);
        } else if (!isValidMobile) {
            binding.textViewPhoneError.setText(getString(io.dorrevia.ui.R.string.enter_valid_mobile_number));
            binding.textViewPhoneError.setVisibility(View.VISIBLE);
        }
        return isNonEmptyMobile && isValidMobile;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        try {
            mInteractionListener = (AccountInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must be a AccountInteractionListener");
        }
    }

    private void setPhoneEditTextChangeListener() {
        binding.edittextPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The hint shows only while the field holds nothing but the "+971" prefix,
                // ignoring surrounding spaces.
                if (charSequence.toString().trim().equals("+971")) {
                    binding.tvPhoneNumberHint.setVisibility(View.VISIBLE);
                } else
                    binding.tvPhoneNumberHint.setVisibility(View.GONE);
                // Validation runs on every change, so error text appears and clears while the user
                // types, not only on submit.
                validateField();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // If an edit removes or changes the leading "+971", the whole field is reset to
                // the bold prefix and the cursor moves to its end. That setText runs this watcher
                // again, so onTextChanged re-checks the reset text.
                if (!editable.toString().startsWith("+971")) {
                    binding.edittextPhone.setText(SsoUtil.getBoldPhoneCode());
                    Selection.setSelection(binding.edittextPhone.getText(), binding.edittextPhone.getText().length());
                }
            }
        });
    }
}
