/*
 * Runs a sign-up screen. It collects phone, name, email and password, plus an optional family
 * section with birth date, gender, nationality, living situation, a looked-up address and contact
 * preferences. It checks these locally, then sends either a create-account request or a register
 * request through SsoService. A phone number typed by the user starts a family check request,
 * whose answer toggles the join option and may set a phone error that blocks submission. Requests
 * run asynchronously: their id and in-progress flag live in mSignUpData, so onResume can reattach
 * a callback after recreation. A successful callback saves the user, stores credentials, syncs the
 * cart and hands control back to the host.
 */
package com.selravik.kompis.user.sso;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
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
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.clevertap.android.sdk.utils.PackageUtils;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selravik.alfuttaim.store.databinding.DialogeSearchSpinnerLayoutBinding;
import com.selravik.alfuttaim.store.databinding.FragmentCreateAccountBinding;
import com.selravik.kompis.UserCredentialsApi;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.CleverTapManager;
import com.selravik.kompis.base.aep.AdobeEventLogger;
import com.selravik.kompis.base.analytics.LoginAnalytics;
import com.selravik.kompis.base.analytics.UsageTracker;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.config.model.UserInputFields;
import com.selravik.kompis.base.fragments.ContentFragment;
import com.selravik.kompis.base.user.model.User;
import com.selravik.kompis.base.user.service.SsoService;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.base.user.ssomodel.AddressResponseItem;
import com.selravik.kompis.base.user.ssomodel.AddressSearchItem;
import com.selravik.kompis.base.user.ssomodel.CreateAccountBody;
import com.selravik.kompis.base.user.ssomodel.CreateAccountResponse;
import com.selravik.kompis.base.user.ssomodel.FamilyCheckResponse;
import com.selravik.kompis.base.user.ssomodel.LivingSituation;
import com.selravik.kompis.base.user.ssomodel.RegisterSfmBody;
import com.selravik.kompis.base.user.ssomodel.UserData;
import com.selravik.kompis.base.util.ConnectionUIUtil;
import com.selravik.kompis.base.util.ConnectivityUtil;
import com.selravik.kompis.base.util.IkeaDialogFragment;
import com.selravik.kompis.base.util.NetworkUtil;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager;
import com.selravik.kompis.providers.shoppinglist.network.service.ShoppingListSyncService;
import com.selravik.kompis.user.AccountInteractionListener;
import com.selravik.kompis.user.AddressResultListener;
import com.selravik.kompis.user.data.SignUpData;
import com.selravik.kompis.util.ErrorViewUtils;
import com.selravik.kompis.util.NamePresentationUtil;
import com.selravik.kompis.util.SsoUtil;
import com.selravik.kompis.util.ValidateUtils;

import io.dorrevia.ui.R;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * The host activity must implement both AccountInteractionListener and UserCredentialsApi, which
 * onAttach enforces. The arguments set by newInstance decide the mode: a supplied phone number
 * locks the phone field, and supplied UserData makes the submit button send the register request
 * instead of create account.
 */
public class CreateAccountFragment extends ContentFragment {
    private static final String CHECKBOX_STATE_KEY = "CHECKBOX_STATE";
    private static final String SIGN_UP_DATA = "sign_up_data";
    private static final String FRAGMENT_ORIGIN_ARGUMENT_KEY = "ORIGIN";
    private static final String KEY_USER_PHONE = "KEY_USER_PHONE";
    private static final String KEY_USER_DATA = "KEY_USER_DATA";
    /**
     * Posted true to expand the family section and false to collapse it. Its observer also swaps
     * the checkbox icon, the button label and the terms link, and the value is restored from saved
     * state under CHECKBOX_STATE_KEY.
     */
    private final MutableLiveData<Boolean> isShowFamilyView = new MutableLiveData<>(false);
    /**
     * Posted by phone edits and by family check results. True shows the join option only if the
     * phone text also passes ValidateUtils.isValidMobile; false collapses the family section.
     */
    private final MutableLiveData<Boolean> isShowFamilyButton = new MutableLiveData<>(false);
    /**
     * Contact preference toggles, starting with SMS on and mail off. Each is sent as 1 or 0, and
     * only when the family section is visible.
     */
    private final MutableLiveData<Boolean> isNeedSmsCommunication = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> isNeedMailCommunication = new MutableLiveData<>(false);
    /**
     * Backing list shared with the address dialog's adapter. Every search result replaces its
     * whole contents, and an empty result shows the no-result label.
     */
    private final ArrayList<AddressSearchItem> searchAddressList = new ArrayList<>();
    /**
     * UserData taken from the arguments. When non-null it prefills names and email, and the submit
     * button sends the register request instead of create account.
     */
    private UserData userData;
    /**
     * Field names matched case-insensitively against the sign-up config in initInputFields and
     * against server keys in setErrorField. showSignUpResponseError matches keys exactly.
     */
    private static final String FIELD_EMAIL = "email";
    private static final String FIELD_PASSWORD = "password";
    private static final String FIELD_FIRST_NAME = "firstName";
    private static final String FIELD_LAST_NAME = "lastName";
    private static final String FIELD_MOBILE_NUMBER = "mobileNumber";


    /**
     * Created only on a first creation when Play Services is available. It stays null otherwise,
     * which makes showAccountHintDialog return early.
     */
    CredentialsClient mCredentialsClient;
    /**
     * Static, so once disableGoogleAccountHint has run, no later instance in the process shows the
     * account picker.
     */
    private static boolean sIsGoogleAccountHintDisabled;
    /**
     * Snapshot of the typed fields plus the request id and in-progress flag. It is parcelled on
     * save so a pending request can be reattached in onResume.
     */
    private SignUpData mSignUpData = new SignUpData();
    private UserCredentialsApi mUserCredentialsApi;
    private AccountInteractionListener mInteractionListener;

    private String phoneNumber;
    /**
     * True when a phone number came in the arguments. The phone field is then disabled, the family
     * check watcher is not installed, and getThisPhoneNumber returns the argument instead of the
     * field text.
     */
    private Boolean isNumberExist = false;
    /**
     * Set when the family check answered 422 with a message. While it is set, validateFields
     * returns false and getFieldDataAndResetErrors keeps the phone error. Any edit to the phone
     * text clears it.
     */
    private Boolean isNumberFamilyCheck = false;

    private View mProgressView;
    private ApiHelper.AccountActivityApi.OriginEnum mFragmentOrigin;
    private AddressSearchItem selectedSearchAddressItem = null;
    private LivingSituation selectedLivingSituation = null;
    /**
     * Latest result of passwordValidate. It is refreshed on every password keystroke and required
     * by validateFields.
     */
    private boolean passwordCorrectFormat = false;
    /**
     * Bound to the most recently opened address dialog. addressSearchServiceCallback routes
     * results to it and does nothing while it is null.
     */
    private AddressResultListener addressResultListener;
    private long mFamilyRequestId = 0L;
    private FragmentCreateAccountBinding binding = null;

    @Override
    protected CharSequence getTitle() {
        return "";
    }

    /**
     * The phone is stored only when non-empty, so for both null and empty input onCreate reads a
     * null number and treats it as not supplied. The origin is always stored and later tags usage
     * events.
     */
    public static CreateAccountFragment newInstance(ApiHelper.AccountActivityApi.OriginEnum originFragment, String phoneNumber, UserData userData) {
        CreateAccountFragment createAccReferralFragment = new CreateAccountFragment();
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(phoneNumber))
            args.putString(KEY_USER_PHONE, phoneNumber);
        if (userData != null)
            args.putSerializable(KEY_USER_DATA, userData);
        args.putSerializable(FRAGMENT_ORIGIN_ARGUMENT_KEY, originFragment);
        createAccReferralFragment.setArguments(args);

        return createAccReferralFragment;
    }

    /**
     * Every non-blank trimmed keystroke starts a server search. Results arrive through
     * addressSearchServiceCallback into the listener created below, which is replaced each time
     * this dialog opens, so results reach the newest dialog's views.
     */
    private void showAddressDropdownList() {
        Dialog searchAddressDialog = new Dialog(requireContext());
        var searchDialogeBinding = DialogeSearchSpinnerLayoutBinding.inflate(getLayoutInflater());
        searchDialogeBinding.searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchDialogeBinding.searchView.setHint(R.string.search_address);
        var adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, searchAddressList);
        searchDialogeBinding.listView.setAdapter(adapter);
        searchDialogeBinding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().trim().isEmpty()) attemptAddressSearch(s.toString().trim());
            }
        });
        // Picking a result stores the whole item, because attemptCreateAccount sends its place id
        // rather than the shown text, and validateFamilyFields checks this object rather than the
        // label.
        searchDialogeBinding.listView.setOnItemClickListener((parent, view, position, id) -> {
            removeTextError(binding.tvErrorAddress);
            var selectedAddress = (AddressSearchItem) searchDialogeBinding.listView.getItemAtPosition(position);
            binding.tvAddress.setText(selectedAddress.toString());
            selectedSearchAddressItem = selectedAddress;
            searchAddressDialog.dismiss();
            fieldsClearFocus();
        });
        searchAddressDialog.setContentView(searchDialogeBinding.getRoot());
        searchAddressDialog.show();
        // Created after the dialog is shown and read by the callback field. Loading hides the
        // no-result label, so it never appears beside the spinner.
        addressResultListener = new AddressResultListener() {
            @Override
            public void onAddressListUpdated(List<AddressSearchItem> addressResponseItems) {
                searchAddressList.clear();
                searchAddressList.addAll(addressResponseItems);
                searchDialogeBinding.tvNoResultFound.setVisibility(searchAddressList.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onLoading(boolean isLoading) {
                searchDialogeBinding.searchProgressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
                if (isLoading)
                    searchDialogeBinding.tvNoResultFound.setVisibility(View.GONE);
            }
        };
    }

    /**
     * Filters the fixed living situation list locally. The chosen object is kept so its id can be
     * sent, and validateFamilyFields checks that object rather than the label text.
     */
    private void showLivingSituationDropdownList() {
        Dialog searchAddressDialog = new Dialog(requireContext());
        var searchDialogeBinding = DialogeSearchSpinnerLayoutBinding.inflate(getLayoutInflater());
        var adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, SsoUtil.livingSituations(requireContext()));
        searchDialogeBinding.listView.setAdapter(adapter);
        searchDialogeBinding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // ArrayAdapter filtering finishes asynchronously, so the empty check waits 100 ms
                // to read the filtered count rather than the count from before this keystroke.
                new Handler(Looper.getMainLooper()).postDelayed(() -> searchDialogeBinding.tvNoResultFound.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE), 100);
            }
        });
        searchDialogeBinding.listView.setOnItemClickListener((parent, view, position, id) -> {
            binding.tvErrorLivingSituation.setVisibility(View.GONE);
            var selectedLivingSituationFromList = (LivingSituation) searchDialogeBinding.listView.getItemAtPosition(position);
            binding.tvLivingSituation.setText(selectedLivingSituationFromList.toString());
            selectedLivingSituation = selectedLivingSituationFromList;
            if (requireActivity().getCurrentFocus() != null) {
                UiUtil2.hideKeyBoard(requireActivity(), requireActivity().getCurrentFocus());
            }
            searchAddressDialog.dismiss();
            fieldsClearFocus();
        });
        searchAddressDialog.setContentView(searchDialogeBinding.getRoot());
        searchAddressDialog.show();
    }

    /**
     * Same local filtering dialog as the living situation picker, fed by the nationalities string
     * array. Only the chosen text is kept, and that label is what validation and the request read.
     */
    private void showNationalityDropdownList() {
        Dialog searchAddressDialog = new Dialog(requireContext());
        DialogeSearchSpinnerLayoutBinding searchDialogeBinding = DialogeSearchSpinnerLayoutBinding.inflate(getLayoutInflater());
        var adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.nationalities));
        searchDialogeBinding.listView.setAdapter(adapter);
        searchDialogeBinding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> searchDialogeBinding.tvNoResultFound.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE), 100);
            }
        });
        searchDialogeBinding.listView.setOnItemClickListener((parent, view, position, id) -> {
            binding.tvErrorNationality.setVisibility(View.GONE);
            var selectedNationalityFromList = searchDialogeBinding.listView.getItemAtPosition(position).toString();
            binding.tvNationality.setText(selectedNationalityFromList);
            if (requireActivity().getCurrentFocus() != null) {
                UiUtil2.hideKeyBoard(requireActivity(), requireActivity().getCurrentFocus());
            }
            searchAddressDialog.dismiss();
            fieldsClearFocus();
        });
        searchAddressDialog.setContentView(searchDialogeBinding.getRoot());
        searchAddressDialog.show();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read here, before the view exists, because onCreateView and onViewCreated
        // depend on isNumberExist and userData. isNumberExist follows whether a phone string was
        // stored, which newInstance does only for non-empty numbers.
        if (getArguments() != null) {
            mFragmentOrigin = (ApiHelper.AccountActivityApi.OriginEnum) getArguments().getSerializable(FRAGMENT_ORIGIN_ARGUMENT_KEY);
            phoneNumber = getArguments().getString(KEY_USER_PHONE, null);
            userData = (UserData) getArguments().getSerializable(KEY_USER_DATA);
            isNumberExist = phoneNumber != null;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view;
        binding = DataBindingUtil.inflate(inflater, com.selravik.qatar.store.R.layout.fragment_create_account, container, false);
        view = binding.getRoot();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The account hint is offered only on a first creation, so a rotation or restore does not
        // reopen the picker over restored input.
        if (savedInstanceState == null) {
            if (PackageUtils.isGooglePlayServicesAvailable(requireActivity())) {
                mCredentialsClient = Credentials.getClient(requireActivity());
                showAccountHintDialog();
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(final View rootView, final Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);


        // Setting a click listener, even a null one, makes the container clickable. While shown,
        // it therefore consumes touches instead of passing them to the form behind it.
        // showProgressBar toggles it.
        mProgressView = binding.getRoot().findViewById(com.selravik.qatar.store.R.id.progress_bar_container);
        mProgressView.setOnClickListener(null);
        mProgressView.setFocusable(true);
        setTextWatcherOnPassword();
        setPhoneNumberFocusChangeListener();
        setFocusChangeListenerOnEditTextView(binding.etFirstName, binding.tvErrorFirstName);
        setFocusChangeListenerOnEditTextView(binding.etLastName, binding.tvErrorLastName);
        setFocusChangeListenerOnEditTextView(binding.etEmail, binding.tvErrorEmail);
        setFocusChangeListenerOnEditTextView(binding.etPassword, binding.textViewErrorPassword);
        binding.btnCreateJoin.setOnClickListener(mOnClickListener);
        binding.tvDob.setOnClickListener(mOnClickListener);
        binding.tvJoinFamily.setOnClickListener(mOnClickListener);
        binding.tvSms.setOnClickListener(mOnClickListener);
        binding.tvEmail.setOnClickListener(mOnClickListener);
        binding.tvChange.setOnClickListener(mOnClickListener);
        binding.tvNationality.setOnClickListener(mOnClickListener);
        binding.tvLivingSituation.setOnClickListener(mOnClickListener);
        binding.tvAddress.setOnClickListener(mOnClickListener);
        binding.tvTerms.setOnClickListener(mOnClickListener);
        // Saved input is restored first, then UserData and a supplied phone number overwrite it,
        // then the config hides fields. When no number was supplied, the phone text is set to the
        // bold prefix before its watcher is attached, so that initial text does not start a family
        // check.
        restoreFromSavedInstanceState(savedInstanceState);
        initUserData();
        initInputFields();
        if (AppConfigManager.getInstance().isSignUpCheckBoxSupported()) {
            binding.joinFamilyLayout.setVisibility(View.VISIBLE);
            binding.tvTerms.setVisibility(View.GONE);
        }
        binding.etPhoneNumber.setEnabled(!isNumberExist);
        binding.tvPhoneNumberHint.setVisibility(!Boolean.TRUE.equals(isNumberExist) ? View.VISIBLE : View.GONE);
        if (Boolean.FALSE.equals(isNumberExist)) {
            binding.etPhoneNumber.setText(SsoUtil.getBoldPhoneCode());
        }
        binding.tvChange.setText(getText(Boolean.FALSE.equals(isNumberExist) ? R.string.clear : R.string.change));
        phoneNumberTextWatcher();
        initCommunicationObserver();
        initFamilyViewObserver();
    }

    /**
     * Fills only the fields whose UserData value is non-null, leaving the rest as restored or
     * empty.
     */
    private void initUserData() {
        if (userData == null) return;
        if (userData.getFirstName() != null)
            binding.etFirstName.setText(userData.getFirstName());
        if (userData.getLastName() != null) binding.etLastName.setText(userData.getLastName());
        if (userData.getLastName() != null) binding.etLastName.setText(userData.getLastName());
        if (userData.getEmail() != null) binding.etEmail.setText(userData.getEmail());
    }

    /**
     * Installs the phone watcher only when the user types the number. onTextChanged clears the
     * phone error, hides the join option and drops the family check flag, because any edit makes
     * an earlier check stale.
     */
    private void phoneNumberTextWatcher() {
        if (Boolean.TRUE.equals(isNumberExist)) {
            binding.etPhoneNumber.addTextChangedListener(null);
        } else {
            binding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (binding.tvErrorPhoneNum.getVisibility() == View.VISIBLE)
                        removeTextError(binding.tvErrorPhoneNum);
                    isShowFamilyButton.postValue(false);
                    isNumberFamilyCheck = false;
                    // The hint shows only while the field holds just the prefix: text "+971" shows
                    // it, "+9715" hides it.
                    if (Boolean.FALSE.equals(isNumberExist) && s.toString().trim().equals("+971")) {
                        binding.tvPhoneNumberHint.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvPhoneNumberHint.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // If an edit removes any part of the prefix, the field is reset to the prefix
                    // and the cursor moves to the end. setText re-enters this watcher, which then
                    // finds the prefix and stops.
                    if (Boolean.FALSE.equals(isNumberExist) && !s.toString().startsWith("+971")) {
                        binding.etPhoneNumber.setText(SsoUtil.getBoldPhoneCode());
                        Selection.setSelection(binding.etPhoneNumber.getText(), binding.etPhoneNumber.getText().length());
                    }
                    // The check starts above 12 characters: "+971" plus 9 digits is 13 characters.
                    // Each further keystroke past that length sends another request.
                    if (Boolean.FALSE.equals(isNumberExist) && getThisPhoneNumber().length() > 12) {
                        attemptFamilyCheck(binding.etPhoneNumber.getText().toString());
                    }
                }
            });
        }
    }

    /**
     * Always clears the loading state first. A missing activity, response or item list is
     * delivered as an empty list, so the dialog shows its no-result label.
     */
    private final ServiceCallback<AddressResponseItem> addressSearchServiceCallback = new ServiceCallback<AddressResponseItem>() {
        @Override
        public void done(final AddressResponseItem addressItem, final Exception exception) {
            if (addressResultListener != null) {
                addressResultListener.onLoading(false);
                if (getActivity() != null && addressItem != null && addressItem.getAddressItems() != null) {
                    Timber.d("addressSearchServiceCallback response  successfully " + addressItem);
                    addressResultListener.onAddressListUpdated(addressItem.getAddressItems());
                } else {
                    Timber.d("addressSearchServiceCallback  result is -  " + new Gson().toJson(addressItem));
                    addressResultListener.onAddressListUpdated(new ArrayList<>());
                }
            }
        }
    };


    /**
     * Opens on today's date. The listener writes the pick into tvDob as yyyy-MM-dd, which
     * attemptCreateAccount later passes through ValidateUtils.getExtractDate.
     */
    public void showDatePickerDialog() {
        final Calendar c = Calendar.getInstance();
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        int mMonth = c.get(Calendar.MONTH);
        int mYear = c.get(Calendar.YEAR);

        DatePickerDialog.OnDateSetListener datePickerListener = (view, year, finalMonth, day) -> {
            // Note: finalMonth is zero based
            // +1 is adjust to user
            Integer month = finalMonth + 1;

            // calendar.set takes the zero-based month unchanged, so SimpleDateFormat's MM prints
            // 01 for a finalMonth of 0.
            final Calendar calendar = Calendar.getInstance();
            calendar.set(year, finalMonth, day);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String date = sdf.format(calendar.getTime());
            binding.tvDob.setText(date);
            binding.tvErrorDob.setVisibility(View.GONE);
            fieldsClearFocus();

        };

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), com.selravik.qatar.store.R.style.MyDatePickerDialogTheme, datePickerListener, mYear, mMonth, mDay);
        // the user has to be at least 18 years old
        c.set(mYear - 18, mMonth, mDay);
        // c now holds today's day and month 18 years back. That exact day is the latest selectable
        // birth date, and every later day is blocked.
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());

        datePickerDialog.show();
    }

    /**
     * Runs only on recreation. It replaces mSignUpData with the parcelled copy, which also
     * restores the in-progress flag and request id that onResume checks, then refills the text
     * fields. getBoolean yields false when the checkbox key was never saved.
     */
    private void restoreFromSavedInstanceState(final Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        mSignUpData = savedInstanceState.getParcelable(SIGN_UP_DATA);
        if (mSignUpData != null) {
            setTextSafely(binding.etEmail, mSignUpData.getUserEmail());
            setTextSafely(binding.etFirstName, mSignUpData.getFirstName());
            setTextSafely(binding.etLastName, mSignUpData.getLastName());
            setTextSafely(binding.etPassword, mSignUpData.getPassword());
            binding.etPhoneNumber.setText(mSignUpData.getMobileNumber());
        }
        isShowFamilyView.postValue(savedInstanceState.getBoolean(CHECKBOX_STATE_KEY));

    }

    private void setTextSafely(final EditText view, final String text) {
        view.setText(text);
    }


    /**
     * When the phone field loses focus with more than 9 characters, a family check is sent. Fewer
     * than 9 hides the join option, and exactly 9 leaves it unchanged. The phone error is cleared
     * on both gaining and losing focus.
     */
    private void setPhoneNumberFocusChangeListener() {
        binding.etPhoneNumber.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (Boolean.FALSE.equals(isNumberExist) && getThisPhoneNumber().length() > 9) {
                    attemptFamilyCheck(binding.etPhoneNumber.getText().toString());
                } else if (Boolean.FALSE.equals(isNumberExist) && getThisPhoneNumber().length() < 9) {
                    isShowFamilyButton.postValue(false);
                }
            }
            removeTextError(binding.tvErrorPhoneNum);
        });
    }

    /**
     * Any focus change, in or out, clears that field's error text.
     */
    private void setFocusChangeListenerOnEditTextView(EditText editText, TextView errorTextView) {
        editText.setOnFocusChangeListener((v, hasFocus) -> removeTextError(errorTextView));

    }

    private void setTextWatcherOnPassword() {
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordValidate();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * ErrorViewUtils sets the password error view and returns the validity, which validateFields
     * reads through passwordCorrectFormat.
     */
    private void passwordValidate() {
        passwordCorrectFormat = ErrorViewUtils.setValidatePasswordErrorView(binding.etPassword, binding.textViewErrorPassword);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        try {
            // Both casts run on the same context. If either interface is missing, the
            // ClassCastException is rethrown with a message naming both, so attaching fails at
            // once.
            mInteractionListener = (AccountInteractionListener) context;
            mUserCredentialsApi = (UserCredentialsApi) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must be a UserCredentialsApi and AccountInteractionListener");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // resuming sign up if the request is in progress
        if (mSignUpData.isSignUpInProgress() && mSignUpData.getSignUpRequestID() != 0 && userData != null) {
            // A pending request is resumed only when the in-progress flag is set and the stored id
            // is non-zero. Non-null UserData routes it to the register callback, otherwise it goes
            // to the create-account callback.
            attachToRegisterSfmRequest();
        } else if (mSignUpData.isSignUpInProgress() && mSignUpData.getSignUpRequestID() != 0) {
            attachToCreateRequest();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * One listener serves every clickable view, dispatching by which view was clicked.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            /*
             * (1) Attempt Sign Up if the clicked button is Sign Up button
             * (2) Navigate to Terms and Conditions if the clicked button is Terms And Condition Button
             */

            if (binding.btnCreateJoin.equals(view)) {

                if (getActivity().getCurrentFocus() != null) {
                    UiUtil2.hideKeyBoard(getActivity(), getActivity().getCurrentFocus());
                }
                // Fields are copied into mSignUpData before validation, because
                // attemptRegisterSfmAccount builds its body from mSignUpData rather than from the
                // views.
                getFieldDataAndResetErrors();
                if (userData == null) {
                    // Without UserData the create request is sent. validateFamilyFields is used
                    // when the family section is visible, and since it also runs validateFields,
                    // both sets of errors appear together.
                    if (binding.joinFamilyLayout.getVisibility() != View.VISIBLE) {
                        if (validateFields()) {
                            UsageTracker.i().nativeSignUpInitiate(mFragmentOrigin);
                            attemptCreateAccount();
                        }
                    } else {
                        if (validateFamilyFields()) {
                            UsageTracker.i().nativeSignUpInitiate(mFragmentOrigin);
                            attemptCreateAccount();
                        }
                    }
                } else {
                    if (validateFields()) {
                        UsageTracker.i().nativeSignUpInitiate(mFragmentOrigin);
                        attemptRegisterSfmAccount();
                    }
                }

            } else if (binding.tvJoinFamily.equals(view)) {
                // Reads the section's current visibility rather than the LiveData value, because
                // the isShowFamilyButton observer can hide the section without posting to
                // isShowFamilyView.
                var isShown = binding.joinFamilyLayout.getVisibility() == View.VISIBLE;
                isShowFamilyView.postValue(!isShown);
            } else if (binding.tvSms.equals(view)) {
                // Flips the flag: a current FALSE becomes true, and true or null becomes false.
                isNeedSmsCommunication.postValue(Boolean.FALSE.equals(isNeedSmsCommunication.getValue()));
            } else if (binding.tvEmail.equals(view)) {
                isNeedMailCommunication.postValue(Boolean.FALSE.equals(isNeedMailCommunication.getValue()));
            } else if (binding.tvDob.equals(view)) {
                showDatePickerDialog();
            } else if (binding.tvNationality.equals(view)) {
                showNationalityDropdownList();
            } else if (binding.tvChange.equals(view)) {
                // With a supplied number, this button leaves the screen. Otherwise it clears the
                // phone and family data in place.
                if (isNumberExist) requireActivity().onBackPressed();
                else clearFamilyData();
            } else if (binding.tvLivingSituation.equals(view)) {
                showLivingSituationDropdownList();
            } else if (binding.tvAddress.equals(view)) {
                showAddressDropdownList();
            } else if (binding.tvTerms.equals(view)) {
                SsoUtil.openTermsAndCondition(requireContext());
            } else {
                Timber.e("The click listener was used in an incorrect way.");
            }
        }
    };

    /**
     * Attempt sign up request, if there are no errors in the input field data
     */
    private void attemptCreateAccount() {

        // Without a connection only a toast is shown, and neither progress nor the in-progress
        // flag changes.
        if (!ConnectivityUtil.isConnectionAvailable(getActivity())) {
            ConnectionUIUtil.showNetworkToast(getActivity(), false);
            return;
        }
        try {
            String userName = binding.etFirstName.getText().toString().trim();
            String lastName = binding.etLastName.getText().toString().trim();
            String email = binding.etEmail.getText().toString().trim();
            String phoneNumber = getThisPhoneNumber();
            String password = binding.etPassword.getText().toString().trim();
            String dob = null;
            String nationality = null;
            LivingSituation livingSituation = null;
            AddressSearchItem address = null;
            Integer gender = null;
            Integer sms = null;
            Integer mail = null;
            // Family-only values stay null unless the family section is visible. Then gender is 1
            // when the male radio button is checked and 0 otherwise, and SMS and mail are 1 or 0
            // from their flags.
            if (Boolean.TRUE.equals(binding.joinFamilyLayout.getVisibility() == View.VISIBLE)) {
                dob = ValidateUtils.getExtractDate(binding.tvDob.getText().toString().trim());
                nationality = binding.tvNationality.getText().toString();
                livingSituation = selectedLivingSituation;
                address = selectedSearchAddressItem;
                gender = Boolean.TRUE.equals(binding.radioGroupGender.getCheckedRadioButtonId() == com.selravik.qatar.store.R.id.rb_male) ? 1 : 0;
                sms = Boolean.TRUE.equals(isNeedSmsCommunication.getValue()) ? 1 : 0;
                mail = Boolean.TRUE.equals(isNeedMailCommunication.getValue()) ? 1 : 0;
            }

            // The in-progress flag is set before the request, so that if the fragment is recreated
            // before the answer arrives, onResume finds it.
            showProgressBar(true);
            mSignUpData.setSignUpInProgress(true);
            // The join flag is 1 exactly when the family section is visible. The place id and the
            // living situation id are null when nothing was picked.
            var createAccountBody = new CreateAccountBody(phoneNumber, userName, lastName, email, password, Boolean.TRUE.equals(binding.joinFamilyLayout.getVisibility() == View.VISIBLE) ? 1 : 0, dob,
                    gender,
                    address != null && address.getPlaceId() != null ? address.getPlaceId() : null
                    , nationality, livingSituation != null ? livingSituation.getId() : null, mail, sms);

            // The returned id is kept so onResume can pass it to attachCreateAccountRequest.
            mSignUpData.setSignUpRequestID(
                    SsoService.getInstance().createAccountRequestAsync(
                            createAccountBody,
                            mSignUpServiceCallback));
        } catch (Exception ex) {
            Timber.e("attemptCreateAccount   Exception " + ex.getLocalizedMessage());
        }
    }

    /**
     * Attach to the running sign up request
     */
    private void attachToCreateRequest() {
        // Reattaches mSignUpServiceCallback to the request id saved in mSignUpData and shows
        // progress again. Field data is reread first, so a later success uses the current email
        // and password.
        getFieldDataAndResetErrors();
        showProgressBar(true);
        mSignUpData.setSignUpInProgress(true);
        SsoService.getInstance().attachCreateAccountRequest(
                mSignUpData.getSignUpRequestID(),
                mSignUpServiceCallback);

    }

    /**
     * Attempt family check request, if a connection is available
     */
    private void attemptFamilyCheck(String phoneNumber) {

        // Without a connection a toast is shown instead of the request, and the join option keeps
        // its state.
        if (!ConnectivityUtil.isConnectionAvailable(getActivity())) {
            ConnectionUIUtil.showNetworkToast(getActivity(), false);
            return;
        }
        // Stores the returned id; the answer arrives in mFamilyCheckServiceCallback.
        mFamilyRequestId = SsoService.getInstance().familyCheckRequestAsync(
                phoneNumber,
                mFamilyCheckServiceCallback);
    }

    /**
     * Attempt address search request, if a connection is available
     */
    private void attemptAddressSearch(String query) {

        if (!ConnectivityUtil.isConnectionAvailable(getActivity())) {
            ConnectionUIUtil.showNetworkToast(getActivity(), false);
            return;
        }
        // Shows the dialog spinner only when a dialog listener exists.
        if (addressResultListener != null)
            addressResultListener.onLoading(true);
        SsoService.getInstance().addressSearchRequestAsync(
                query,
                addressSearchServiceCallback);

    }

    /**
     * When isNumberExist is true, returns the supplied number, or an empty string if none was
     * stored. Otherwise returns the trimmed field text, prefix included.
     */
    private String getThisPhoneNumber() {
        String phone = phoneNumber == null ? "" : phoneNumber;
        return Boolean.FALSE.equals(isNumberExist) ? binding.etPhoneNumber.getText().toString().trim() : phone;
    }


    /**
     * Attempt register sfm user request, if there are no errors in the input field data
     */
    private void attemptRegisterSfmAccount() {

        // Requires getFieldDataAndResetErrors to have filled mSignUpData first. The body uses
        // those values plus the UserData user id as a string.
        if (!ConnectivityUtil.isConnectionAvailable(getActivity())) {
            ConnectionUIUtil.showNetworkToast(getActivity(), false);
            return;
        }
        try {

            showProgressBar(true);
            mSignUpData.setSignUpInProgress(true);
            RegisterSfmBody registerSfmBody = new RegisterSfmBody(mSignUpData.getMobileNumber(), mSignUpData.getFirstName(), mSignUpData.getLastName(), mSignUpData.getUserEmail(), mSignUpData.getPassword(), userData.getUserId().toString());
            mSignUpData.setSignUpRequestID(
                    SsoService.getInstance().registerSfmRequestAsync(
                            registerSfmBody,
                            mRegisterSfmServiceCallback));
        } catch (Exception ex) {
            Timber.e("attemptRegisterSfmAccount Exception - " + ex.getLocalizedMessage());
        }
    }

    /**
     * Attach to the running register sfm user request
     */
    private void attachToRegisterSfmRequest() {
        // Uses the same attach call as the create flow but with the register callback, so a result
        // is handled the same way as a fresh register request.
        getFieldDataAndResetErrors();
        showProgressBar(true);
        mSignUpData.setSignUpInProgress(true);
        SsoService.getInstance().attachCreateAccountRequest(
                mSignUpData.getSignUpRequestID(),
                mRegisterSfmServiceCallback);

    }

    /**
     * mProgressView is assigned in onViewCreated, so this runs only after the view exists.
     */
    private void showProgressBar(final boolean show) {
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    /**
     * Progress and the in-progress flag are cleared, and the bag and guest session are reset,
     * before the outcome is checked, so these also happen on failure. Success needs an attached
     * activity, status 200 and response data.
     */
    private final ServiceCallback<CreateAccountResponse> mSignUpServiceCallback = new ServiceCallback<CreateAccountResponse>() {
        @Override
        public void done(final CreateAccountResponse createAccountResponse, final Exception e) {
            showProgressBar(false);
            mSignUpData.setSignUpInProgress(false);
            reset();
            if (getActivity() != null && createAccountResponse != null && createAccountResponse.getStatusCode() != null
                    && createAccountResponse.getStatusCode().intValue() == 200
                    && createAccountResponse.getResponseData() != null) {

                Timber.d("User Sign up:ed successfully");
                saveUser(createAccountResponse.getResponseData());
                LoginAnalytics.signupType("email address");
                // Hands the email and password captured in mSignUpData at submit time to the
                // host's credential API.
                mUserCredentialsApi.saveCredential(
                        mSignUpData.getUserEmail(), mSignUpData.getPassword());

                // merge cart after signup
                if (NetworkUtil.isConnectionAvailable(getContext())) {
                    // The cart sync result is only logged, so a failed sync does not undo the
                    // completed sign-up.
                    try {
                        ShoppingCartManager.getInstance().syncShoppingCart(new ServiceCallback<Boolean>() {
                            @Override
                            protected void done(Boolean result, Exception e) {
                                if (result != null && result) {
                                    Timber.e(" sync cart result after signup: %s", "success");
                                } else Timber.e(" sync cart result after signup: %s", "failed");
                            }
                        });
                    } catch (Exception ex) {
                        Timber.e("Some Exception Occured while merging online and local cart!");
                    }
                }
            } else {

                // errorCode stays empty unless the response carries one, and it is reported to
                // usage tracking. If showing field errors throws, a toast shows the exception
                // message, or else the response message.
                String errorCode = "";
                try {
                    if (createAccountResponse != null && createAccountResponse.getErrorCode() != null)
                        errorCode = createAccountResponse.getErrorCode();
                    showSignUpResponseError(createAccountResponse, e);
                } catch (Exception ex) {
                    if (e != null)
                        UiUtil2.showCustomToast(e.getLocalizedMessage(), getActivity());
                    else if (createAccountResponse != null)
                        UiUtil2.showCustomToast(createAccountResponse.getMessage(), getActivity());
                }
                // Failure analytics are sent only while attached to an activity.
                if (getActivity() != null) {
                    Timber.w("Native sign up failed with error code: %s", errorCode);
                    UsageTracker.i().nativeSignUpFailures(mFragmentOrigin, errorCode);
                    CleverTapManager.pushEvent("signup_failure");
                }
            }
        }
    };


    /**
     * Same flow as mSignUpServiceCallback, for the register request. Success likewise saves the
     * user and the credentials taken from mSignUpData.
     */
    private final ServiceCallback<CreateAccountResponse> mRegisterSfmServiceCallback = new ServiceCallback<CreateAccountResponse>() {
        @Override
        public void done(final CreateAccountResponse createAccountResponse, final Exception e) {
            showProgressBar(false);
            mSignUpData.setSignUpInProgress(false);
            reset();
            if (getActivity() != null && createAccountResponse != null && createAccountResponse.getStatusCode() != null
                    && createAccountResponse.getStatusCode().intValue() == 200
                    && createAccountResponse.getResponseData() != null) {

                Timber.d("User Sign up:ed successfully");
                saveUser(createAccountResponse.getResponseData());
                LoginAnalytics.signupType("email address");
                mUserCredentialsApi.saveCredential(
                        mSignUpData.getUserEmail(), mSignUpData.getPassword());

                // merge cart after signup
                if (NetworkUtil.isConnectionAvailable(getContext())) {
                    try {
                        ShoppingCartManager.getInstance().syncShoppingCart(new ServiceCallback<Boolean>() {
                            @Override
                            protected void done(Boolean result, Exception e) {
                                if (result != null && result) {
                                    Timber.e(" sync cart result after signup: %s", "success");
                                } else Timber.e(" sync cart result after signup: %s", "failed");
                            }
                        });
                    } catch (Exception ex) {
                        Timber.e("Some Exception Occured while merging online and local cart!");
                    }
                }
            } else {

                String errorCode = "";
                try {
                    if (createAccountResponse != null && createAccountResponse.getErrorCode() != null)
                        errorCode = createAccountResponse.getErrorCode();
                    showSignUpResponseError(createAccountResponse, e);
                } catch (Exception ex) {
                    if (e != null)
                        UiUtil2.showCustomToast(e.getLocalizedMessage(), getActivity());
                    else if (createAccountResponse != null)
                        UiUtil2.showCustomToast(createAccountResponse.getMessage(), getActivity());
                }
                if (getActivity() != null) {
                    Timber.w("Native sign up failed with error code: %s", errorCode);
                    UsageTracker.i().nativeSignUpFailures(mFragmentOrigin, errorCode);
                    CleverTapManager.pushEvent("signup_failure");
                }
            }
        }
    };


    /**
     * There are three outcomes. Attached, status 200 and no exception hides the join option.
     * Status 422 with a non-empty message shows that message as a phone error and sets
     * isNumberFamilyCheck. Anything else, including a failed call or a null response, shows the
     * join option, subject to the valid-mobile check in its observer.
     */
    private final ServiceCallback<FamilyCheckResponse> mFamilyCheckServiceCallback = new ServiceCallback<FamilyCheckResponse>() {
        @Override
        public void done(final FamilyCheckResponse familyCheckResponse, final Exception e) {

            if (getActivity() != null && familyCheckResponse != null && familyCheckResponse.getStatusCode() != null
                    && familyCheckResponse.getStatusCode().intValue() == 200
                    && e == null) {
                Timber.d("FamilyCheck response  successfully");
                isShowFamilyButton.postValue(false);
            } else if (familyCheckResponse != null && familyCheckResponse.getStatusCode() != null
                    && familyCheckResponse.getStatusCode().intValue() == 422
                    && familyCheckResponse.getMessage() != null
                    && !familyCheckResponse.getMessage().isEmpty()) {
                isShowFamilyButton.postValue(false);
                setErrorField("phone", familyCheckResponse.getMessage());
                isNumberFamilyCheck = true;

            } else {
                isShowFamilyButton.postValue(true);
            }
        }
    };

    /**
     * Only errors keyed by these five names are placed under fields; other keys are ignored here.
     */
    private void showSignUpResponseError(final CreateAccountResponse createAccountResponse, final Exception e) {
        ArrayList<String> fields = new ArrayList<>();
        fields.add(FIELD_EMAIL);
        fields.add("phone");
        fields.add("dob");
        fields.add(FIELD_FIRST_NAME);
        fields.add(FIELD_LAST_NAME);

        // A missing, non-object or empty errors element falls back to one popup: the response
        // message if present, else a generic message from showError. A null response makes these
        // calls throw, which the callers catch and turn into a toast.
        if (getActivity() == null
                || createAccountResponse.getErrors() == null
                || createAccountResponse.getErrors().isJsonNull()
                || !createAccountResponse.getErrors().isJsonObject()
                || createAccountResponse.getErrors().getAsJsonObject().isJsonNull()
                || createAccountResponse.getErrors().getAsJsonObject().keySet().isEmpty()) {
            // show generic error message
            if (getActivity() != null && createAccountResponse.getMessage() != null) {
                showSignUpErrorPopUp(createAccountResponse.getMessage());
            } else {
                showError(e);
            }
        } else {
            JsonObject jsonErrors = createAccountResponse.getErrors().getAsJsonObject();
            Set<String> keys = jsonErrors.keySet();
            boolean isErrorFieldConsumed = false;
            // Each known key shows the first string of its array under the matching field.
            // setErrorField scrolls for each in turn, so the last key handled decides the final
            // scroll. A value that is not an array makes getAsJsonArray throw into the caller's
            // catch.
            for (String key : keys) {
                JsonArray jsonArray = jsonErrors.getAsJsonArray(key);
                Timber.d("showSignUpResponseError key set containsAll - " + key + " is  " + fields.contains(key));
                if (jsonArray.isJsonArray() && fields.contains(key)) {
                    String value = jsonArray.getAsJsonArray().get(0).getAsString();
                    setErrorField(key, value);
                    isErrorFieldConsumed = true;
                }
            }

            // When no key matched a known field, the response message is shown as a popup instead.
            if (!isErrorFieldConsumed) {
                showSignUpErrorPopUp(createAccountResponse.getMessage());
            }
        }

    }

    /**
     * The error title string also serves as the dialog's fragment tag.
     */
    private void showSignUpErrorPopUp(final String errorMessage) {
        final IkeaDialogFragment ikeaDialogFragment =
                IkeaDialogFragment.newInstance(
                        getString(R.string.ok), "",
                        getString(R.string.signup_error_title), errorMessage);

        ikeaDialogFragment.showPopup(getFragmentManager(), getString(R.string.signup_error_title));
    }

    private void showError(final Exception e) {
        if (getActivity() != null) {
            // The exception is turned into text by UiUtil2.getErrorMsg with the fixed code "500".
            final String errorMessage = UiUtil2.getErrorMsg("500", e, getActivity());
            showSignUpErrorPopUp(errorMessage);
        }
    }


    /**
     * Read data from input fields and clear error message if any
     */
    private void getFieldDataAndResetErrors() {
        // The phone error is kept while isNumberFamilyCheck is set, so a rejected number stays
        // marked across submit attempts. All other field errors are cleared before validation
        // redraws them.
        readInputData();

        // clear error fields
        if (Boolean.FALSE.equals(isNumberFamilyCheck))
            removeTextError(binding.tvErrorPhoneNum);
        removeTextError(binding.tvErrorFirstName);
        removeTextError(binding.tvErrorLastName);
        removeTextError(binding.tvErrorEmail);
        removeTextError(binding.tvErrorDob);
        removeTextError(binding.tvErrorNationality);
        removeTextError(binding.tvErrorLivingSituation);
        removeTextError(binding.tvErrorAddress);
        removeTextError(binding.textViewErrorPassword);
    }

    /**
     * Captures trimmed field values. The mobile number comes from getThisPhoneNumber, so a
     * supplied number takes precedence over the field. The captcha is always set empty.
     */
    private void readInputData() {
        mSignUpData.setFirstName(binding.etFirstName.getText().toString().trim());
        mSignUpData.setLastName(binding.etLastName.getText().toString().trim());
        mSignUpData.setUserEmail(binding.etEmail.getText().toString().trim());
        mSignUpData.setPassword(binding.etPassword.getText().toString().trim());
        mSignUpData.setMobileNumber(getThisPhoneNumber());
        mSignUpData.setCaptcha("");
    }

    /**
     * A supplied number caps the field at its own length: a 13-character number allows at most 13
     * characters. Configured sign-up fields are then shown when mandatory and hidden otherwise.
     * Names match case-insensitively, and null or unknown names are skipped. With no config list,
     * nothing is hidden.
     */
    private void initInputFields() {
        if (!TextUtils.isEmpty(phoneNumber)) {
            binding.etPhoneNumber.setFilters(new InputFilter[]
                    {new InputFilter.LengthFilter(phoneNumber.length())});
            binding.etPhoneNumber.setText(phoneNumber);
        }
        List<UserInputFields> uiFieldsList = AppConfigManager.getInstance().getSignUpFields();
        if (uiFieldsList == null) {
            return;
        }
        for (UserInputFields uiField : uiFieldsList) {

            String fieldName = uiField.getFieldName();
            if (fieldName == null) {

                continue;
            }
            if (fieldName.equalsIgnoreCase(FIELD_FIRST_NAME)) {
                binding.etFirstName.setVisibility(uiField.isMandatory() ? View.VISIBLE :
                        View.GONE);

            } else if (fieldName.equalsIgnoreCase(FIELD_LAST_NAME)) {
                binding.etLastName.setVisibility(uiField.isMandatory() ? View.VISIBLE : View
                        .GONE);

            } else if (fieldName.equalsIgnoreCase(FIELD_EMAIL)) {
                binding.etEmail.setVisibility(uiField.isMandatory() ? View.VISIBLE : View
                        .GONE);

            } else if (fieldName.equalsIgnoreCase(FIELD_MOBILE_NUMBER)) {
                binding.etPhoneNumber.setVisibility(uiField.isMandatory() ? View.VISIBLE :
                        View.GONE);

            } else if (fieldName.equalsIgnoreCase(FIELD_PASSWORD)) {
                binding.etPassword.setVisibility(uiField.isMandatory() ? View.VISIBLE :
                        View.GONE);

            }
        }
    }


    /**
     * Save User
     */
    private void saveUser(final CreateAccountResponse.ResponseData responseData) {
        // Sends profile properties to CleverTapManager first. "Name" joins first and last name
        // with no separator: Jo and Ng give JoNg.
        String userToken = responseData.getToken();
        String userID = responseData.getUserIrwId();
        String userDcxToken = responseData.getUserToken();
        HashMap<String, Object> clevertapProp = new HashMap<>();
        clevertapProp.put("email", mSignUpData.getUserEmail());
        String firstName = mSignUpData.getFirstName();
        String lastName = mSignUpData.getLastName();
        clevertapProp.put("firstName", firstName);
        clevertapProp.put("lastName", lastName);
        clevertapProp.put("Name", firstName + lastName);
        CleverTapManager.sendOnloginProperties(clevertapProp);
        try {
            // Builds the user from the response tokens and mSignUpData, saves it, then logs the
            // event, starts shopping list sync and shows a thank-you toast. An IOException is only
            // logged, and it skips the host notification and finish below.
            User user = SsoService.getInstance().signInDataToUserItem(
                    userToken,
                    mSignUpData.getMobileNumber(),
                    userID,
                    userDcxToken,
                    mSignUpData.getUserEmail(), firstName, lastName);

            SsoService.getInstance().saveUser(user);
            AdobeEventLogger.pushLoginEvent(user, "1.2.2", "sign_up");
            ShoppingListSyncService.getInstance().startLoginSyncService(false);
            UiUtil2.showCustomToast(String.format(getString(R.string.generic_thank_you_for_signing_up_message), mSignUpData.getFirstName()), getActivity());
            // The host listener receives the success. Without one, the activity finishes with
            // RESULT_OK.
            if (mInteractionListener != null) {
                mInteractionListener.onCreateAccountSuccess();
            } else {
                requireActivity().setResult(Activity.RESULT_OK);
                requireActivity().finish();
            }
        } catch (final IOException e) {
            Timber.e(e, "Save user data failed");
        }

    }

    @Override
    public void onSaveInstanceState(final Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Field text is copied into mSignUpData first, so the parcel holds the current input along
        // with the request id and in-progress flag. Checkbox state is saved only when the config
        // supports it.
        readInputData();
        savedInstanceState.putParcelable(SIGN_UP_DATA, mSignUpData);
        if (AppConfigManager.getInstance()
                .isSignUpCheckBoxSupported()) {
            savedInstanceState.putBoolean(CHECKBOX_STATE_KEY, binding.joinFamilyLayout.getVisibility() == View.VISIBLE
            );
        }
    }


    /**
     * Clears the text as well as hiding it, so a later visibility change cannot show a stale
     * message.
     */
    private void removeTextError(final TextView tvError) {
        tvError.setText("");
        tvError.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the client reference together with the view.
        if (mCredentialsClient != null) {
            mCredentialsClient = null;
        }
    }

    private void showAccountHintDialog() {
        // Do not show Google hints if they were disabled or if CredentialsClient isn't
        // initialized
        if (sIsGoogleAccountHintDisabled || mCredentialsClient == null) {
            return;
        }

        // Requests Google account hints with a cancel button. The picker's result comes back in
        // hintIntentResultLauncher.
        HintRequest hintRequest = new HintRequest.Builder()
                .setHintPickerConfig(new CredentialPickerConfig.Builder()
                        .setShowCancelButton(true)
                        .build())
                .setAccountTypes(IdentityProviders.GOOGLE)
                .build();
        PendingIntent intent = mCredentialsClient.getHintPickerIntent(hintRequest);
        var hintReqBuilder = new IntentSenderRequest.Builder(intent.getIntentSender());
        hintIntentResultLauncher.launch(hintReqBuilder.build());

    }

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. On RESULT_OK the credential id fills the email field, and
     * NamePresentationUtil splits the name into first and last name. Any exception, such as a
     * missing extra, is logged and leaves the fields unchanged.
     */
    ActivityResultLauncher<IntentSenderRequest> hintIntentResultLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
        try {

            //Handle Account Hint result
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                Credential credential = result.getData().getParcelableExtra(Credential.EXTRA_KEY);
                String id = credential.getId();
                String name = credential.getName();
                Timber.d("Result, id: %s, name: %s", id, name);
                binding.etEmail.setText(id);
                var arr = NamePresentationUtil.getFirstAndLastNames(name);
                String firstName = arr[0];
                String lastName = arr[1];
                binding.etLastName.setText(lastName);
                binding.etFirstName.setText(firstName);
            } else {
                Timber.d("Hint Read: NOT OK, resultCode: %d", result.getResultCode());
            }
        } catch (Exception ex) {
            Timber.e("showAccountHintDialog , Exception :  " + ex.getLocalizedMessage());
        }
    });

    // Disable Google account hints
    public static void disableGoogleAccountHint() {
        sIsGoogleAccountHintDisabled = true;
    }

    /**
     * The family view observer hides the keyboard, then applies the toggle to the section,
     * checkbox icon, button label and terms link. The button observer collapses the section on
     * false, and on true shows the join option only when the current phone text is a valid mobile.
     */
    private void initFamilyViewObserver() {
        isShowFamilyView.observe(getViewLifecycleOwner(), isShow -> {
            if (requireActivity().getCurrentFocus() != null) {
                UiUtil2.hideKeyBoard(requireActivity(), requireActivity().getCurrentFocus());
            }
            binding.joinFamilyLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
            binding.tvJoinFamily.setCompoundDrawablesRelativeWithIntrinsicBounds(isShow ? com.selravik.qatar.store.R.drawable.ic_check_selected : com.selravik.qatar.store.R.drawable.ic_check_unselected, 0, 0, 0);
            binding.btnCreateJoin.setText(getString(isShow ? R.string.join_ikea_family : R.string.create_profile));
            binding.tvTerms.setVisibility(isShow ? View.VISIBLE : View.GONE);
        });
        isShowFamilyButton.observe(getViewLifecycleOwner(), isShow -> {
            if (Boolean.FALSE.equals(isShow)) {
                binding.joinFamilyLayout.setVisibility(View.GONE);
                binding.tvJoinFamily.setCompoundDrawablesRelativeWithIntrinsicBounds(com.selravik.qatar.store.R.drawable.ic_check_unselected, 0, 0, 0);
                binding.btnCreateJoin.setText(getString(R.string.create_profile));
                binding.tvTerms.setVisibility(View.GONE);
            }
            binding.tvJoinFamily.setVisibility(isShow && ValidateUtils.isValidMobile(binding.etPhoneNumber.getText().toString().trim()) ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Computes every check up front, then shows at most one error per field, preferring the empty
     * message over the format message. Returns true only when every check passes and no family
     * check rejection is pending.
     */
    private boolean validateFields() {
        final boolean isPhone = !ValidateUtils.isEmptyMobile(binding.etPhoneNumber.getText().toString().trim());
        final boolean isValidPhoneNumber = ValidateUtils.isValidMobile(binding.etPhoneNumber.getText().toString().trim());
        final boolean isFirstName = !TextUtils.isEmpty(binding.etFirstName.getText().toString().trim());
        final boolean isLastName = !TextUtils.isEmpty(binding.etLastName.getText().toString().trim());
        final boolean isNumericFirstName = !ValidateUtils.isNumeric(binding.etFirstName.getText().toString().trim());
        final boolean isNumericLastName = !ValidateUtils.isNumeric(binding.etLastName.getText().toString().trim());
        final boolean isEmail = !TextUtils.isEmpty(binding.etEmail.getText().toString().trim());
        final boolean isValidEmail = ValidateUtils.isValidEmail(binding.etEmail.getText().toString().trim());
        final boolean isPassword = !TextUtils.isEmpty(binding.etPassword.getText().toString().trim());
        // When a rejection is pending but its error view is hidden, the flag is dropped and no
        // phone message is set on this pass. In every other case the required and format messages
        // are checked in turn.
        if (Boolean.TRUE.equals(isNumberFamilyCheck) && binding.tvErrorPhoneNum.getVisibility() == View.GONE) {
            isNumberFamilyCheck = false;
        } else if (!isPhone) {
            binding.tvErrorPhoneNum.setText(getString(R.string.mobile_is_required));
            binding.tvErrorPhoneNum.setVisibility(View.VISIBLE);
        } else if (!isValidPhoneNumber) {
            binding.tvErrorPhoneNum.setText(getString(R.string.enter_valid_mobile_number));
            binding.tvErrorPhoneNum.setVisibility(View.VISIBLE);
        }
        if (!isFirstName) {
            binding.tvErrorFirstName.setText(getString(R.string.first_name_required));
            binding.tvErrorFirstName.setVisibility(View.VISIBLE);
        } else if (!isNumericFirstName) {
            binding.tvErrorFirstName.setText(getString(R.string.your_fist_name_does_not_accept_only_numeric));
            binding.tvErrorFirstName.setVisibility(View.VISIBLE);
        }
        if (!isLastName) {
            binding.tvErrorLastName.setText(getString(R.string.last_name_required));
            binding.tvErrorLastName.setVisibility(View.VISIBLE);
        } else if (!isNumericLastName) {
            binding.tvErrorLastName.setText(getString(R.string.your_last_name_does_not_accept_only_numeric));
            binding.tvErrorLastName.setVisibility(View.VISIBLE);
        }
        if (!isEmail) {
            binding.tvErrorEmail.setText(getString(R.string.email_required));
            binding.tvErrorEmail.setVisibility(View.VISIBLE);
        } else if (!isValidEmail) {
            binding.tvErrorEmail.setText(getString(R.string.enter_valid_email));
            binding.tvErrorEmail.setVisibility(View.VISIBLE);
        }

        if (!isPassword) {
            binding.textViewErrorPassword.setVisibility(View.VISIBLE);
            binding.textViewErrorPassword.setText(getString(R.string.password_is_required));
        }
        // A format failure sets the generic password message, then reruns passwordValidate, which
        // updates the same error view and passwordCorrectFormat.
        if (!passwordCorrectFormat) {
            binding.textViewErrorPassword.setVisibility(View.VISIBLE);
            binding.textViewErrorPassword.setText(getString(R.string.password_empty));
            passwordValidate();
        }

        // isNumberFamilyCheck is read after the reset above, so a rejection dropped there no
        // longer blocks.
        return !(Boolean.TRUE.equals(isNumberFamilyCheck)) &&
                isPhone
                && isValidPhoneNumber
                && isFirstName
                && isNumericFirstName
                && isLastName
                && isNumericLastName
                && isEmail
                && isValidEmail
                && isPassword
                && passwordCorrectFormat;
    }

    /**
     * Living situation and address count only as objects chosen in their dialogs, while birth date
     * and nationality are checked by label text. validateFields is called in the return after the
     * family errors are set, and it always runs because it comes first in the expression.
     */
    private boolean validateFamilyFields() {
        final boolean isDob = !TextUtils.isEmpty(binding.tvDob.getText().toString().trim());
        final boolean isNationality = !TextUtils.isEmpty(binding.tvNationality.getText().toString().trim());
        final boolean isLivingSituation = selectedLivingSituation != null;
        final boolean isAddress = selectedSearchAddressItem != null;
        if (!isDob) {
            binding.tvErrorDob.setText(getString(R.string.dob_is_required));
            binding.tvErrorDob.setVisibility(View.VISIBLE);
        }
        if (!isNationality) {
            binding.tvErrorNationality.setText(getString(R.string.nationality_is_required));
            binding.tvErrorNationality.setVisibility(View.VISIBLE);
        }
        if (!isLivingSituation) {
            binding.tvErrorLivingSituation.setText(getString(R.string.living_situation_is_required));
            binding.tvErrorLivingSituation.setVisibility(View.VISIBLE);
        }
        if (!isAddress) {
            binding.tvErrorAddress.setText(getString(R.string.address_is_required));
            binding.tvErrorAddress.setVisibility(View.VISIBLE);
        }
        return validateFields() &&
                isDob
                && isNationality
                && isLivingSituation
                && isAddress;
    }

    /**
     * Each observer swaps the checkbox icon for its preference. With the initial values, SMS is
     * drawn checked and mail unchecked on first draw.
     */
    private void initCommunicationObserver() {
        isNeedSmsCommunication.observe(getViewLifecycleOwner(), isSelected -> {
            int drawable = isSelected ? com.selravik.qatar.store.R.drawable.ic_check_selected : com.selravik.qatar.store.R.drawable.ic_check_unselected;
            binding.tvSms.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0);

        });
        isNeedMailCommunication.observe(getViewLifecycleOwner(), isSelected -> {
            int drawable = isSelected ? com.selravik.qatar.store.R.drawable.ic_check_selected : com.selravik.qatar.store.R.drawable.ic_check_unselected;
            binding.tvEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0);
        });
    }

    /**
     * Shows the message under the field named by a server key, matched case-insensitively, then
     * scrolls toward that field. The target y is the grandparent's top plus the view's top: 400 +
     * 24 scrolls to 424. Unknown keys do nothing.
     */
    private void setErrorField(final String key, final String errorMessage) {
        if (key.equalsIgnoreCase(FIELD_EMAIL)) {
            binding.tvErrorEmail.setText(errorMessage);
            binding.tvErrorEmail.setVisibility(View.VISIBLE);
            int y = ((View) binding.etEmail.getParent().getParent()).getTop() + binding.etEmail.getTop();
            binding.nestedScrollView.smoothScrollTo(0, y);
        } else if (key.equalsIgnoreCase("phone")) {
            binding.tvErrorPhoneNum.setText(errorMessage);
            binding.tvErrorPhoneNum.setVisibility(View.VISIBLE);
            int y = ((View) binding.etPhoneNumber.getParent().getParent()).getTop() + binding.etPhoneNumber.getTop();
            binding.nestedScrollView.smoothScrollTo(0, y);
        } else if (key.equalsIgnoreCase("dob")) {
            binding.tvErrorDob.setText(errorMessage);
            binding.tvErrorDob.setVisibility(View.VISIBLE);
            int y = ((View) binding.tvDob.getParent().getParent()).getTop() + binding.tvDob.getTop();
            binding.nestedScrollView.smoothScrollTo(0, y);
        } else if (key.equalsIgnoreCase(FIELD_FIRST_NAME)) {
            binding.tvErrorFirstName.setText(errorMessage);
            binding.tvErrorFirstName.setVisibility(View.VISIBLE);
            int y = ((View) binding.etFirstName.getParent().getParent()).getTop() + binding.etFirstName.getTop();
            binding.nestedScrollView.smoothScrollTo(0, y);
        } else if (key.equalsIgnoreCase(FIELD_LAST_NAME)) {
            binding.tvErrorLastName.setText(errorMessage);
            binding.tvErrorLastName.setVisibility(View.VISIBLE);
            int y = ((View) binding.tvErrorLastName.getParent().getParent()).getTop() + binding.tvErrorLastName.getTop();
            binding.nestedScrollView.smoothScrollTo(0, y);
        }
    }

    /**
     * Clearing the phone text fires the phone watcher, which finds no prefix and restores it, so
     * the field ends at the bare prefix. Errors are then reset and mSignUpData is refreshed.
     */
    private void clearFamilyData() {
        clearAndHideFamilyView();
        binding.etPhoneNumber.getText().clear();
        isShowFamilyButton.postValue(false);
        getFieldDataAndResetErrors();
    }

    /**
     * Resets both the LiveData and the views directly, including hiding the join option, so the
     * form collapses at once instead of waiting for the posted value.
     */
    private void clearAndHideFamilyView() {
        isShowFamilyView.postValue(false);
        binding.tvDob.setText("");
        binding.tvNationality.setText("");
        binding.tvLivingSituation.setText("");
        binding.tvAddress.setText("");
        selectedLivingSituation = null;
        selectedSearchAddressItem = null;
        binding.joinFamilyLayout.setVisibility(View.GONE);
        binding.tvJoinFamily.setVisibility(View.GONE);
        binding.tvJoinFamily.setCompoundDrawablesRelativeWithIntrinsicBounds(com.selravik.qatar.store.R.drawable.ic_check_unselected, 0, 0, 0);
        binding.btnCreateJoin.setText(getString(R.string.create_profile));
        binding.tvTerms.setVisibility(View.GONE);
        removeTextError(binding.tvErrorDob);
        removeTextError(binding.tvErrorNationality);
        removeTextError(binding.tvErrorLivingSituation);
        removeTextError(binding.tvErrorAddress);
    }

    /**
     * Removing focus after a dialog pick fires the focus listeners, which clear those fields'
     * errors and may start a phone family check.
     */
    private void fieldsClearFocus() {
        binding.etPhoneNumber.clearFocus();
        binding.etFirstName.clearFocus();
        binding.etLastName.clearFocus();
        binding.etEmail.clearFocus();
        binding.etPassword.clearFocus();
    }

    /**
     * Called by both result callbacks before they look at the outcome, so it runs on success and
     * failure alike.
     */
    private void reset() {
        var userService = UserService.getInstance();
        userService.resetBagId();
        userService.resetGuestSession();
    }

}
