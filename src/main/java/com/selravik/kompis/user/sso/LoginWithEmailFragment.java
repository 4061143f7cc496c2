/*
 * Runs the email and password sign-in screen: it validates both fields as the user types, sends
 * the login request asynchronously and routes the result to sign-in, a new-number form, inline
 * errors or popups. onAttach takes the host as both UserCredentialsApi and
 * AccountInteractionListener and reads the origin and prefilled email from the arguments, and
 * onViewCreated then wires the buttons, keyboard action, focus listeners and text watchers.
 * attemptLogin stores the request id and sets an in-progress flag, and mServiceCallback clears
 * that flag when the result arrives. Both values are saved with the instance state, so a recreated
 * screen reattaches to the pending request in onResume. The callback is marked invalid in onPause
 * and valid again in onResume.
 */
package com.selravik.kompis.user.sso;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selravik.alfuttaim.store.databinding.FragmentLoginWithEmailBinding;
import com.selravik.kompis.UserCredentialsApi;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.CleverTapManager;
import com.selravik.kompis.base.aep.AdobeEventLogger;
import com.selravik.kompis.base.analytics.DeveloperAnalyticsUtil;
import com.selravik.kompis.base.analytics.LoginAnalytics;
import com.selravik.kompis.base.analytics.UsageTracker;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.fragments.ContentFragment;
import com.selravik.kompis.base.user.model.User;
import com.selravik.kompis.base.user.service.SsoService;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.base.user.ssomodel.AuthData;
import com.selravik.kompis.base.user.ssomodel.EmailAuthResponse;
import com.selravik.kompis.base.util.ChromeCustomTabsHelper;
import com.selravik.kompis.base.util.ConnectionUIUtil;
import com.selravik.kompis.base.util.CustomPopUp;
import com.selravik.kompis.base.util.NetworkUtil;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.base.view.CustomInformationPopUp;
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager;
import com.selravik.kompis.user.AccountInteractionListener;
import com.selravik.kompis.util.AccountUtil;
import com.selravik.kompis.util.ValidateUtils;
import com.selravik.qatar.store.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

import timber.log.Timber;

/**
 * Shows an email sign-in form inside the host account activity, which must also provide credential
 * saving and navigation.
 */
public class LoginWithEmailFragment extends ContentFragment {
	/**
	 * Server error codes that showPopUp compares to pick the expired-password, reset-password or
	 * paused-account dialog instead of the generic error popup.
	 */
	private static final String PAUSED_ACCOUNT_ERROR = "4010";
	private static final String PASSWORD_EXPIRE_ERROR = "5001";
	private static final String PASSWORD_RESET_ERROR = "7001";
	private static final String PASSWORD_RULE_RESET_ERROR = "5005";
	/**
	 * Keys for the arguments bundle and for the saved instance state that onSaveInstanceState
	 * writes and onActivityCreated reads back.
	 */
	private static final String EMAIL_HAS_FOCUS = "EMAIL_HAS_FOCUS";
	private static final String KEY_EMAIL_CONTENT = "KEY_EMAIL_CONTENT";
	private static final String KEY_PASSWORD_ERROR_VISIBLE = "KEY_PASSWORD_ERROR_VISIBLE";
	private static final String KEY_USER_EMAIL = "KEY_USER_EMAIL";
	private static final String FRAGMENT_ORIGIN = "FRAGMENT_ORIGIN";
	private static final String PASSWORD_HAS_FOCUS = "PASSWORD_HAS_FOCUS";
	private static final String KEY_PASS_CONTENT = "KEY_PASS_CONTENT";
	private static final String LOGIN_IN_PROCESS = "LOGIN_IN_PROCESS";
	private static final String LOGIN_REQUEST_ID = "LOGIN_REQUEST_ID";
	private static final String LOGIN_ERROR_POPUP = "LOGIN_ERROR_POPUP";
	private static final String LOGIN_ERROR_POPUP_MSG = "LOGIN_ERROR_POPUP_MSG";
	private static final String PASSWORD_ERROR_POPUP = "PASSWORD_ERROR_POPUP";
	private static final String KEY_EYES_OPEN = "KEY_EYES_OPEN0";
	private static final String PASSWORD_EXPIRE_POPUP = "PASSWORD_EXPIRE_POPUP";
	private static final String PASSWORD_RESET_POPUP = "PASSWORD_RESET_POPUP";
	private AccountInteractionListener mInteractionListener;
	/**
	 * Held so showPasswordResetDialog can skip showing a second reset dialog while one is already
	 * on screen.
	 */
	private CustomInformationPopUp mAlertPopup;
	/**
	 * Kept so onSaveInstanceState can record whether the expired-password popup is showing and
	 * onActivityCreated can show it again.
	 */
	private CustomPopUp mPwdExpirePopUp;
	private ApiHelper.AccountActivityApi.OriginEnum mOriginEnum;
	/**
	 * Prefilled email, from the arguments in onAttach or from the saved state; onViewCreated
	 * writes it into the email field.
	 */
	private String mEmailText;
	/**
	 * Last password error text, saved across recreation so the same message can be shown again.
	 */
	private String mPasswordErrorText;
	/**
	 * mPassword and mMailId are read from the fields when a request starts, because the callback
	 * uses them later and the user may have edited the fields by then.
	 */
	private String mPassword;
	private String mMailId;
	private boolean mIsLoginInProgress = false;
	/**
	 * Zero means no pending request; onResume reattaches only when this is non-zero and a login is
	 * in progress.
	 */
	private long mLoginRequestId = 0L;
	private FragmentLoginWithEmailBinding binding = null;

	/**
	 * Creates a new instance of {@link LoginWithEmailFragment}.
	 *
	 * @param email          email.
	 * @param originEnum The Login screen caller.
	 * @return the fragment.
	 */
	public static LoginWithEmailFragment newInstance(final ApiHelper.AccountActivityApi.OriginEnum originEnum, final String email) {
		LoginWithEmailFragment fragment = new LoginWithEmailFragment();
		Bundle args = new Bundle();
		args.putSerializable(FRAGMENT_ORIGIN, originEnum);
		// The email is stored only when non-empty, so onAttach falls back to its null default
		// otherwise.
		if (!TextUtils.isEmpty(email)) {
			args.putString(KEY_USER_EMAIL, email);
		}
		fragment.setArguments(args);

		return fragment;
	}

	private void setPasswordEditTextOnFocusChangeListener() {
		// hasFocus is ignored, so the password is validated both when the field gains focus and
		// when it loses it.
		binding.edittextPassword.setOnFocusChangeListener((v, hasFocus) -> validatePassword());
	}

	private void setEmailEditTextOnFocusChangeListener() {
		binding.edittextEmail.setOnFocusChangeListener((v, hasFocus) -> validateEmail());
	}

	/**
	 * The current user credentials API we are using
	 */
	private UserCredentialsApi mUserCredentialsApi;

	/**
	 * One listener serves the login, sign-up, forgot-password and phone-login views and dispatches
	 * on the clicked view id.
	 */
	private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(final View v) {
			int viewId = v.getId();
			switch (viewId) {
				case R.id.button_login:
					attemptLogin();
					break;
				case R.id.button_signUp:
					mInteractionListener.showSignUpOptions(mOriginEnum);
					break;
				case R.id.tv_forgot:
					UsageTracker.i().forgotPassword();
					// The false flag is passed to the recovery helper here, while the reset dialog
					// passes true.
					AccountUtil.handlePasswordRecovery(requireContext(), false);
					break;
				case R.id.tv_loginWithPhone:
					mInteractionListener.showSignInWithPhoneForm(mOriginEnum);
					break;
				default:
					break;
			}
		}
	};

	private final ServiceCallback<EmailAuthResponse> mServiceCallback = new ServiceCallback<EmailAuthResponse>() {
		@Override
		public void done(final EmailAuthResponse result, final Exception exception) throws IOException {
			// The flag is cleared first, so a state save after the result arrives will not make
			// the recreated screen reattach to a finished request.
			mIsLoginInProgress = false;
			showProgress(false);

			// Success needs a 200 status and a response body; the null checks come first because
			// the status code is unboxed in the comparison.
			if (result != null && result.getStatusCode() != null && result.getStatusCode() == 200 && result.getResponse() != null) {
				// Clears the stored bag id and guest session before the new user is handled.
				reset();
				handleUserLoginDirection(mMailId, result);
				// The cart sync runs only with a connection; its result and any exception are only
				// logged and never block the login flow.
				if(NetworkUtil.isConnectionAvailable(getContext())) {
					try {
						ShoppingCartManager.getInstance().syncShoppingCart(new ServiceCallback<Boolean>() {
							@Override
							protected void done(Boolean result, Exception error) {
								if (result != null && result) {
									Timber.e(" sync cart result: %s", "success");
								} else {
									Timber.e(" sync cart result: %s", "failed");
								}
							}
						});
					} catch (Exception e) {
						Timber.e("Some Exception Occured while merging online and local cart!");
					}
				}else {
					ConnectionUIUtil.showNetworkToast(getContext(),false);
				}
				// The user is read after handleUserLoginDirection, which may have signed the user
				// in. When the result led to the new-number form instead, isLoggedIn can be false,
				// and the credential save and analytics are then skipped.
				User user = SsoService.getInstance().getUser();
				if (user.isLoggedIn()) {
					mUserCredentialsApi.saveCredential(mMailId, mPassword);
					LoginAnalytics.loginType("email address");
					HashMap<String, Object> prop = new HashMap<String, Object>();
					prop.put("email", user.getEmail());
					prop.put("firstName", user.getFirstName());
					prop.put("lastName", user.getLastName());
					prop.put("Name", user.getUserName());
					prop.put("Identity", user.getUserId());
					CleverTapManager.sendOnloginProperties(prop);
					SsoService.getInstance().saveUser(user);
					AdobeEventLogger.pushLoginEvent(user, "1.2.2", "login");
				}
				Timber.d("mServiceCallback success");

			} else {
				Timber.d("mServiceCallback   failure is   " + new Gson().toJson(result));
				// Stays empty when the result or its error code is null, so the failure analytics
				// then receive an empty reason.
				String errorCode = "";
				if (result != null && result.getErrorCode() != null) {
					errorCode = result.getErrorCode();
				}
				showSignInResponseError(result, exception);
				CleverTapManager.pushEvent("login_failure");
				UsageTracker.i().loginFailed(mOriginEnum, false, errorCode);
				DeveloperAnalyticsUtil.logEvent("Login failed, reason code: " + errorCode);
			}
		}
	};

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_with_email, container, false);
		// Ties the binding to the view lifecycle, not the fragment lifecycle.
		binding.setLifecycleOwner(getViewLifecycleOwner());
		return binding.getRoot();
	}

	@Override
	protected CharSequence getTitle() {
		// Returns an empty title for this screen.
		return "";
	}

	private void removeTextInputLayoutError(final TextView errorTextView) {
		errorTextView.setVisibility(View.GONE);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The email hint text depends on the member-full setting from the app config.
		if (isFamilyFull()) {
			binding.edittextEmail.setHint(getString(io.dorrevia.ui.R.string.prompt_email_new));
		} else {
			binding.edittextEmail.setHint(getString(io.dorrevia.ui.R.string.prompt_non_family_email_new));
		}
		// Fills the email passed to newInstance; setText also fires the email watcher, so the
		// prefilled value is validated at once.
		if (!TextUtils.isEmpty(mEmailText)) {
			binding.edittextEmail.setText(mEmailText);
		}
		binding.buttonLogin.setOnClickListener(mOnClickListener);
		binding.buttonSignUp.setOnClickListener(mOnClickListener);
		binding.tvForgot.setOnClickListener(mOnClickListener);
		binding.tvLoginWithPhone.setOnClickListener(mOnClickListener);
		binding.edittextPassword.setOnEditorActionListener((textView, id, keyEvent) -> {
			// IME_NULL covers the Enter key and IME_ACTION_DONE the keyboard's done action;
			// returning true consumes the event so the editor takes no default action.
			if (id == EditorInfo.IME_NULL || id == EditorInfo.IME_ACTION_DONE) {
				attemptLogin();
				return true;
			}
			return false;
		});
		setEmailEditTextOnFocusChangeListener();
		setPasswordEditTextOnFocusChangeListener();
		setTextWatcherOnEmail();
		setTextWatcherOnPassword();

	}

	private void setTextWatcherOnEmail() {
		// Validates on every change, so the email error appears or clears as the user types.
		binding.edittextEmail.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence s, int i, int i1, int i2) {
				validateEmail();
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
	}

	private void setTextWatcherOnPassword() {
		// Validates on every change, so the password error follows each keystroke.
		binding.edittextPassword.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence s, int i, int i1, int i2) {
				validatePassword();
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
	}

	private void restorePasswordEditBoxState(final boolean hasFocus, final String content) {
		if (!TextUtils.isEmpty(content)) {
			binding.edittextPassword.setText(content);
		}
		if (hasFocus) {
			binding.textViewPasswordError.requestFocus();
			// Moves the cursor to the end of the restored text.
			binding.edittextPassword.setSelection(binding.edittextPassword.getText().length());
		}
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Restore order: error text, request state, error popup, email, focus, password and then
		// the expired-password popup. Setting text fires the watchers, which validate again.
		if (savedInstanceState != null) {
			mPasswordErrorText = savedInstanceState.getString(KEY_PASSWORD_ERROR_VISIBLE, null);
			if (!TextUtils.isEmpty(mPasswordErrorText)) {
				binding.textViewPasswordError.setError(mPasswordErrorText);
				binding.textViewPasswordError.setVisibility(View.VISIBLE);
			}
			mIsLoginInProgress = savedInstanceState.getBoolean(LOGIN_IN_PROCESS, false);
			// Restored here so the onResume that follows can reattach to the same request.
			mLoginRequestId = savedInstanceState.getLong(LOGIN_REQUEST_ID, 0L);
			Timber.i("mIsLoginInProgress :: %s", mIsLoginInProgress);

			String popUpMsg = savedInstanceState.getString(LOGIN_ERROR_POPUP_MSG, "");
			boolean showPopUp = savedInstanceState.getBoolean(LOGIN_ERROR_POPUP, false);
			// Nothing in this class writes LOGIN_ERROR_POPUP, so this key read falls back to
			// false.
			if (showPopUp) {
				showErrorPopUp(popUpMsg);
			}
			if (savedInstanceState.containsKey(KEY_EMAIL_CONTENT)) {
				mEmailText = savedInstanceState.getString(KEY_EMAIL_CONTENT);
				binding.edittextEmail.setText(mEmailText);
			}
			boolean emailFieldHasFocus = savedInstanceState.getBoolean(EMAIL_HAS_FOCUS, false);
			if (emailFieldHasFocus) {
				binding.edittextEmail.requestFocus();
				binding.edittextEmail.setSelection(binding.edittextEmail.getText().length());
			}
			boolean passwordFieldHasFocus = savedInstanceState.getBoolean(PASSWORD_HAS_FOCUS, false);
			restorePasswordEditBoxState(passwordFieldHasFocus, savedInstanceState.getString(KEY_PASS_CONTENT));
			boolean pwdExpirePopUp = savedInstanceState.getBoolean(PASSWORD_EXPIRE_POPUP, false);
			if (pwdExpirePopUp) {
				showPasswordExpiredPopUp();
			}
		}
	}


	private void handlePasswordExpire() {
		String uri;
		// Chooses between the two login URLs from the app config, then opens the URL and logs an
		// app exit only when the URL is non-empty.
		if (AppConfigManager.getInstance().isNwpSupported()) {
			uri = AppConfigManager.getInstance().getFullsiteLoginUrl();
		} else {
			uri = AppConfigManager.getInstance().getMobileLoginUrl();
		}
		Timber.i("Password expire Uri :: %s", uri);
		if (!TextUtils.isEmpty(uri)) {
			ChromeCustomTabsHelper.openUrl(getActivity(), uri);
			UsageTracker.i().trackExitApp("password_temporary", uri, UsageTracker.ScreenType.LOGIN);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Hides any inline errors left from before the pause.
		resetError();
		mServiceCallback.markValid();
		// Both checks are needed: the flag alone does not prove there is a request id to attach
		// to, for example when the flag is true but the stored id is still 0.
		if (mIsLoginInProgress && 0L != mLoginRequestId) {
			attachToExistingLoginRequest();
		}
		UsageTracker.i().viewLogin();
	}

	private void attachToExistingLoginRequest() {
		resetError();
		// The email and password are taken from the fields again, since these two fields are not
		// saved in the state; the callback uses them on success.
		mMailId = binding.edittextEmail.getText().toString();
		mPassword = binding.edittextPassword.getText().toString();

		// When login is disabled, a toast is shown and the password is cleared instead of
		// attaching.
		if (AppConfigManager.getInstance().isLoginEnabled()) {
			showProgress(true);
			mIsLoginInProgress = true;
			mServiceCallback.markValid();
			SsoService.getInstance().attachRequest(mLoginRequestId, mServiceCallback);
		} else {
			UiUtil2.showCustomToast(io.dorrevia.ui.R.string.login_disabled_message, getActivity());
			resetPasswordField();
		}
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		if (binding != null && binding.edittextEmail != null) {
			// Text is saved only when non-empty, so onActivityCreated leaves the field alone when
			// the key is missing.
			if (binding.edittextEmail.getText() != null && !TextUtils.isEmpty(binding.edittextEmail.getText())) {
				outState.putString(KEY_EMAIL_CONTENT, binding.edittextEmail.getText().toString());
			}
			outState.putBoolean(EMAIL_HAS_FOCUS, binding.edittextEmail.hasFocus());
		}
		if (binding != null && binding.edittextEmail != null) {
			if (binding.edittextPassword.getText() != null && !TextUtils.isEmpty(binding.edittextPassword.getText())) {
				outState.putString(KEY_PASS_CONTENT, binding.edittextPassword.getText().toString());
			}
			outState.putBoolean(PASSWORD_HAS_FOCUS, binding.edittextPassword.hasFocus());
			//EyesOpen
			outState.putBoolean(KEY_EYES_OPEN, binding.edittextPassword.isSelected());
		}
		outState.putBoolean(LOGIN_IN_PROCESS, mIsLoginInProgress);
		outState.putLong(LOGIN_REQUEST_ID, mLoginRequestId);
		// The flag is written only while the popup is showing; when it is missing, the restore
		// reads false.
		if (mPwdExpirePopUp != null && mPwdExpirePopUp.isShowing()) {
			outState.putBoolean(PASSWORD_EXPIRE_POPUP, mPwdExpirePopUp.isShowing());
		}
		// May be null when no password error has been shown.
		outState.putString(KEY_PASSWORD_ERROR_VISIBLE, mPasswordErrorText);
	}

	private void attemptLogin() {
		// Steps run in order: validation, connectivity, hiding the keyboard, reading the fields,
		// then the login-enabled check. Each failing step stops the request.
		if (!validateCredentials()) {
			return;
		}
		if (NetworkUtil.isConnectionAvailable(getActivity())) {

			UiUtil2.hideKeyBoard(binding.edittextPassword.getContext(), binding.edittextPassword);
			mMailId = binding.edittextEmail.getText().toString();
			mPassword = binding.edittextPassword.getText().toString();

			if (AppConfigManager.getInstance().isLoginEnabled()) {
				showProgress(true);
				mServiceCallback.markValid();
				// The id is stored so the request can be reattached after recreation; the progress
				// bar stays on until the callback clears it.
				mLoginRequestId = SsoService.getInstance().loginWithEmailAsync(mMailId, mPassword, mServiceCallback);
				mIsLoginInProgress = true;
			} else {
				UiUtil2.showCustomToast(io.dorrevia.ui.R.string.login_disabled_message, getActivity());
				// When login is disabled, only the password is cleared; the email stays.
				binding.edittextPassword.setText("");
			}
		} else {
			ConnectionUIUtil.showNetworkToast(getActivity(),false);

		}

	}

	@Override
	public void onPause() {
		// Invalidated before the fragment pauses; onResume marks the callback valid again and may
		// reattach to the pending request.
		mServiceCallback.markInvalid();
		super.onPause();
		FragmentActivity activity = getActivity();
		if (null != activity) {
			UiUtil2.hideKeyBoard(activity, binding.edittextEmail);
			UiUtil2.hideKeyBoard(activity, binding.edittextPassword);
		}
	}

	private void showProgress(final boolean show) {
		// Progress is shown by the host through the interaction listener, not by this fragment.
		mInteractionListener.showProgressBar(show);
	}

	private void showPasswordExpiredPopUp() {
		final CustomPopUp.CustomPopupClickListenerAdapter popupListener = new CustomPopUp.CustomPopupClickListenerAdapter() {

			@Override
			public void onPrimaryBtnClick() {
				handlePasswordExpire();
			}
		};
		// The popup is not cancelable, so the user must pick the primary action, which opens the
		// password login URL, or the cancel button.
		mPwdExpirePopUp = (new CustomPopUp.CustomPopUpBuilder(getActivity(), getString(io.dorrevia.ui.R.string.ikea_com), getString(io.dorrevia.ui.R.string.password_expired_error_msg))
				.setSecondaryButtonText(getString(io.dorrevia.ui.R.string.cancel))
				.setCancelable(false)
				.setListener(popupListener)
				.build());
		mPwdExpirePopUp.show();

	}

	private void resetPasswordField() {
		Editable editable = binding.edittextPassword.getText();
		// Clears the password text in place through the field's Editable.
		editable.clear();
	}


	private void showErrorPopUp(final String msg) {
		// Uses the generic login-failed title.
		showErrorPopUp(getString(io.dorrevia.ui.R.string.login_failed), msg);
	}

	private void showErrorPopUp(final String title, final String msg) {
		// If a popup with this tag already exists, for example one the child fragment manager
		// restored after recreation, no second one is stacked on top.
		if (getChildFragmentManager().findFragmentByTag(PASSWORD_ERROR_POPUP) != null) {
			return;
		}
		CustomInformationPopUp popUp = CustomInformationPopUp.newInstance(getString(io.dorrevia.ui.R.string.ok), "", title, null, "", msg, "");
		popUp.showPopup(getChildFragmentManager(), PASSWORD_ERROR_POPUP, null);
		popUp.setCancelable(false);
	}

	private void showPopUp(final String errorCode, final Exception exception) {
		// Returns early when the fragment is detached, because the branches below need the
		// activity and string resources.
		if (getActivity() == null) {
			return;
		}
		Timber.i("Login error Code : %s", errorCode);
		if (PASSWORD_EXPIRE_ERROR.equals(errorCode)) {
			showPasswordExpiredPopUp();
		} else if (PASSWORD_RESET_ERROR.equals(errorCode) || PASSWORD_RULE_RESET_ERROR.equals(errorCode)) {
			showPasswordResetDialog(errorCode);
		} else if (PAUSED_ACCOUNT_ERROR.equals(errorCode)) {
			showPausedAccountDialog();
		} else {
			// Any other code, including an empty one, becomes a message built from the code and
			// the exception.
			String msg = UiUtil2.getErrorMsg(errorCode, exception, getActivity());
			showErrorPopUp(msg);
		}
	}

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		// The host must implement both interfaces; a ClassCastException is rethrown with a message
		// naming the host.
		try {
			mUserCredentialsApi = (UserCredentialsApi) context;
			mInteractionListener = (AccountInteractionListener) context;
		} catch (final ClassCastException e) {
			throw new ClassCastException("" + context.toString() + " must be a UserCredentialsApi and AccountInteractionListener");
		}
		Bundle arguments = getArguments();
		if (arguments != null) {
			mOriginEnum = (ApiHelper.AccountActivityApi.OriginEnum) arguments.getSerializable(FRAGMENT_ORIGIN);
			mEmailText = arguments.getString(KEY_USER_EMAIL, null);
		}
	}

	private void showPasswordResetDialog(final String errorCode) {
		// Hides progress first, because this dialog can appear while the progress bar is still
		// shown.
		showProgress(false);
		if (mAlertPopup != null && mAlertPopup.isShowing()) {
			return;
		}
		final CustomInformationPopUp.CustomPopUpClickListener etListener = new CustomInformationPopUp.CustomPopUpClickListener() {
			@Override
			public void onPrimaryBtnClick() {
				AccountUtil.handlePasswordRecovery(getActivity(), true);
			}

			@Override
			public void onSecondaryBtnClick() {

			}

		};
		// A dialog restored by the child fragment manager is reused and gets the new listener. A
		// fresh dialog is built only when none exists.
		if (getChildFragmentManager().findFragmentByTag(PASSWORD_RESET_POPUP) != null) {
			mAlertPopup = (CustomInformationPopUp) getChildFragmentManager().findFragmentByTag(PASSWORD_RESET_POPUP);
			mAlertPopup.setListener(etListener);
		} else {
			String message = null;
			// The message depends on which reset code arrived; any other code leaves it null.
			if (PASSWORD_RESET_ERROR.equals(errorCode)) {
				message = getString(io.dorrevia.ui.R.string.new_password_description);
			} else if (PASSWORD_RULE_RESET_ERROR.equals(errorCode)) {
				message = getString(io.dorrevia.ui.R.string.password_rule_error_message);
			}
			mAlertPopup = CustomInformationPopUp.newInstance(getString(io.dorrevia.ui.R.string.create_new_password), getString(io.dorrevia.ui.R.string.cancel), getString(io.dorrevia.ui.R.string.new_password_required), null, "", message, "");
			mAlertPopup.setCancelable(false);
			mAlertPopup.showPopup(getChildFragmentManager(), PASSWORD_RESET_POPUP, etListener);
		}
	}

	private void showPausedAccountDialog() {
		showErrorPopUp(getString(io.dorrevia.ui.R.string.account_paused_title), getString(io.dorrevia.ui.R.string.account_paused_msg));
	}

	/**
	 * Routing depends on the userdata's empty-user flag: false goes on to authorisation, true
	 * opens the new-number form with the returned data, and null or missing data shows the
	 * authorisation-failed popup. Any exception gets the same popup.
	 */
	public void handleUserLoginDirection(String email, EmailAuthResponse result) {
		try {
			if (result.getResponse() != null && result.getResponse().getUserdata() != null) {
				if (result.getResponse().getUserdata().getUserEmpty() != null
						&& !result.getResponse().getUserdata().getUserEmpty()) {

					handleAuthorisation(email, result);

				} else if (result.getResponse().getUserdata().getUserEmpty() != null
						&& result.getResponse().getUserdata().getUserEmpty()) {

					mInteractionListener.showNewNumberForm(mOriginEnum, email, result.getResponse().getUserdata());
				} else {
					showErrorPopUp(getString(io.dorrevia.ui.R.string.login_failed), getString(io.dorrevia.ui.R.string.authorisation_failed));
				}
			} else {
				showErrorPopUp(getString(io.dorrevia.ui.R.string.login_failed), getString(io.dorrevia.ui.R.string.authorisation_failed));
			}

		} catch (Exception e) {
			Timber.e("handleUserLogin Exception is  " + e.getLocalizedMessage());
			showErrorPopUp(getString(io.dorrevia.ui.R.string.login_failed), getString(io.dorrevia.ui.R.string.authorisation_failed));
		}
	}

	private void handleAuthorisation(String email, EmailAuthResponse responseData) {
		try {
			if (responseData.getResponse() != null && responseData.getResponse().getUserdata() != null) {
				AuthData data = responseData.getResponse().getUserdata();
				// Sign-in needs a non-null email plus non-empty user token, token and user id; if
				// any is missing, the authorisation-failed popup is shown.
				if (email != null
						&& data.getUserToken() != null
						&& !data.getUserToken().isEmpty()
						&& data.getToken() != null
						&& !data.getToken().isEmpty()
						&& data.getUserIrwId() != null
						&& !data.getUserIrwId().isEmpty()) {
					// Builds the user from the response, passing an empty string as the second
					// argument, then hands it to the service and tells the host that login
					// succeeded.
					User mUser = SsoService.getInstance().signInDataToUserItem(data.getToken(), "", data.getUserIrwId(), data.getUserToken(), email,
							data.getFirstName(), data.getLastName());
					SsoService.getInstance().handleSignInUserData(mUser, false, null);
					UiUtil2.showCustomToast(responseData.getMessage(), getActivity());
					mInteractionListener.onLoginSuccess();
				} else {
					showErrorPopUp(getString(io.dorrevia.ui.R.string.login_failed), getString(io.dorrevia.ui.R.string.authorisation_failed));
				}

			} else {
				showErrorPopUp(getString(io.dorrevia.ui.R.string.login_failed), getString(io.dorrevia.ui.R.string.authorisation_failed));
			}
		} catch (Exception e) {
			showErrorPopUp(getString(io.dorrevia.ui.R.string.login_failed), getString(io.dorrevia.ui.R.string.authorisation_failed));
			Timber.e("updateAndSaveUser Exception is  " + e.getLocalizedMessage());
		}

	}

	private boolean validateCredentials()

	{
		// Clearing focus fires both focus listeners, which validate the fields again.
		binding.edittextEmail.clearFocus();
		binding.edittextPassword.clearFocus();
		binding.textViewEmailError.setVisibility(View.GONE);
		boolean result = true;
		boolean emailEmpty = TextUtils.isEmpty((binding.edittextEmail.getText().toString().trim()));
		boolean validEmail = ValidateUtils.isValidEmail(binding.edittextEmail.getText().toString().trim());
		// Email Address
		if (emailEmpty) {
			binding.textViewEmailError.setText(getString(io.dorrevia.ui.R.string.email_required));
			binding.textViewEmailError.setVisibility(View.VISIBLE);
		} else if (!validEmail) {
			binding.textViewEmailError.setText(getString(io.dorrevia.ui.R.string.enter_valid_email));
			binding.textViewEmailError.setVisibility(View.VISIBLE);
		}

		// Called before the return expression so the password error is shown even when the email
		// is invalid and the && below skips the second check.
		validatePassword();

		// True only when both fields pass; validateEmail and validatePassword also redraw the
		// error texts.
		return validateEmail() && validatePassword() ? result : false;
	}


	private boolean validateEmail() {
		boolean result = true;
		// The error is hidden first, so a now-valid email clears an earlier message. Trimmed input
		// is checked, so "  " counts as empty and shows email_required.
		binding.textViewEmailError.setVisibility(View.GONE);
		boolean emailEmpty = TextUtils.isEmpty((binding.edittextEmail.getText().toString().trim()));
		boolean validEmail = ValidateUtils.isValidEmail(binding.edittextEmail.getText().toString().trim());
		if (emailEmpty) {
			binding.textViewEmailError.setText(getString(io.dorrevia.ui.R.string.email_required));
			binding.textViewEmailError.setVisibility(View.VISIBLE);
		} else if (!validEmail) {
			binding.textViewEmailError.setText(getString(io.dorrevia.ui.R.string.enter_valid_email));
			binding.textViewEmailError.setVisibility(View.VISIBLE);
		}
		// Returns true only for non-empty text that ValidateUtils accepts.
		return !emailEmpty && validEmail ? result : false;
	}

	private boolean validatePassword() {
		boolean result = true;
		binding.textViewPasswordError.setVisibility(View.GONE);

		// The empty check uses the raw text but the validity check uses trimmed text. So "   " is
		// not empty, yet "" is passed to isValidPassword, and the error is
		// password_must_eight_char rather than password_is_required.
		boolean passwordEmpty = TextUtils.isEmpty(binding.edittextPassword.getText().toString());
		boolean validPassword = ValidateUtils.isValidPassword(binding.edittextPassword.getText().toString().trim());
		if (passwordEmpty) {
			// Password
			mPasswordErrorText = getString(io.dorrevia.ui.R.string.password_is_required);
			binding.textViewPasswordError.setText(mPasswordErrorText);
			binding.textViewPasswordError.setVisibility(View.VISIBLE);
		} else if (!validPassword) {
			mPasswordErrorText = getString(io.dorrevia.ui.R.string.password_must_eight_char);
			binding.textViewPasswordError.setText(mPasswordErrorText);
			binding.textViewPasswordError.setVisibility(View.VISIBLE);
		}
		return !passwordEmpty && validPassword ? result : false;
	}

	private boolean isFamilyFull() {
		return AppConfigManager.getInstance().isMemberFull();
	}

	/**
	 * Server messages without a field of their own are also shown under the password field.
	 */
	private void setErrorMessage(String error) {
		mPasswordErrorText = error;
		binding.textViewPasswordError.setText(mPasswordErrorText);
		binding.textViewPasswordError.setVisibility(View.VISIBLE);

	}

	private void showSignInResponseError(final EmailAuthResponse responseData, final Exception exception) {
		try {
			// Checked in priority order: an earlier password-change request, a field-error object,
			// a plain message, then the popup fallback.
			if (getActivity() != null && responseData != null
					&& responseData.getResponse() != null
					&& responseData.getResponse().getAlreadyRequested() != null
					&& responseData.getResponse().getAlreadyRequested() == 1) {
				setErrorMessage(getString(io.dorrevia.ui.R.string.already_requested_password_change));
			} else if (getActivity() != null && responseData != null && responseData.getErrors() != null
					&& !responseData.getErrors().isJsonNull()
					&& responseData.getErrors().isJsonObject()
			) {
				JsonObject mErrorArray = responseData.getErrors().getAsJsonObject();
				Set<String> set = mErrorArray.keySet();
				boolean isEmailField = false;
				// Only the "email" key is shown, using the first message in its array. Messages
				// under any other key are not shown; the response message then goes under the
				// password field instead.
				for (String key : set) {
					JsonArray statusList = mErrorArray.getAsJsonArray(key);
					if (statusList.isJsonArray() && key.equals("email")) {
						JsonArray status = statusList.getAsJsonArray();
						setErrorField(key, status.get(0).getAsString());
						isEmailField = true;

					}
				}
				if (!isEmailField) {
					setErrorMessage(responseData.getMessage());
				}
			} else if (getActivity() != null && responseData != null && responseData.getMessage() != null) {
				setErrorMessage(responseData.getMessage());
			} else {
				// Without a response or message, the popup is built from the exception and an
				// empty error code.
				showPopUp("", exception);
			}
		} catch (Exception e) {
			// Any parse failure, such as a field value that is not an array, ends with the
			// authorisation-failed message under the password field.
			Timber.d("showSignInResponseError  Exception   -  " + e.getLocalizedMessage());
			setErrorMessage(getString(io.dorrevia.ui.R.string.authorisation_failed));
		}
	}

	private void setErrorField(String key, String message) {
		// The key is matched ignoring case; other keys go to the password error slot.
		if (key.equalsIgnoreCase("email")) {
			binding.textViewEmailError.setText(message);
			binding.textViewEmailError.setVisibility(View.VISIBLE);

		} else {
			setErrorMessage(message);
		}
	}

	private void reset() {
		UserService.getInstance().resetBagId();
		UserService.getInstance().resetGuestSession();

	}

	private void resetError() {
		// Hides both inline error texts without changing mPasswordErrorText.
		removeTextInputLayoutError(binding.textViewEmailError);
		removeTextInputLayoutError(binding.textViewPasswordError);
	}
}
