/*
 * Hosts the account screens: it picks the first fragment from the launching intent, then swaps
 * fragments in the content container as the account callbacks ask for login, sign-up, OTP,
 * password or phone-number forms. onCreate reads the intent only on first creation,
 * validateStartState narrows the requested start state by deep link and login config, and
 * setupViews shows the matching fragment. Login or account-creation success ends the activity with
 * RESULT_OK for the caller. It also mirrors the voice call state held in voiceCallViewModel into a
 * call banner, and back navigation re-checks that banner and the reported page name once the
 * fragment has changed.
 */
package com.selravik.kompis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.selravik.kompis.auth.supersignup.SuperSignUpFragment;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.activities.UpdateViewFromPIP;
import com.selravik.kompis.base.analytics.UsageTracker;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.user.ssomodel.AuthData;
import com.selravik.kompis.base.user.ssomodel.UserData;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.base.util.Util;
import com.selravik.kompis.base.voicecall.VoiceCallResult;
import com.selravik.kompis.fragments.InformationFragment;
import com.selravik.kompis.plp.ProductListFragment;
import com.selravik.kompis.plp.ProductListViewModel;
import com.selravik.kompis.setting.CountrySettingFragment;
import com.selravik.kompis.shoppinglist.shopping.ShoppingCartFragment;
import com.selravik.kompis.user.AccountInteractionListener;
import com.selravik.kompis.user.FamilyBaseFragment;
import com.selravik.kompis.user.LoginFragment;
import com.selravik.kompis.user.SignUpFormFragment;
import com.selravik.kompis.user.sso.AddNewNumberFragment;
import com.selravik.kompis.user.sso.AddPhoneNumberFormFragment;
import com.selravik.kompis.user.sso.ForgotPasswordFragment;
import com.selravik.kompis.user.sso.OtpVerificationFragment;
import com.selravik.kompis.user.sso.ResetPasswordFragment;
import com.selravik.kompis.user.sso.SignInWithPhoneNumberFragment;
import com.selravik.kompis.util.AccountUtil;
import com.selravik.kompis.welcomescreen.WelcomeActivity;
import com.selravik.product.ProductInformationPageFragment;
import com.selravik.product.model.PipModel;
import com.selravik.qatar.store.R;

import java.util.HashMap;

import timber.log.Timber;

/** Activity for account actions, i.e. creating account and logging in */
public final class AccountActivity extends AccountAndLoginActivityBase implements AccountActivityCallback, AccountInteractionListener, UpdateViewFromPIP {

  /**
   * Request code callers can use when starting a flow whose successful result should also close
   * this activity; onActivityResult finishes on RESULT_OK for it.
   */
  public static final int FINISH_WHEN_SUCCESS_REQUEST_CODE = 1001;
  /**
   * On this request code, RESULT_OK keeps the activity open and RESULT_CANCELED finishes it; other
   * result codes go to the superclass.
   */
  private static final int FIRST_TIME_EXPERIENCE_REQUEST_CODE = 2134;
  /**
   * A VIEW intent whose URI's last path segment equals this value, such as a path ending in
   * /family, opens the family screen whatever start state was requested.
   */
  private static final String DEEP_LINK_LAST_SEGMENT_KEY = "family";

  public static final int LOGIN_RESULT = 3;

  /**
   * Progress overlay toggled by showProgressBar; it stays null-checked there.
   */
  private View mProgressView;

  /**
   * Call banner views, bound in onCreate after setupViews and updated only by updateVoiceCallUI,
   * updateViewFromPip and the back handling.
   */
  private TextView callTitleText;
  private TextView callSubtitleText;
  private ConstraintLayout ikeaCallLayout;
  private ImageButton connectAgent;
  private ImageButton disconnectAgent;

  /**
   * Delegates intent building to ApiHelper; setupViews later reads the start state and user email
   * back from the extras EXTRA_ACCOUNT_START_STATE and EXTRA_USER_EMAIL, and onCreate reads the
   * origin from EXTRA_ORIGIN_ENUM_VALUE.
   */
  public static Intent getAccountIntent(
      Context callingContext,
      ApiHelper.AccountActivityApi.OriginEnum origin,
      ApiHelper.AccountActivityApi.AccountStartState startState) {
    return ApiHelper.AccountActivityApi.getAccountActivityIntent(
        callingContext, origin, startState);
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // When launched by a VIEW intent, the toolbar's home button opens WelcomeActivity and
      // finishes this activity instead of running the back handling.
      if (getIntent() != null && Intent.ACTION_VIEW.equals(getIntent().getAction())) {
        backToWelcomeScreen();
      } else {
        // Hides the soft keyboard for the focused view before going back; with no focused view,
        // nothing needs hiding.
        final View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
          UiUtil2.hideKeyBoard(getApplicationContext(), currentFocus);
        }
        // Routes through this class's onBackPressed, so the preference flag is cleared and the
        // call banner is re-checked just as with the system back button.
        onBackPressed();
      }
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void backToWelcomeScreen() {
    startActivity(new Intent(this, WelcomeActivity.class));
    finish();
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_account);

    setSupportActionBar(findViewById(io.dorrevia.ui.R.id.toolbar));
    final ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(true);
    }
    mProgressView = findViewById(R.id.progress_container);
    updateToolbarHomeIcon();
    // Keeps the home icon in step with the back stack: the listener reruns after every push or
    // pop, and the call above sets the initial icon.
    getSupportFragmentManager().addOnBackStackChangedListener(this::updateToolbarHomeIcon);


    // On recreation the origin stays UNKNOWN, and setupViews is skipped because the fragment
    // manager restores the previous fragments itself; running it again would add a second content
    // fragment.
    ApiHelper.AccountActivityApi.OriginEnum origin = ApiHelper.AccountActivityApi.OriginEnum.UNKNOWN;
    if (savedInstanceState == null) {
      origin = (ApiHelper.AccountActivityApi.OriginEnum) getIntent().getSerializableExtra("EXTRA_ORIGIN_ENUM_VALUE");
    }

    if (savedInstanceState == null) {
      setupViews(getIntent(), origin);
    }

    // These lookups run on every creation, including recreation, so the banner fields are never
    // left null when the observer below fires.
    ikeaCallLayout = findViewById(io.dorrevia.ui.R.id.ikea_call_layout);
    connectAgent = findViewById(io.dorrevia.ui.R.id.connect_agent);
    disconnectAgent = findViewById(io.dorrevia.ui.R.id.disconnect_agent);
    callTitleText = findViewById(io.dorrevia.ui.R.id.call_title_text);
    callSubtitleText = findViewById(io.dorrevia.ui.R.id.call_subtitle_text);

    disconnectAgent.setOnClickListener(view -> {
      callEndedByUser();
    });


    // Tied to this activity's lifecycle, so updates arrive only while it is at least started and
    // stop when it is destroyed; a value already held is delivered once observation becomes
    // active.
    voiceCallViewModel.getVoiceCallResult().observe(this, new Observer<VoiceCallResult>() {
      @Override
      public void onChanged(VoiceCallResult voiceCallResult) {
        updateVoiceCallUI(voiceCallResult);
      }
    });

  }

  /**
   * Forwards a page title to updateScreen only while the current call result says a call is
   * ongoing; it does nothing when the view model or its current value is null.
   */
  public void updatePageTitleOnVoiceable(String pageTitle) {
    if (pageTitle != null && pageTitle != "" && voiceCallViewModel != null && voiceCallViewModel.getVoiceCallResult() != null &&
            voiceCallViewModel.getVoiceCallResult().getValue() != null &&
            voiceCallViewModel.getVoiceCallResult().getValue().isVoiceCallOnGoing()) {
      updateScreen(pageTitle);
    }
  }

  /**
   * Builds the name reported for the fragment in the content container, starting from
   * Util.getScreenName of its class name. For a product list titled Chairs with category 123 the
   * result is that name plus "-Category/Chairs/123"; for a product page named Table with item
   * number 456 it is that name plus "-Table-456". It returns an empty string when the container is
   * empty.
   */
  public String getCurrentFragmentName() {
    Fragment fragment = getSupportFragmentManager().findFragmentById(io.dorrevia.ui.R.id.content);
    if (fragment != null) {

      if (fragment instanceof ProductListFragment) {
        try {
          // ViewModelProvider scoped to the fragment returns the fragment's existing instance from
          // its store, or creates one, so the title read here is whatever that fragment's model
          // holds.
          ProductListViewModel productListViewModel = new ViewModelProvider(fragment).get(ProductListViewModel.class);
          if (productListViewModel != null) {
            String c_label = productListViewModel.getCatalogTitle().getValue();
            String categoryId = productListViewModel.getCategoryId().getValue();
            if (c_label != null && c_label != "") {
              if (categoryId != null && categoryId != "") {
                return (Util.getScreenName(fragment.getClass().getSimpleName()) + "-Category/" + c_label + "/" + categoryId);
              }
              return (Util.getScreenName(fragment.getClass().getSimpleName()) + "-Category/" + c_label
              );
            }
            return (Util.getScreenName(fragment.getClass().getSimpleName())
            );
          }
        } catch (Exception e) {
          return Util.getScreenName(fragment.getClass().getSimpleName());
        }
      } else if (fragment instanceof ProductInformationPageFragment) {
        try {
          PipModel pipModel = new ViewModelProvider(fragment).get(PipModel.class);
          if (pipModel != null) {
            RetailItemCommunication retailItemCommunication = pipModel.getRetailItemCommunication().getValue();
            if (retailItemCommunication != null && retailItemCommunication.getProductName() != null && retailItemCommunication.getProductName() != "") {
              if (retailItemCommunication.getItemNo() != null && retailItemCommunication.getItemNo() != "") {
                return (Util.getScreenName(fragment.getClass().getSimpleName()) + "-" + retailItemCommunication.getProductName() + "-" + retailItemCommunication.getItemNo()
                );
              }
              return (Util.getScreenName(fragment.getClass().getSimpleName()) + "-" + retailItemCommunication.getProductName()
              );
            }
            return (Util.getScreenName(fragment.getClass().getSimpleName())
            );
          }
        } catch (Exception e) {
          return Util.getScreenName(fragment.getClass().getSimpleName());
        }
      } else {
        return (Util.getScreenName(fragment.getClass().getSimpleName())
        );
      }
    }

    return "";
  }

  /**
   * Renders the banner from one call result, and only when its event is set. An ended call resets
   * the page title, origin and item in the view model and hides the banner. An ongoing call shows
   * the banner and changes the buttons and text only for the three known events; any other event
   * keeps what was shown before.
   */
  private void updateVoiceCallUI(VoiceCallResult voiceCallResult) {

    if (voiceCallResult != null) {
      if (voiceCallResult.getEvent() != null && voiceCallResult.getEvent() != "") {
        if (!voiceCallResult.isVoiceCallOnGoing()) {
          voiceCallViewModel.setPageTitle("");
          voiceCallViewModel.setInitiatedFrom("");
          voiceCallViewModel.setRetailItemCommunication(null);
          connectAgent.setVisibility(View.VISIBLE);
          disconnectAgent.setVisibility(View.GONE);
          callTitleText.setText(voiceCallResult.getTitle());
          callSubtitleText.setVisibility(View.GONE);
          ikeaCallLayout.setVisibility(View.GONE);
          // The error flag is cleared before the message is shown, so a later emission of the same
          // ended result shows no second message.
          if (voiceCallViewModel.getShowCallErrorMessage()) {
            voiceCallViewModel.setShowCallErrorMessage(false);
            // The message depends on whether an agent ever answered: call_end if one did,
            // agent_unavailable if not.
            if (voiceCallResult.getDidAgentPickedTheCall()) {
              showSnackbarVoiceCall(getString(io.dorrevia.ui.R.string.call_end), false);
            } else {
              showSnackbarVoiceCall(getString(io.dorrevia.ui.R.string.agent_unavailable), false);
            }
          }
        } else {
          ikeaCallLayout.setVisibility(View.VISIBLE);
          if ("CONNECTING_TO_AGENT".equals(voiceCallResult.getEvent())) {
            connectAgent.setVisibility(View.GONE);
            disconnectAgent.setVisibility(View.VISIBLE);
            callTitleText.setText(voiceCallResult.getTitle());
            callSubtitleText.setVisibility(View.VISIBLE);
            callSubtitleText.setText(voiceCallResult.getSubTitle());
          } else if ("CONNECTED_TO_AGENT".equals(voiceCallResult.getEvent())) {
            connectAgent.setVisibility(View.GONE);
            disconnectAgent.setVisibility(View.VISIBLE);
            callTitleText.setText(voiceCallResult.getTitle());
            callSubtitleText.setVisibility(View.GONE);
          } else if ("PARTICIPANT_CONNECTED".equals(voiceCallResult.getEvent())) {
            connectAgent.setVisibility(View.GONE);
            disconnectAgent.setVisibility(View.VISIBLE);
            callTitleText.setText(voiceCallResult.getTitle());
            // Only this event can carry an optional subtitle; connecting always shows one and
            // connected always hides it.
            if (voiceCallResult.getSubTitle() != null && voiceCallResult.getSubTitle() != "") {
              callSubtitleText.setVisibility(View.VISIBLE);
              callSubtitleText.setText(voiceCallResult.getSubTitle());
            } else {
              callSubtitleText.setVisibility(View.GONE);
            }
          }
        }
      }
    }
  }

  @Override
  protected void onNewIntent(final Intent intent) {
    super.onNewIntent(intent);
    // Replaces the stored intent so that later getIntent calls in validateStartState and
    // onOptionsItemSelected see the newest one; the content fragment is not rebuilt here.
    setIntent(intent);
  }

  /**
   * Shows the first fragment for the validated start state. Tracking events fire only for
   * INFORMATION and the settings fallback. SIGN_UP uses the super sign-up screen when
   * AppConfigManager reports it as supported.
   */
  private void setupViews(final Intent intent, ApiHelper.AccountActivityApi.OriginEnum origin) {
    ApiHelper.AccountActivityApi.AccountStartState startState =
        (ApiHelper.AccountActivityApi.AccountStartState) intent.getSerializableExtra("EXTRA_ACCOUNT_START_STATE");
    String userEmail = intent.getStringExtra("EXTRA_USER_EMAIL");

    Timber.d("setupViews, state: %s", startState);
    switch (validateStartState(startState)) {
      case INFORMATION:
        UsageTracker.i().viewInformation();
        updateContentFragment(new InformationFragment(), true);
        break;

      case FAMILY:
        updateContentFragment(FamilyBaseFragment.newInstance(true), true);
        break;

      case SIGN_UP:
        updateContentFragment(
            AppConfigManager.getInstance().isSuperSignUpSupported()
                ? new SuperSignUpFragment()
                : AccountUtil.getSignUpFragment(ApiHelper.AccountActivityApi.OriginEnum.FROM_ACCOUNT),
            true);
        break;

      case LOGIN:
        // The email extra is passed only to the email login screen, where it may be null.
        updateContentFragment(LoginFragment.newInstance(origin, userEmail), true);
        break;

      case LOGIN_WITH_PHONE:
        updateContentFragment(SignInWithPhoneNumberFragment.newInstance(origin), true);
        break;
      case SSO_FORGOT:
        updateContentFragmentPopUpBackStack(ForgotPasswordFragment.newInstance(ApiHelper.AccountActivityApi.OriginEnum.FROM_ACCOUNT), true);
        break;

      // Reached for SETTINGS and for any state validateStartState maps to it, such as null or a
      // login state with login disabled.
      case SETTINGS:
      default:
        UsageTracker.i().viewSettings();
        updateContentFragment(new CountrySettingFragment(), true);
        break;
    }
  }

  /**
   * Narrows a requested start state, in this order: a family deep link wins, a null state becomes
   * SETTINGS, and login-based states are allowed only while login is enabled. For example, LOGIN
   * with login disabled returns SETTINGS, so setupViews shows CountrySettingFragment. It reads
   * getIntent() rather than a passed intent.
   */
  private ApiHelper.AccountActivityApi.AccountStartState validateStartState(
      ApiHelper.AccountActivityApi.AccountStartState startState) {
    final Intent intent = getIntent();
    if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
      final Uri dataUri = getIntent().getData();
      if (dataUri != null && DEEP_LINK_LAST_SEGMENT_KEY.equals(dataUri.getLastPathSegment())) {
        UsageTracker.i().trackFamilyDeepLink(dataUri);
        return ApiHelper.AccountActivityApi.AccountStartState.FAMILY;
      }
    }
    if (startState == null) {
      return ApiHelper.AccountActivityApi.AccountStartState.SETTINGS;
    }
    switch (startState) {
      case SIGN_UP:
      case FAMILY:
      case INFORMATION:
        return startState;

      case LOGIN:
        if (AppConfigManager.getInstance().isLoginEnabled()) {
          return ApiHelper.AccountActivityApi.AccountStartState.LOGIN;
        } else {
          return ApiHelper.AccountActivityApi.AccountStartState.SETTINGS;
        }

      case LOGIN_WITH_PHONE:
        return AppConfigManager.getInstance().isLoginEnabled()
            ? ApiHelper.AccountActivityApi.AccountStartState.LOGIN_WITH_PHONE
            : ApiHelper.AccountActivityApi.AccountStartState.SETTINGS;
      case SSO_FORGOT:
        return AppConfigManager.getInstance().isLoginEnabled()
            ? ApiHelper.AccountActivityApi.AccountStartState.SSO_FORGOT
            : ApiHelper.AccountActivityApi.AccountStartState.SETTINGS;

      case SETTINGS:
      default:
        return ApiHelper.AccountActivityApi.AccountStartState.SETTINGS;
    }
  }

  private void updateToolbarHomeIcon() {
    final FragmentManager fragmentManager = getSupportFragmentManager();
    final ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      if (fragmentManager.getBackStackEntryCount() > 0) {
        // A back arrow while entries remain to pop, and a cross when a pop would leave the
        // activity.
        supportActionBar.setHomeAsUpIndicator(io.dorrevia.ui.R.drawable.ic_back);
      } else {
        supportActionBar.setHomeAsUpIndicator(io.dorrevia.ui.R.drawable.ic_cross_vector);
      }
    }
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    Timber.d("Result from request %d with resultCode %d", requestCode, resultCode);
    if (requestCode == FIRST_TIME_EXPERIENCE_REQUEST_CODE) {
      switch (resultCode) {
        // RESULT_OK needs no action and the activity stays open.
        case RESULT_OK:
          break;

        case Activity.RESULT_CANCELED:
          finish();
          break;

        default:
          super.onActivityResult(requestCode, resultCode, data);
      }
    } else if (requestCode == FINISH_WHEN_SUCCESS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
      finish();
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void showProgressBar(final boolean show) {
    if (mProgressView != null) {
      mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Both success callbacks set RESULT_OK before finishing, so the activity that started this one
   * receives a positive result.
   */
  @Override
  public void onLoginSuccess() {
    setResult(Activity.RESULT_OK);
    finish();
  }

  @Override
  public void onCreateAccountSuccess() {
    setResult(Activity.RESULT_OK);
    finish();
  }

  @Override
  public void onLoginWithEmailForm(ApiHelper.AccountActivityApi.OriginEnum originEnum) {
    // Logs at error level and calls toString on originEnum, so originEnum must not be null here.
    Timber.e("onLoginWithEmailForm   " + originEnum.toString());
    updateContentFragment(LoginFragment.newInstance(originEnum, null), true);
  }

  @Override
  public void showSignUpOptions(ApiHelper.AccountActivityApi.OriginEnum originEnum) {
    updateContentFragment(AccountUtil.getSignUpFragment(originEnum));
  }

  @Override
  public void showSignUpForm(ApiHelper.AccountActivityApi.OriginEnum originEnum) {
    updateContentFragment(SignUpFormFragment.newInstance(originEnum));
  }

  @Override
  public void showSignInWithPhoneForm(ApiHelper.AccountActivityApi.OriginEnum originEnum) {
    updateContentFragment(SignInWithPhoneNumberFragment.newInstance(originEnum));
  }

  @Override
  public void showForgotPasswordForm(ApiHelper.AccountActivityApi.OriginEnum originEnum) {
    // Tracks the event, then hands password recovery to AccountUtil without pushing a fragment
    // here; originEnum is not forwarded.
    UsageTracker.i().forgotPassword();
    AccountUtil.handlePasswordRecovery(this, false);
  }

  @Override
  public void showResetPasswordForm(ApiHelper.AccountActivityApi.OriginEnum originEnum, String email) {
    updateContentFragmentPopUpBackStack(ResetPasswordFragment.newInstance(originEnum, email));
  }

  @Override
  public void showPhoneOtpForm(ApiHelper.AccountActivityApi.OriginEnum originEnum, String phoneNumber) {
    updateContentFragment(OtpVerificationFragment.newInstance(originEnum, phoneNumber));
  }

  @Override
  public void showCreateAccountForm(ApiHelper.AccountActivityApi.OriginEnum originEnum, String phoneNumber, UserData userData) {
    updateContentFragment(SignUpFormFragment.newInstance(originEnum));
  }

  @Override
  public void showAddPhoneNumberForm(ApiHelper.AccountActivityApi.OriginEnum originEnum, String phoneNumber, AuthData authData, String email) {
    updateContentFragment(AddPhoneNumberFormFragment.newInstance(originEnum, phoneNumber, authData, email));
  }

  @Override
  public void showNewNumberForm(ApiHelper.AccountActivityApi.OriginEnum originEnum, final String email, final AuthData authData) {
    updateContentFragment(AddNewNumberFragment.newInstance(originEnum, email, authData));
  }

  private void passTokenToSFM() {
  }

  /**
   * Resets the flutter.isFromFlutter boolean in the FlutterSharedPreferences file; apply writes
   * asynchronously, so this adds no wait to the back press.
   */
  private void clearSFMLoginPrefValue() {
    SharedPreferences sharedPreferences = this.getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE);
    sharedPreferences.edit().putBoolean("flutter.isFromFlutter", false).apply();
  }

  private boolean isFromFlutter() {
    SharedPreferences sharedPreferences = this.getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE);
    return sharedPreferences.getBoolean("flutter.isFromFlutter", false);
  }

  @Override
  public void onBackPressed() {
    // Runs before super.onBackPressed, so the synchronous branch of the banner check still sees
    // the fragment being left, while the delayed branches run after the pop.
    clearSFMLoginPrefValue();
    doBackHandlingOfVoicableUI();
    super.onBackPressed();
  }

  /**
   * Re-evaluates the call banner and the reported page name around a back press. Leaving a product
   * page or the cart defers the check by 300 ms on a Handler for the current thread, so that it
   * runs after the pop. The deferred check acts only if the top fragment has actually changed by
   * then. Any other fragment is checked at once, before the pop.
   */
  private void doBackHandlingOfVoicableUI() {
    Fragment fragment = getSupportFragmentManager().findFragmentById(io.dorrevia.ui.R.id.content);

    if (fragment instanceof ProductInformationPageFragment) {
      new Handler().postDelayed(() -> {
        // When the product page is still on top, for example because the press closed a dialog,
        // the banner and title are left untouched.
        if (!(getSupportFragmentManager().findFragmentById(io.dorrevia.ui.R.id.content) instanceof ProductInformationPageFragment)) {
          if (voiceCallViewModel != null && voiceCallViewModel.getVoiceCallResult() != null &&
                  voiceCallViewModel.getVoiceCallResult().getValue() != null &&
                  voiceCallViewModel.getVoiceCallResult().getValue().isVoiceCallOnGoing() && !(getSupportFragmentManager().findFragmentById(io.dorrevia.ui.R.id.content) instanceof ProductInformationPageFragment)) {
            ikeaCallLayout.setVisibility(View.VISIBLE);
          } else {
            ikeaCallLayout.setVisibility(View.GONE);
          }
          updatePageTitleOnVoiceable(getCurrentFragmentName());
        }
      }, 300);
    } else if (fragment instanceof ShoppingCartFragment) {
      new Handler().postDelayed(() -> {
        if (!(getSupportFragmentManager().findFragmentById(io.dorrevia.ui.R.id.content) instanceof ShoppingCartFragment)) {
          if (voiceCallViewModel != null && voiceCallViewModel.getVoiceCallResult() != null &&
                  voiceCallViewModel.getVoiceCallResult().getValue() != null &&
                  voiceCallViewModel.getVoiceCallResult().getValue().isVoiceCallOnGoing() && !(getSupportFragmentManager().findFragmentById(io.dorrevia.ui.R.id.content) instanceof ProductInformationPageFragment)) {
            ikeaCallLayout.setVisibility(View.VISIBLE);
          } else {
            ikeaCallLayout.setVisibility(View.GONE);
          }
          updatePageTitleOnVoiceable(getCurrentFragmentName());
        }
      }, 300);
    } else {
      // Shows the banner only during an ongoing call and when the current fragment is not a
      // product page.
      if (voiceCallViewModel != null && voiceCallViewModel.getVoiceCallResult() != null &&
              voiceCallViewModel.getVoiceCallResult().getValue() != null &&
              voiceCallViewModel.getVoiceCallResult().getValue().isVoiceCallOnGoing() && !(getSupportFragmentManager().findFragmentById(io.dorrevia.ui.R.id.content) instanceof ProductInformationPageFragment)) {
        ikeaCallLayout.setVisibility(View.VISIBLE);
      } else {
        ikeaCallLayout.setVisibility(View.GONE);
      }
      updatePageTitleOnVoiceable(getCurrentFragmentName());
    }

  }

  @Override
  public void updateViewFromPip(boolean fromPip) {
    // The banner is shown only when fromPip is true and the current fragment is neither a product
    // page nor the cart; in every other case it is hidden.
    if (fromPip && !(getSupportFragmentManager().findFragmentById(io.dorrevia.ui.R.id.content) instanceof ProductInformationPageFragment) &&
            !(getSupportFragmentManager().findFragmentById(io.dorrevia.ui.R.id.content) instanceof ShoppingCartFragment)) {
      ikeaCallLayout.setVisibility(View.VISIBLE);
    } else {
      ikeaCallLayout.setVisibility(View.GONE);
    }
  }

  @Override
  public void onInAppButtonClick(HashMap<String, String> payload) {
  }

  @Override
  public void showSnackbarVoiceCall(String message, boolean showAction) {
  }
}
