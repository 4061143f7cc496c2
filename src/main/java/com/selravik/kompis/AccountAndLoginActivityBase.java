/*
 * Base activity that adds Google Play services credential saving, logout and fragment swapping to
 * the activities that extend it. onCreate builds an auto-managed GoogleApiClient with the
 * credentials API when GoogleApiUtil supplies a builder, and saveCredential and logout use that
 * client only while it is connected. A failed save may start a resolution flow, guarded by
 * mIsResolving, whose outcome comes back through onActivityResult and which survives recreation
 * through the saved instance state. The same onActivityResult handles request code 3000 by
 * comparing the stored country and right-to-left flag with the new values, which decides whether
 * to offer a login prompt or start WelcomeActivity. The updateContentFragment methods replace the
 * content container and tag each fragment by its simple class name.
 */
package com.selravik.kompis;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.selravik.kompis.autologin.AutoLoginService;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.analytics.UsageTracker;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.googleplaycompability.GoogleApiUtil;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.base.util.IkeaDialogFragment;
import com.selravik.kompis.base.util.IkeaDialogListenerAdapter;
import com.selravik.kompis.base.util.LocaleUtil;
import com.selravik.kompis.welcomescreen.WelcomeActivity;

import timber.log.Timber;

public abstract class AccountAndLoginActivityBase extends BaseActivity implements
  GoogleApiClient.ConnectionCallbacks,
  GoogleApiClient.OnConnectionFailedListener,
  UserCredentialsApi
{

  /**
   * Bundle key under which mIsResolving is saved in onSaveInstanceState and read back in onCreate.
   */
  private static final String KEY_RESOLVING_CREDENTIALS = "KEY_RESOLVING_CREDENTIALS";
  /**
   * Request code passed to startResolutionForResult; onActivityResult matches on it to record the
   * save outcome and clear mIsResolving.
   */
  private static final int REQUEST_SAVE_CREDENTIAL = 2341;
  /**
   * Stays null when GoogleApiUtil returns no builder; every use checks for null and for a live
   * connection first.
   */
  private GoogleApiClient mGoogleApiClient;
  /**
   * Country name as of the last check, compared with the config value when request code 3000
   * returns in order to detect a market change.
   */
  private String mCurrentCountryName;
  /**
   * True while a credential resolution screen is open, so a second failed save does not launch
   * another one.
   */
  private boolean mIsResolving;
  /**
   * Right-to-left flag as of the last check; a mismatch with the current locale leads to starting
   * WelcomeActivity.
   */
  private boolean mIsRtl = false;

  @Override protected void onCreate(final Bundle saveInstanceState)
  {
    super.onCreate(saveInstanceState);

    // Snapshots the country and the text direction so that onActivityResult can later tell whether
    // either one changed.
    mCurrentCountryName = AppConfigManager.getInstance().getCountryName();
    mIsRtl = LocaleUtil.isLanguageRTLSupported();

    final GoogleApiClient.Builder google_api_client = GoogleApiUtil.getGoogleApiClient(this);
    if (null != google_api_client)
    {
      // enableAutoManage ties the connection to this activity's lifecycle, connecting in onStart
      // and disconnecting in onStop, with this activity as the failure listener and client id 0.
      mGoogleApiClient = google_api_client.
        addConnectionCallbacks(this).
        enableAutoManage(this, 0, this).
        addApi(Auth.CREDENTIALS_API).build();
    }

    if (null != saveInstanceState)
    {
      // Restores the guard so that a resolution screen still open across recreation is not started
      // a second time.
      mIsResolving = saveInstanceState.getBoolean(KEY_RESOLVING_CREDENTIALS);
    }
  }

  @Override protected void onActivityResult(final int request_code, final int result_code, final Intent data)
  {
    super.onActivityResult(request_code, result_code, data);

    Timber.d("onActivityResult: %d, %d", request_code, result_code);
    if (REQUEST_SAVE_CREDENTIAL == request_code)
    {
      // Both outcomes are reported to UsageTracker and the guard is cleared either way, so a later
      // failed save can start a resolution again.
      if (RESULT_OK == result_code)
      {
        Timber.d("Credential Save: OK");
        UsageTracker.i().smartLockEvent(false, true);
      }
      else
      {
        Timber.w("Credential Save: Failed");
        UsageTracker.i().smartLockEvent(false, false);
      }
      mIsResolving = false;
    }

    // -------------------
    // store picker closes
    // -------------------
    else if (3000 == request_code)
    {
      Timber.d("REQUEST_CODE_STORE_PICKER, result: %s", result_code);

      final String new_country_name = AppConfigManager.getInstance().getCountryName();
      Timber.d("new country: %s, previous country: %s", new_country_name, mCurrentCountryName);

      final boolean login_enabled_in_new_country = AppConfigManager.getInstance().isLoginEnabled();
      // The popup appears only for a real market change. For example, a previous country "Qatar"
      // and a new "qatar" compare equal ignoring case and show nothing, an empty new name shows
      // nothing, and a market with login disabled shows nothing.
      if (!TextUtils.isEmpty(new_country_name) &&
        !new_country_name.equalsIgnoreCase(mCurrentCountryName) &&
        login_enabled_in_new_country)
      {
        showLoginInfoPop();
      }
      // Updated even when no popup was shown, so the next comparison starts from the current
      // market.
      mCurrentCountryName = new_country_name;

      // Example: if the stored flag is false and the new language is right-to-left, the change is
      // true, the flag becomes true and WelcomeActivity is started.
      final boolean is_rtl_support_change =  mIsRtl != LocaleUtil.isLanguageRTLSupported();
      mIsRtl = LocaleUtil.isLanguageRTLSupported();
      Timber.i("Check if RTL support has changed: %b", is_rtl_support_change);
      if (is_rtl_support_change)
      {
        Timber.i("RTL support has changed, recreate activity: %s", this);
        startActivity(new Intent(this, WelcomeActivity.class));
      }
    }
  }

  private void showLoginInfoPop()
  {
    // ---------------------------------------------
    // Login prompt after the market has changed
    // ---------------------------------------------
    final IkeaDialogFragment alert_dialog = IkeaDialogFragment.newInstance(
      getString(io.dorrevia.ui.R.string.sign_up_log_in),
      getString(io.dorrevia.ui.R.string.continue_without_an_account),
      getString(io.dorrevia.ui.R.string.locale_successfully_changed),
      "");
    // Only the primary button is overridden; the adapter supplies the other callbacks.
    alert_dialog.setIkeaClickListener(new IkeaDialogListenerAdapter()
    {
      @Override public void onPrimaryBtnClick(final Activity activity)
      {
        final Intent login_intent = ApiHelper.AccountActivityApi.getAccountActivityIntent(
          AccountAndLoginActivityBase.this, ApiHelper.AccountActivityApi.OriginEnum.UNKNOWN,
          ApiHelper.AccountActivityApi.AccountStartState.LOGIN);
        // Request code 1001 matches neither branch of onActivityResult in this class.
        AccountAndLoginActivityBase.this.startActivityForResult(login_intent, 1001);
      }
    });
    // Retaining the dialog fragment keeps it alive across configuration changes.
    alert_dialog.setRetainInstance(true);
    alert_dialog.showPopup(getSupportFragmentManager(), null);
  }

  @Override protected void onSaveInstanceState(final Bundle outState)
  {
    outState.putBoolean(KEY_RESOLVING_CREDENTIALS, mIsResolving);
    super.onSaveInstanceState(outState);
  }

  public void logout()
  {
    Timber.d("logout, disable auto log in");
    // Auto sign-in is disabled only while the client is connected; the UserService logout below
    // runs in every case.
    if ((null != mGoogleApiClient) && mGoogleApiClient.isConnected())
    {
      Auth.CredentialsApi.disableAutoSignIn(mGoogleApiClient);
    }
    UserService.getInstance().logout();
  }

  @Override public void saveCredential(final String userId, final String password)
  {
    Timber.log(-1, "Save credential, user id: %s", userId);
    // The Smart Lock check happens only on the connected path; when disconnected, the call only
    // logs a warning.
    if ((null != mGoogleApiClient) && mGoogleApiClient.isConnected())
    {
      if (AutoLoginService.isSmartLockDisabled())
      {
        Timber.d("Smart Lock disabled, credential not saved");
        return;
      }
      // Builds a credential from the user id and password and saves it asynchronously; the
      // callback runs later with the result Status.
      final Credential credential = new Credential.Builder(userId).setPassword(password).build();
      Auth.CredentialsApi.save(mGoogleApiClient, credential).setResultCallback(res -> {
        if (res.isSuccess())
        {
          Timber.d("Credential saved");
          UsageTracker.i().smartLockEvent(false, true);
        }
        else
        {
          Timber.log(-1, "Attempt to save credential failed: %s, %s", res.getStatusMessage(), res.getStatusCode());
          // A failed status is handed to resolveResult, which may open a system screen for the
          // user to confirm the save.
          resolveResult(res);
        }
      });
    }
    else
    {
      Timber.w("Unable to save credentials, Google API not connected");
    }
  }

  /**
   * Only logs; nothing is stored for phone number credentials.
   */
  @Override public void savePhoneNumberCredential(String userId)
  {
    Timber.log(-1, "savePhoneNumberCredential, user id: %s", userId);
  }

  private void resolveResult(final Status status)
  {
    // Returns early while a resolution is open, so only one runs at a time.
    if (mIsResolving)
    {
      Timber.w("resolveResult: already resolving");
      return;
    }
    else
    {
      Timber.d("Resolving: %s", status);
      if (status.hasResolution())
      {
        try
        {
          // The flag is set only after the launch succeeds; if SendIntentException is thrown it
          // stays false and the failure is only logged.
          status.startResolutionForResult(this, REQUEST_SAVE_CREDENTIAL);
          mIsResolving = true;
        } catch (IntentSender.SendIntentException e)
        {
          Timber.w(e, "Failed to send resolution.");
        }
      }
      else
      {
        // With no resolution available, a usage event is recorded and mIsResolving is left
        // untouched.
        Timber.w("Failed to resolve result");
        UsageTracker.i().smartLockEvent(true, false);
      }
    }
  }

  /**
   * The three connection callbacks only log; connecting and disconnecting are left to
   * enableAutoManage.
   */
  @Override public void onConnected(final Bundle bundle)
  {
    Timber.d("onConnected");
  }

  @Override public void onConnectionSuspended(final int cause)
  {
    Timber.d("onConnectionSuspended: %d", cause);
  }

  @Override public void onConnectionFailed(final ConnectionResult connectionResult)
  {
    Timber.d("onConnectionFailed: %s", connectionResult);
  }

  /**
   * Use this method to transact fragment to content layout with addToBackStack option for dynamic content fragment.
   *
   * @param fragment
   */
  protected void updateContentFragment(final Fragment fragment)
  {
    updateContentFragment(fragment, false);
  }

  /**
   * Use this method to transact fragment to content layout for dynamic content fragment.
   *
   * @param fragment
   * @param rootFragment true for the root fragment for the activity.
   *                     The transaction is then not added to the back stack.
   */
  protected void updateContentFragment(final Fragment fragment, final boolean rootFragment)
  {
    Timber.d("updateContentFragment: %s", fragment);
    try
    {
      // Skips the transaction when a visible fragment already carries this class's simple name as
      // its tag, so a repeated request does not stack a second copy; the tag set on the replace
      // below is what makes this lookup work.
      if (null != getCurrentVisibleFragment(fragment.getClass().getSimpleName()))
      {
        return;
      }
      final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      // replace removes the fragments currently in the content container and adds this one under
      // its simple class name.
      transaction.replace(io.dorrevia.ui.R.id.content, fragment, fragment.getClass().getSimpleName());

      // Add this transaction to the back stack unless this fragment is root.
      if (!rootFragment)
      {
        transaction.addToBackStack(null);
      }
      transaction.commit();
    }
    catch (Exception e)
    {
      // Any exception from the transaction, such as committing after the state was saved, is
      // logged and swallowed, so the caller gets no sign that nothing changed.
      Timber.e(e, "Updating Content Fragment failed");
    }
  }

  /**
   * Use this method to transact fragment to content layout with addToBackStack option for dynamic content fragment.
   *
   * @param fragment
   */
  protected void updateContentFragmentPopUpBackStack(final Fragment fragment)
  {
    updateContentFragmentPopUpBackStack(fragment, false);
  }

  /**
   * Use this method to transact fragment to content layout for dynamic content fragment.
   *
   * @param fragment
   * @param rootFragment true for the root fragment for the activity.
   *                     The transaction is then not added to the back stack.
   */
  protected void updateContentFragmentPopUpBackStack(final Fragment fragment, final boolean rootFragment)
  {
    Timber.d("updateContentFragment: %s", fragment);
    try
    {
      // popBackStack only enqueues the pop, so the visibility check below still sees the fragment
      // manager as it was before the pop runs.
      getSupportFragmentManager().popBackStack();
      if (null != getCurrentVisibleFragment(fragment.getClass().getSimpleName()))
      {
        return;
      }
      final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.replace(io.dorrevia.ui.R.id.content, fragment, fragment.getClass().getSimpleName());

      // Add this transaction to the back stack unless this fragment is root.
      if (!rootFragment)
      {
        transaction.addToBackStack(null);
      }
      transaction.commit();
    }
    catch (Exception e)
    {
      Timber.e(e, "Updating Content Fragment failed");
    }
  }

  /**
   * Returns the fragment with the given tag only if it exists and is currently visible; a hidden,
   * detached or missing fragment yields null.
   */
  protected Fragment getCurrentVisibleFragment(String currentFragmentTag)
  {
    final Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(currentFragmentTag);
    if ((null != currentFragment) && currentFragment.isVisible())
    {
      return currentFragment;
    }
    else
    {
      return null;
    }
  }
}
