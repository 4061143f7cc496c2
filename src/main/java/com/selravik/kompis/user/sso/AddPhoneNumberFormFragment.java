/*
 * Runs the screen where a signed-in-pending user confirms a phone number with a one-time code, and
 * can also join the family programme in the same submission. Arguments are read in onCreate, and
 * onViewCreated then starts a family check that decides whether the join option is shown, and
 * starts a 60-second countdown that locks the resend link. Several MutableLiveData flags hold the
 * toggle and visibility state, and observers copy that state into the bound views. Submit
 * validates the visible fields, builds one request, and hands it to SsoService, whose callback
 * either completes sign-in through the host listener or maps server errors onto field labels and
 * popups. In parallel, the SMS User Consent API is started in onCreate, and a receiver registered
 * between onStart and onStop feeds a consent activity whose result fills the OTP field.
 */
package com.selravik.kompis.user.sso;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selravik.alfuttaim.store.databinding.DialogeSearchSpinnerLayoutBinding;
import com.selravik.alfuttaim.store.databinding.FragmentAddPhoneNumberFormBinding;
import com.selravik.kompis.base.analytics.DeveloperAnalyticsUtil;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.fragments.ContentFragment;
import com.selravik.kompis.base.user.model.User;
import com.selravik.kompis.base.user.service.SsoService;
import com.selravik.kompis.base.user.ssomodel.AddNewNumberRequestBody;
import com.selravik.kompis.base.user.ssomodel.AddNewNumberResponse;
import com.selravik.kompis.base.user.ssomodel.AddPhoneNumberRequestBody;
import com.selravik.kompis.base.user.ssomodel.AddPhoneNumberResponse;
import com.selravik.kompis.base.user.ssomodel.AddressResponseItem;
import com.selravik.kompis.base.user.ssomodel.AddressSearchItem;
import com.selravik.kompis.base.user.ssomodel.AuthData;
import com.selravik.kompis.base.user.ssomodel.FamilyCheckResponse;
import com.selravik.kompis.base.user.ssomodel.LivingSituation;
import com.selravik.kompis.base.util.ConnectionUIUtil;
import com.selravik.kompis.base.util.ConnectivityUtil;
import com.selravik.kompis.base.util.IkeaDialogFragment;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.user.AccountInteractionListener;
import com.selravik.kompis.user.AddressResultListener;
import com.selravik.kompis.util.ErrorViewUtils;
import com.selravik.kompis.util.SsoUtil;
import com.selravik.kompis.util.ValidateUtils;

import io.dorrevia.ui.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * The host context must implement AccountInteractionListener, because onAttach casts it and every
 * progress change and the final login success go through that listener.
 */
public class AddPhoneNumberFormFragment extends ContentFragment {
    private static final String KEY_USER_DATA = "KEY_USER_DATA";
    private static final String KEY_USER_NUMBER = "KEY_USER_NUMBER";
    private static final String KEY_USER_EMAIL = "KEY_USER_EMAIL";
    /**
     * This tag is shared by both popup helpers, and only showErrorPopUp checks it, so a second
     * popup of that kind is skipped while one is still attached.
     */
    private static final String RESEND_ERROR_POPUP = "RESEND_ERROR_POPUP";
    /**
     * Compared with the response error code so that a wrong code is shown under the OTP field and
     * not in a popup.
     */
    private static final String INCORRECT_OTP = "INCORRECT_OTP";
    private static final String FRAGMENT_ORIGIN_ARGUMENT_KEY = "ORIGIN";

    /**
     * Holds the request id returned by familyCheckRequestAsync; it is only assigned in this class.
     */
    private long mFamilyRequestId = 0L;

    /**
     * Created in setUpTimer and started in onViewCreated. It is restarted after a successful
     * resend or a 429 response and cancelled in onDestroyView.
     */
    private CountDownTimer countDownTimer;
    private ApiHelper.AccountActivityApi.OriginEnum mFragmentOrigin;
    private AccountInteractionListener mInteractionListener;
    private AddressResultListener addressResultListener;
    /**
     * Set only by picking a row in the address dialog; validateFamilyFields requires it to be
     * non-null, and its place id is sent in the request.
     */
    private AddressSearchItem selectedSearchAddressItem = null;
    /**
     * Set only from the living-situation dialog; required in family mode, and its id is sent in
     * the request.
     */
    private LivingSituation selectedLivingSituation = null;
    private FragmentAddPhoneNumberFormBinding binding = null;
    /**
     * onCreate overwrites this with the argument, and it becomes null when newInstance got an
     * empty number, because no key is stored then. A null value skips the number display and the
     * family check.
     */
    private String phoneNumber = "";
    private String eMail;
    /**
     * Can be null. The request then carries null user id and names, and a successful response
     * skips building the signed-in User but still reports login success.
     */
    private AuthData data;


    /**
     * Drives the join-family layout, the submit button text and the terms link, and
     * attemptAddPhoneNumber fills the family fields only while it is true.
     */
    private final MutableLiveData<Boolean> isShowFamilyView = new MutableLiveData<>(false);
    /**
     * Starts checked; tapping the SMS row flips it, and its value is sent as 1 or 0 only in family
     * mode.
     */
    private final MutableLiveData<Boolean> isNeedSmsCommunication = new MutableLiveData<>(true);
    /**
     * Starts unchecked; its value is sent in the isMobilePhoneCall position of the request, and
     * only in family mode.
     */
    private final MutableLiveData<Boolean> isNeedMailCommunication = new MutableLiveData<>(false);
    /**
     * Set by the family check result, and its observer shows or hides the join-family toggle row.
     */
    private final MutableLiveData<Boolean> isShowFamilyButton = new MutableLiveData<>(false);
    /**
     * Backing list for the address adapter. It is refilled in place by addressResultListener so
     * that notifyDataSetChanged shows the new items without a new adapter.
     */
    private final ArrayList<AddressSearchItem> searchAddressList = new ArrayList<>();


    /**
     * Handles the family check: a 200 status hides the join option, and any other outcome shows
     * it, including a null result, an exception or a detached activity. postValue is used so the
     * update lands on the main thread.
     */
    private final ServiceCallback<FamilyCheckResponse> mFamilyCheckServiceCallback =
            new ServiceCallback<FamilyCheckResponse>() {
                @Override
                public void done(final FamilyCheckResponse result, final Exception exception) {

                    if (getActivity() != null && result != null && result.getStatusCode() != null && result.getStatusCode() == 200 && exception == null) {
                        Timber.d("FamilyCheck response  successfully");
                        isShowFamilyButton.postValue(false);
                    } else {
                        Timber.d("FamilyCheck  result is -  " + new Gson().toJson(result));
                        isShowFamilyButton.postValue(true);
                    }

                }
            };

    /**
     * Handles the add-number submit: 200 finishes sign-in, 429 locks OTP entry and restarts the
     * countdown, and any other result is routed to showSignUpResponseError.
     */
    private final ServiceCallback<AddPhoneNumberResponse> mServiceCallback =
            new ServiceCallback<AddPhoneNumberResponse>() {
                @Override
                public void done(final AddPhoneNumberResponse result, Exception exception) {
                    // Progress is cleared first, so it is hidden on every outcome, including those
                    // that end in the catch block.
                    showProgress(false);

                    try {
                        if (result != null && result.getStatusCode() != null && result.getStatusCode() == 200) {
                            if (data != null) {
                                // Builds the local User from the sign-in data plus this screen's
                                // number and email, then stores it through SsoService before the
                                // host is told about the login.
                                User user = SsoService.getInstance().signInDataToUserItem(data.getToken(), phoneNumber, data.getUserIrwId(), data.getUserToken(), eMail, data.getFirstName(), data.getLastName());
                                SsoService.getInstance().handleSignInUserData(user, false, null);
                            }
                            mInteractionListener.onLoginSuccess();
                        } else if (getActivity() != null && result != null && result.getStatusCode() != null && result.getStatusCode() == 429) {
                            // Cancel followed by start restarts the countdown from the full 60
                            // seconds, even while it is still running.
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                countDownTimer.start();
                            }
                            // Clears and disables the OTP field and the submit button; the timer's
                            // onFinish re-enables them.
                            setEnableOtpInput(false);
                            showErrorPopUp(getString(R.string.verification_failed), result.getMessage().toString());
                        } else {
                            showSignUpResponseError(result, exception);
                        }


                    } catch (Exception e) {
                        // Any exception thrown while handling the result ends here and falls back
                        // to a toast, using the call's exception message first and otherwise the
                        // result message.
                        if (exception != null) {
                            UiUtil2.showCustomToast(exception.getLocalizedMessage(), getActivity());
                        } else if (result != null) {
                            UiUtil2.showCustomToast(result.getMessage(), getActivity());
                        }
                    }
                }
            };

    /**
     * Handles a resend request: on 200 it shows the server message and restarts the countdown, and
     * otherwise it shows the server message in a popup (or a generic toast when there is none) and
     * logs the failure.
     */
    private final ServiceCallback<AddNewNumberResponse> mOtpResendCallback =
            new ServiceCallback<AddNewNumberResponse>() {
                @Override
                public void done(final AddNewNumberResponse result, Exception exception) {
                    showProgress(false);

                    if (result != null && result.getStatusCode() != null && result.getStatusCode() == 200) {
                        UiUtil2.showCustomToast(result.getMessage(), getActivity());
                        // Restarting the countdown disables the resend link again for another
                        // minute through onTick.
                        countDownTimer.start();
                    } else {
                        if (result != null && result.getMessage() != null) {
                            showErrorPopUp(getString(R.string.sending_failed), result.getMessage());
                        } else {
                            UiUtil2.showCustomToast(R.string.sending_failed, getActivity());

                        }
                        DeveloperAnalyticsUtil.logEvent("Add phone numbert Otp re-sending failed, exception : " + exception);
                        Timber.e(" mServiceCallback result: %s", "Otp re-sending in failed" + "," + new Gson().toJson(result));

                    }
                }
            };

    /**
     * Delivers address search results to the dialog that is currently open. A missing list is sent
     * as an empty one, so the dialog shows its no-result label, and nothing happens if no address
     * dialog was ever opened.
     */
    private final ServiceCallback<AddressResponseItem> addressSearchServiceCallback =
            new ServiceCallback<AddressResponseItem>() {
                @Override
                public void done(final AddressResponseItem result, final Exception exception) {
                    if (addressResultListener != null) {
                        // The loading indicator is turned off before the list is updated, so it is
                        // hidden for both successful and empty results.
                        addressResultListener.onLoading(false);

                        if (getActivity() != null && result != null && result.getAddressItems() != null) {
                            Timber.d("addressSearchServiceCallback response  successfully " + result);
                            addressResultListener.onAddressListUpdated(result.getAddressItems() );

                        } else {
                            Timber.d("addressSearchServiceCallback  result is -  " + new Gson().toJson(result));
                            addressResultListener.onAddressListUpdated(new ArrayList<>());

                        }
                    }
                }
            };

    /**
     * Packs the origin, auth data, email and an optional number into arguments, which onCreate
     * reads back.
     */
    public static AddPhoneNumberFormFragment newInstance(final ApiHelper.AccountActivityApi.OriginEnum accountActivityApi, String phoneNumber, AuthData data, String email) {
        final AddPhoneNumberFormFragment fragment = new AddPhoneNumberFormFragment();
        final Bundle bundle = new Bundle();
        // An empty number is left out of the bundle, so onCreate reads it back as null.
        if (!TextUtils.isEmpty(phoneNumber)) {
            bundle.putString(KEY_USER_NUMBER, phoneNumber);

        }
        bundle.putString(KEY_USER_EMAIL, email);
        bundle.putSerializable(KEY_USER_DATA, data);
        bundle.putSerializable(FRAGMENT_ORIGIN_ARGUMENT_KEY, accountActivityApi);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mFragmentOrigin = (ApiHelper.AccountActivityApi.OriginEnum) arguments.getSerializable(FRAGMENT_ORIGIN_ARGUMENT_KEY);
            phoneNumber = arguments.getString(KEY_USER_NUMBER, null);
            eMail = arguments.getString(KEY_USER_EMAIL, null);
            data = (AuthData) arguments.getSerializable(KEY_USER_DATA);
        }
        startSmsUserConsent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, com.selravik.qatar.store.R.layout.fragment_add_phone_number_form, container, false);
        // Setting the view lifecycle owner lets the binding observe LiveData only while the view
        // is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Enables the OTP field and submit button at inflation; this also clears any OTP text.
        setEnableOtpInput(true);
        return binding.getRoot();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        final String stringCastErrorForInfoApi = " must be a UserCredentialsApi" + " and " + "AccountInteractionListener";

        try {
            mInteractionListener = (AccountInteractionListener) context;
        } catch (final ClassCastException castException) {
            throw new ClassCastException(context.toString() + stringCastErrorForInfoApi);
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            mFragmentOrigin = (ApiHelper.AccountActivityApi.OriginEnum) arguments.getSerializable(FRAGMENT_ORIGIN_ARGUMENT_KEY);
        }
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // Focusing the OTP field clears its error label.
        setFocusChangeListenerOnEditTextView(binding.etOtp, binding.tvErrorOtp);

        binding.btnLogin.setOnClickListener(mOnClickListener);
        binding.tvJoinFamily.setOnClickListener(mOnClickListener);
        binding.tvChange.setOnClickListener(mOnClickListener);
        binding.etOtp.setOnClickListener(mOnClickListener);
        binding.tvSms.setOnClickListener(mOnClickListener);
        binding.tvEmail.setOnClickListener(mOnClickListener);
        binding.radioGroupGender.setOnClickListener(mOnClickListener);
        binding.tvDob.setOnClickListener(mOnClickListener);
        binding.tvResendOtp.setOnClickListener(mOnClickListener);
        binding.tvNationality.setOnClickListener(mOnClickListener);
        binding.tvLivingSituation.setOnClickListener(mOnClickListener);
        binding.tvAddress.setOnClickListener(mOnClickListener);
        binding.tvTerms.setOnClickListener(mOnClickListener);
        // Skipped when no number was passed in, so neither the number text nor the family check is
        // set up in that case.
        if (phoneNumber != null) {
            binding.textViewMobile.setText(phoneNumber);
            attemptFamilyCheck(phoneNumber);

        }

        // Observers are registered against the view lifecycle here because they touch binding.
        // Each receives the current flag value once the view is started, so the initial checkbox
        // drawables come from the LiveData defaults.
        initCommunicationObserver();
        initFamilyViewObserver();
        setTextWatcherOnOTP();
        setUpTimer();
        countDownTimer.start();
    }


    private void showSignUpResponseError(final AddPhoneNumberResponse result, final Exception exception) {
        // Maps a failed response onto the form. For example, errors {"otp":["Code
        // expired"],"email":["x"]} puts "Code expired" under the OTP field, ignores "email", and
        // shows no popup. Errors that match no known key fall back to a popup with the response
        // message.
        boolean isValidationError = false;
        // Only these keys have their own error labels, and the list must stay in step with the
        // branches in setErrorField.
        List<String> arrayList = new ArrayList<>();
        arrayList.add("otp");
        arrayList.add("phone");
        arrayList.add("nationality");
        arrayList.add("livingSituation");
        arrayList.add("address");


        if (getActivity() != null && result.getErrors() != null && !result.getErrors().isJsonNull() && result.getErrors().isJsonObject() && !result.getErrors().getAsJsonObject().keySet().isEmpty()) {
            JsonObject errors = result.getErrors().getAsJsonObject();

            for (String key : errors.keySet()) {

                JsonArray value = errors.getAsJsonArray(key);

                if (value.isJsonArray() && arrayList.contains(key)) {
                    // Only the first message of each key's array is shown.
                    setErrorField(key, value.getAsJsonArray().get(0).getAsString());
                    isValidationError = true;
                }

            }

            // A popup is shown only when no error key matched a field, so known field errors
            // replace the general message.
            if (!isValidationError) {
                showSignUpErrorPopUp(result.getMessage());
            }

        } else if (getActivity() != null && result.getMessage() != null && result.getErrorCode() != null && !result.getErrorCode().isEmpty()) {
            if (result.getErrorCode().equals(INCORRECT_OTP)) {
                setErrorField("otp", result.getMessage());
            } else {
                showSignUpErrorPopUp(result.getMessage());
            }
        } else if (getActivity() != null && result.getMessage() != null) {
            showSignUpErrorPopUp(result.getMessage());

        } else {
            // With no message at all, the text is built from the exception by showError.
            showError(exception);
        }

    }

    private void showSignUpErrorPopUp(final String errorMessage) {
        // This popup does not check for an existing one with the same tag, unlike showErrorPopUp.
        IkeaDialogFragment.newInstance(getString(R.string.ok),
                        getString(R.string.signup_error_title), errorMessage)
                .showPopup(getChildFragmentManager(), RESEND_ERROR_POPUP);
    }

    private void showErrorPopUp(final String title, final String message) {
        // Returns early while a popup with this tag is already shown, so repeated 429 or resend
        // failures do not stack dialogs.
        if (getChildFragmentManager().findFragmentByTag(RESEND_ERROR_POPUP) != null)
            return;
        IkeaDialogFragment.newInstance(getString(R.string.ok),
                        title, message)
                .showPopup(getChildFragmentManager(), RESEND_ERROR_POPUP);
    }


    private void showError(final Exception exception) {
        if (getActivity() != null) {
            // Passes "500" as the code along with the exception, and UiUtil2 turns them into the
            // displayed text.
            final String errorMsg = UiUtil2.getErrorMsg("500", exception, getActivity());
            showSignUpErrorPopUp(errorMsg);

        }
    }


    private void setErrorField(String type, String errorMessage) {
        // The type is matched without regard to case, and an unknown type changes nothing.
        if (type.equalsIgnoreCase("otp")) {
            binding.tvErrorOtp.setText(errorMessage);
            binding.tvErrorOtp.setVisibility(View.VISIBLE);
        } else if (type.equalsIgnoreCase("phone")) {
            binding.tvErrorPhno.setText(errorMessage);
            binding.tvErrorPhno.setVisibility(View.VISIBLE);
        } else if (type.equalsIgnoreCase("nationality")) {
            binding.tvErrorNationality.setText(errorMessage);
            binding.tvErrorNationality.setVisibility(View.VISIBLE);
        } else if (type.equalsIgnoreCase("livingSituation")) {
            binding.tvErrorLivingSituation.setText(errorMessage);
            binding.tvErrorLivingSituation.setVisibility(View.VISIBLE);
        } else if (type.equalsIgnoreCase("address")) {
            binding.tvErrorAddress.setText(errorMessage);
            binding.tvErrorAddress.setVisibility(View.VISIBLE);
        }
    }


    private void setUpTimer() {
        // Cancels any previous timer before replacing it, so two countdowns never write to the
        // same labels.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(60_000, 1000) { // 60.000 millisecond means total time and 1000 millisecond means interval
            public void onTick(long millisUntilFinished) {
                // Every tick keeps the resend link greyed and disabled and shows the remaining
                // time.
                binding.tvResendOtp.setTextColor(getResources().getColor(R.color.color_6C6C6C));
                binding.tvResendOtp.setEnabled(false);
                binding.tvTimer.setVisibility(View.VISIBLE);
                NumberFormat f = new DecimalFormat("00");
                // For example, 45,300 ms left gives min 0 and sec 45, so the label reads "00:45";
                // the timer ticks once per second.
                long min = (millisUntilFinished / 60_000) % 60;
                long sec = (millisUntilFinished / 1000) % 60;
                binding.tvTimer.setText(f.format(min) + ":" + f.format(sec));

            }

            public void onFinish() {
                // When the countdown ends, the resend link is enabled and coloured again, the
                // timer label is hidden, and OTP input is re-enabled, which also clears any typed
                // code.
                binding.tvResendOtp.setTextColor(getResources().getColor(R.color.blue_button_pressed));
                binding.tvResendOtp.setEnabled(true);
                binding.tvTimer.setVisibility(View.GONE);
                setEnableOtpInput(true);
                binding.tvTimer.setText(getString(R.string.resend_otp));
                binding.tvTimer.setEnabled(true);

            }
        };
    }

    private void setFocusChangeListenerOnEditTextView(final EditText editText, final TextView textError) {
        // Clears the error label on any focus change, whether focus is gained or lost.
        editText.setOnFocusChangeListener((v, hasfocus) -> removeTextError(textError));
    }

    private void setTextWatcherOnOTP() {
        // Runs OTP validation on every text change, including when the SMS consent result fills
        // the field, so the error label follows the input live.
        binding.etOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateOTP();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    private void showLivingSituationDropdownList() {
        // Shows a searchable dialog of living situations from SsoUtil; picking a row stores the
        // object, shows its text, clears the error label and closes the dialog.
        final Dialog dialog = new Dialog(requireContext());
        DialogeSearchSpinnerLayoutBinding dialogSearchBinding = DialogeSearchSpinnerLayoutBinding.inflate(getLayoutInflater());

        final ArrayAdapter<LivingSituation> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_dropdown_item_1line, SsoUtil.livingSituations(requireContext()));

        dialogSearchBinding.listView.setAdapter(adapter);

        dialogSearchBinding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // ArrayAdapter filtering runs asynchronously, so the adapter count is not final
                // when this returns.
                adapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                final Handler handler = new Handler(Looper.getMainLooper());
                // The empty check is delayed by 100 ms so that it reads the adapter after the
                // filter has most likely published its results.
                handler.postDelayed(() -> {
                    dialogSearchBinding.tvNoResultFound.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
                }, 100);
            }
        });


        dialogSearchBinding.listView.setOnItemClickListener((parent, view, position, id) -> {
            binding.tvErrorLivingSituation.setVisibility(View.GONE);
            LivingSituation index = (LivingSituation) dialogSearchBinding.listView.getItemAtPosition(position);
            binding.tvLivingSituation.setText(index.toString());
            selectedLivingSituation = index;
            // The keyboard is hidden only when some view has focus, because hideKeyBoard is given
            // that focused view.
            if (getActivity().getCurrentFocus() != null)
                UiUtil2.hideKeyBoard(getActivity(), getActivity().getCurrentFocus());
            dialog.dismiss();
        });
        dialog.setContentView(dialogSearchBinding.getRoot());
        dialog.show();

    }

    private void showAddressDropdownList() {
        // Shows a dialog that searches addresses on the server as the user types, instead of
        // filtering a local list, and stores the chosen item for the request.
        final Dialog dialog = new Dialog(requireContext());
        DialogeSearchSpinnerLayoutBinding dialogSearchBinding = DialogeSearchSpinnerLayoutBinding.inflate(getLayoutInflater());
        // The Done action replaces the default keyboard action for this single-line search field.
        dialogSearchBinding.searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        dialogSearchBinding.searchView.setHint(R.string.search_address);

        final ArrayAdapter<AddressSearchItem> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_dropdown_item_1line, searchAddressList);

        dialogSearchBinding.listView.setAdapter(adapter);
        dialogSearchBinding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change that leaves non-blank trimmed text starts a new search request;
                // clearing the field sends nothing and keeps the current list.
                if (!editable.toString().trim().isEmpty()) {
                    attemptAddressSearch(editable.toString().trim());
                }
            }
        });


        dialogSearchBinding.listView.setOnItemClickListener((parent, view, position, id) -> {
            // removeTextError also clears the label text, not just its visibility.
            removeTextError(binding.tvErrorAddress);
            AddressSearchItem index = (AddressSearchItem) dialogSearchBinding.listView.getItemAtPosition(position);
            binding.tvAddress.setText(index.toString());
            selectedSearchAddressItem = index;
            dialog.dismiss();
        });
        dialog.setContentView(dialogSearchBinding.getRoot());
        dialog.show();
        // Assigned after the dialog is shown and replaced each time the dialog opens, so search
        // callbacks always update the most recently created dialog's list, progress bar and
        // no-result label.
        addressResultListener = new AddressResultListener() {
            @Override
            public void onAddressListUpdated(List<AddressSearchItem> addressList) {
                // Clears and refills the shared list in place instead of swapping it, because the
                // adapter holds a reference to this exact list.
                searchAddressList.clear();
                searchAddressList.addAll(addressList);
                dialogSearchBinding.tvNoResultFound.setVisibility(searchAddressList.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onLoading(boolean isLoading) {
                dialogSearchBinding.searchProgressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
                if (isLoading) {
                    // The no-result label is hidden during a search so it does not flash before
                    // the results arrive.
                    dialogSearchBinding.tvNoResultFound.setVisibility(View.GONE);
                }
            }
        };
    }


    private void showNationalityDropdownList() {
        // Shows a searchable dialog of nationality strings from resources; picking one only sets
        // the label text, which validateFamilyFields later checks for emptiness.
        final Dialog dialog = new Dialog(requireContext());
        DialogeSearchSpinnerLayoutBinding dialogSearchBinding = DialogeSearchSpinnerLayoutBinding.inflate(getLayoutInflater());

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.nationalities));

        dialogSearchBinding.listView.setAdapter(adapter);

        dialogSearchBinding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    dialogSearchBinding.tvNoResultFound.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
                }, 100);
            }
        });


        dialogSearchBinding.listView.setOnItemClickListener((parent, view, position, id) -> {
            binding.tvErrorNationality.setVisibility(View.GONE);
            String index = dialogSearchBinding.listView.getItemAtPosition(position).toString();
            binding.tvNationality.setText(index);
            if (getActivity().getCurrentFocus() != null)
                UiUtil2.hideKeyBoard(getActivity(), getActivity().getCurrentFocus());
            dialog.dismiss();
        });
        dialog.setContentView(dialogSearchBinding.getRoot());
        dialog.show();

    }

    /**
     * Dispatches on the clicked view's id; ids with no branch, such as the OTP field and the
     * gender group, end in the error log.
     */
    private final View.OnClickListener mOnClickListener = (view) -> {
        if (view.getId() == com.selravik.qatar.store.R.id.btn_login) {
            if (getActivity().getCurrentFocus() != null)
                UiUtil2.hideKeyBoard(getActivity(), getActivity().getCurrentFocus());
            setResetErrors();
            // Chooses the validation set from the layout's current visibility, while
            // attemptAddPhoneNumber decides what to send from isShowFamilyView; the family-view
            // observer keeps these two in step.
            if (binding.joinFamilyLayout.getVisibility() == View.VISIBLE) {
                if (validateFamilyFields()) {
                    attemptAddPhoneNumber();
                }
            } else {
                if (validateFields()) {
                    attemptAddPhoneNumber();
                }
            }
        } else if (view.getId() == com.selravik.qatar.store.R.id.tv_resend_otp) {
            // Resend needs a valid number; otherwise the screen goes back, where the number is
            // entered.
            if (validatePhoneFields()) {
                attemptResendOtp();
            } else {
                requireActivity().onBackPressed();
            }
        } else if (view.getId() == com.selravik.qatar.store.R.id.tv_change) {
            requireActivity().onBackPressed();
        } else if (view.getId() == com.selravik.qatar.store.R.id.tv_dob) {
            showDatePickerDialog();
        } else if (view.getId() == com.selravik.qatar.store.R.id.tv_sms) {
            // Flips the flag: true becomes false, and false becomes true. A null value would
            // become false.
            isNeedSmsCommunication.postValue(Boolean.FALSE.equals(isNeedSmsCommunication.getValue()));
        } else if (view.getId() == com.selravik.qatar.store.R.id.tv_email) {
            isNeedMailCommunication.postValue(Boolean.FALSE.equals(isNeedMailCommunication.getValue()));
        } else if (view.getId() == com.selravik.qatar.store.R.id.tv_join_family) {
            boolean isFamilyViewIsShowing = binding.joinFamilyLayout.getVisibility() == View.VISIBLE;
            // Toggles from what is currently shown rather than from the LiveData value, so a tap
            // during a pending postValue still flips against the visible state.
            isShowFamilyView.postValue(!isFamilyViewIsShowing);
        } else if (view.getId() == com.selravik.qatar.store.R.id.tv_address) {
            showAddressDropdownList();
        } else if (view.getId() == com.selravik.qatar.store.R.id.tv_nationality) {
            showNationalityDropdownList();
        } else if (view.getId() == com.selravik.qatar.store.R.id.tv_living_situation) {
            showLivingSituationDropdownList();
        } else if (view.getId() == com.selravik.qatar.store.R.id.tv_terms) {
            SsoUtil.openTermsAndCondition(requireContext());
        } else {
            Timber.e("The click listener was used in an incorrect way.");
        }
    };

    private void attemptResendOtp() {
        // Shows progress until mOtpResendCallback hides it, and reuses the number and email from
        // the arguments for the resend request.
        showProgress(true);
        final AddNewNumberRequestBody requestBody = new AddNewNumberRequestBody(phoneNumber, eMail);
        SsoService.getInstance().attachAddNewNumberRequest(requestBody, mOtpResendCallback);
    }


    private void attemptAddressSearch(String searchString) {
        // Without a connection it only shows a toast, so the dialog's loading indicator is never
        // turned on.
        if (!ConnectivityUtil.isConnectionAvailable(getActivity())) {
            ConnectionUIUtil.showNetworkToast(getActivity(), false);
            return;
        }
        if (addressResultListener != null) {
            addressResultListener.onLoading(true);
        }
        SsoService.getInstance().addressSearchRequestAsync(searchString, addressSearchServiceCallback);
    }

    private void removeTextError(final TextView textError) {
        textError.setText("");
        textError.setVisibility(View.GONE);
    }

    /**
     * Sets the phone error label for an empty number or for an invalid one, checked in that order,
     * and returns true only when the number is present and valid.
     */
    private boolean validatePhoneFields() {

        boolean isMobileNotEmpty = !ValidateUtils.isEmptyMobile(phoneNumber);
        boolean isMobileValid = ValidateUtils.isValidMobile(phoneNumber);

        if (!isMobileNotEmpty) {
            binding.tvErrorPhno.setText(getString(R.string.mobile_is_required));
            binding.tvErrorPhno.setVisibility(View.VISIBLE);
        } else if (!isMobileValid) {
            binding.tvErrorPhno.setText(getString(R.string.enter_valid_mobile_number));
            binding.tvErrorPhno.setVisibility(View.VISIBLE);
        }
        return !(!isMobileNotEmpty || !isMobileValid);
    }

    /**
     * Clears every field error before a submit so that only this attempt's errors are shown.
     */
    private void setResetErrors() {
        removeTextError(binding.tvErrorPhno);
        removeTextError(binding.tvErrorOtp);
        removeTextError(binding.tvErrorDob);
        removeTextError(binding.tvErrorNationality);
        removeTextError(binding.tvErrorLivingSituation);
        removeTextError(binding.tvErrorAddress);
    }

    private boolean validateFields() {
        // Short-circuits, so the OTP is validated and its error shown only after the phone check
        // passes.
        return validatePhoneFields() && validateOTP();
    }

    private boolean validateOTP() {
        // ErrorViewUtils both decides validity and updates the OTP error label.
        return ErrorViewUtils.setValidateOtpErrorView(binding.etOtp, binding.tvErrorOtp);

    }

    private boolean validateFamilyFields() {
        // All four checks are computed and flagged before the return, so every missing family
        // field shows its error in one attempt.
        boolean isDobNotEmpty = binding.tvDob.getText().toString().length() > 0;
        boolean isNationalityNotEmpty = binding.tvNationality.getText().toString().length() > 0;
        boolean isAddressIsAdded = selectedSearchAddressItem != null;
        boolean isLivingSituationIsAdded = selectedLivingSituation != null;

        if (!isDobNotEmpty) {
            binding.tvErrorDob.setText(getString(R.string.dob_is_required));
            binding.tvErrorDob.setVisibility(View.VISIBLE);
        }

        if (!isNationalityNotEmpty) {
            binding.tvErrorNationality.setText(getString(R.string.nationality_is_required));
            binding.tvErrorNationality.setVisibility(View.VISIBLE);
        }

        if (!isLivingSituationIsAdded) {
            binding.tvErrorLivingSituation.setText(getString(R.string.living_situation_is_required));
            binding.tvErrorLivingSituation.setVisibility(View.VISIBLE);
        }
        if (!isAddressIsAdded) {
            binding.tvErrorAddress.setText(getString(R.string.address_is_required));
            binding.tvErrorAddress.setVisibility(View.VISIBLE);
        }
        // validateFields runs first in this expression, so the phone and OTP errors also appear
        // alongside the family field errors.
        return validateFields() && isDobNotEmpty && isNationalityNotEmpty && isLivingSituationIsAdded && isAddressIsAdded;
    }


    public void showDatePickerDialog() {
        // Opens the date picker on today's date and caps the selectable date at 18 years back.
        final Calendar calendar = Calendar.getInstance();
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        final int month = calendar.get(Calendar.MONTH);
        final int year = calendar.get(Calendar.YEAR);

        final DatePickerDialog.OnDateSetListener dateSetListener = (datePicker, year1, month1, day1) -> {
            // The +1 here and the -1 in c.set cancel out, so Calendar gets the picker's zero-based
            // month. The label is then written as yyyy-MM-dd, which attemptAddPhoneNumber passes
            // to ValidateUtils.getExtractDate.
            month1 = month1 + 1;
            Calendar c = Calendar.getInstance();
            c.set(year1, month1 - 1, day1);
            String dateString = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
            binding.tvErrorDob.setVisibility(View.GONE);
            binding.tvDob.setText(dateString);

        };

        final DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), com.selravik.qatar.store.R.style.MyDatePickerDialogTheme,
                dateSetListener, year, month, day);

        // Latest selectable date of birth is 18 years before today
        calendar.set(year - 18, month, day);
        // The calendar is changed only after the dialog was built, so the dialog still opens on
        // today while no later date than the cap can be picked.
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }

    private void initFamilyViewObserver() {
        // Applies the join-family flag: it shows or hides the layout, swaps the check icon,
        // relabels the submit button and shows the terms link only in family mode.
        isShowFamilyView.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isVisible) {
                // The keyboard is hidden on each toggle because the layout above it changes size.
                if (getActivity().getCurrentFocus() != null)
                    UiUtil2.hideKeyBoard(getActivity(), getActivity().getCurrentFocus());

                if (isVisible) {
                    binding.joinFamilyLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.joinFamilyLayout.setVisibility(View.GONE);
                }

                final int checkButtonDrawable = isVisible ?
                        com.selravik.qatar.store.R.drawable.ic_check_selected :
                        com.selravik.qatar.store.R.drawable.ic_check_unselected;

                binding.tvJoinFamily.setCompoundDrawablesRelativeWithIntrinsicBounds(checkButtonDrawable, 0, 0, 0);

                binding.btnLogin.setText(isVisible ? getString(R.string.join_ikea_family) : getString(R.string.submit));
                binding.tvTerms.setVisibility(isVisible ? View.VISIBLE : View.GONE);

            }
        });

        // When the family check succeeds, the join option is hidden and its open layout collapsed.
        // Only the layout and the icon are reset here, and isShowFamilyView keeps its value.
        isShowFamilyButton.observe(getViewLifecycleOwner(), isVisible -> {

            if (Boolean.FALSE.equals(isVisible)) {
                binding.joinFamilyLayout.setVisibility(View.GONE);
                binding.tvJoinFamily.setCompoundDrawablesRelativeWithIntrinsicBounds(com.selravik.qatar.store.R.drawable.ic_check_unselected, 0, 0, 0);

            }
            binding.tvJoinFamily.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        });
    }

    private void initCommunicationObserver() {
        // Both observers only swap the checked or unchecked icon; the flags themselves are read at
        // submit time.
        isNeedSmsCommunication.observe(getViewLifecycleOwner(), isVisible -> {
            final int checkButtonDrawable = isVisible ?
                    com.selravik.qatar.store.R.drawable.ic_check_selected :
                    com.selravik.qatar.store.R.drawable.ic_check_unselected;
            binding.tvSms.setCompoundDrawablesRelativeWithIntrinsicBounds(checkButtonDrawable, 0, 0, 0);
        });

        isNeedMailCommunication.observe(getViewLifecycleOwner(), isVisible -> {
            final int checkButtonDrawable = isVisible ?
                    com.selravik.qatar.store.R.drawable.ic_check_selected :
                    com.selravik.qatar.store.R.drawable.ic_check_unselected;
            binding.tvEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(checkButtonDrawable, 0, 0, 0);
        });
    }


    private void attemptFamilyCheck(String phoneNumber) {
        // Without a connection no check is sent and the join option keeps its default hidden
        // state.
        if (!ConnectivityUtil.isConnectionAvailable(getActivity())) {
            ConnectionUIUtil.showNetworkToast(getActivity(), false);
            return;
        }
        mFamilyRequestId = SsoService.getInstance().familyCheckRequestAsync(phoneNumber, mFamilyCheckServiceCallback);
    }

    private void attemptAddPhoneNumber() {
        // Collects the number, the trimmed OTP and the family flag; the family fields stay null
        // unless family mode is on, and then the request is sent with progress shown until
        // mServiceCallback hides it.
        if (!ConnectivityUtil.isConnectionAvailable(getActivity())) {
            ConnectionUIUtil.showNetworkToast(getActivity(), false);
            return;
        }
        String contactNumber = phoneNumber;
        String otp = binding.etOtp.getText().toString().trim();
        // Sent as 1 when family mode is on and 0 otherwise, including when the flag is null.
        int isContextFamilyEnabled = Boolean.TRUE.equals(isShowFamilyView.getValue()) ? 1 : 0;

        String dobString = null;
        String nationality = null;
        Integer isMobilePhoneSms = null;
        Integer isMobilePhoneCall = null;
        Integer isGenderIsMaleOrFemale = null;
        LivingSituation livingSituationObject = null;
        AddressSearchItem addrObject = null;


        if (Boolean.TRUE.equals(isShowFamilyView.getValue())) {
            int selectedGenderId = binding.radioGroupGender.getCheckedRadioButtonId();
            dobString = ValidateUtils.getExtractDate(binding.tvDob.getText().toString().trim());
            nationality = binding.tvNationality.getText().toString().trim();
            livingSituationObject = selectedLivingSituation;
            addrObject = selectedSearchAddressItem;
            // Sent as 1 when the male button is checked and 0 otherwise, which includes having no
            // button checked.
            isGenderIsMaleOrFemale = Boolean.TRUE.equals(selectedGenderId == com.selravik.qatar.store.R.id.rb_male) ? 1 : 0;
            // Each communication flag becomes 1 only when it is exactly true.
            isMobilePhoneSms = Boolean.TRUE.equals(isNeedSmsCommunication.getValue()) ? 1 : 0;
            isMobilePhoneCall = Boolean.TRUE.equals(isNeedMailCommunication.getValue()) ? 1 : 0;

        }

        final AddPhoneNumberRequestBody requestBody = new AddPhoneNumberRequestBody(contactNumber, otp,
                data == null ? null : data.getUserId(), isContextFamilyEnabled,
                data == null ? null : data.getFirstName(), data == null ? null : data.getLastName(), dobString, isGenderIsMaleOrFemale, nationality,
                (livingSituationObject == null || livingSituationObject.getId() == null) ? null : livingSituationObject.getId(),
                (addrObject == null || addrObject.getPlaceId() == null) ? null : addrObject.getPlaceId(), isMobilePhoneSms, isMobilePhoneCall
        );
        showProgress(true);
        SsoService.getInstance().attachAddPhoneNumberRequest(requestBody, mServiceCallback);
    }

    private void showProgress(final boolean shouldShow) {
        // Progress is drawn by the host listener, so this relies on onAttach having set it.
        mInteractionListener.showProgressBar(shouldShow);
    }


    private void setEnableOtpInput(Boolean isEnable) {
        // Any typed code is cleared on both enable and disable, so a 429 or the end of a countdown
        // always leaves the field empty.
        binding.etOtp.getText().clear();
        binding.etOtp.setEnabled(isEnable);
        binding.btnLogin.setEnabled(isEnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops ticks from touching the binding after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // The receiver is registered on the activity and active only between onStart and onStop,
        // matching the unregister in onStop.
        registerBroadcastReceiver();
    }

    @Override
    public void onStop() {
        super.onStop();
        requireActivity().unregisterReceiver(smsReceiver);
    }

    BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        // Ignores every action except SMS_RETRIEVED. On SUCCESS it launches the consent intent
        // that lets the user share the message, and a TIMEOUT is only logged.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Objects.equals(intent.getAction(), SmsRetriever.SMS_RETRIEVED_ACTION)) {
                Bundle extras = intent.getExtras();
                Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                switch (status.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        // The consent intent comes from Play services and is launched through the
                        // registered launcher, so the chosen message comes back in its result
                        // callback.
                        Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                        try {
                            otpReceivedActivityResultLauncher.launch(consentIntent);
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

    /**
     * To register a BroadcastReceiver, define a new IntentFilter that matches the
     * broadcast action defined by the API:
     * <p>
     * com.google.android.gms.auth.api.phone.SMS_RETRIEVED
     */
    private void registerBroadcastReceiver() {
        IntentFilter smsRetrieverFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // SEND_PERMISSION limits senders to holders of the Play services SMS permission.
        requireActivity().registerReceiver(smsReceiver, smsRetrieverFilter, SmsRetriever.SEND_PERMISSION, null);
    }

    /**
     * Registered as a field initializer so that it exists before the fragment is created, as
     * registerForActivityResult requires. It fills the OTP field only when the user allowed
     * sharing and the message text is present.
     */
    ActivityResultLauncher<Intent> otpReceivedActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null) {
                final String message = result.getData().getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                if (message != null) {
                    // ValidateUtils extracts the code from the full SMS text, and setting it
                    // triggers the OTP text watcher and its validation.
                    String otp = ValidateUtils.getOtpFromMessage(message);
                    binding.etOtp.setText(otp);
                }
            }
        }

    });
    private void startSmsUserConsent() {
        SmsRetrieverClient client = SmsRetriever.getClient(requireActivity());
        // A null sender makes the consent API listen for a matching SMS from any sender; success
        // and failure are only logged.
        client.startSmsUserConsent(null)
                .addOnSuccessListener(
                        unused -> Timber.d("startSmsUserConsent is-- receive  "))
                .addOnFailureListener(e -> {
                    Timber.d("startSmsUserConsent   " + e.getLocalizedMessage());
                });
    }
}
