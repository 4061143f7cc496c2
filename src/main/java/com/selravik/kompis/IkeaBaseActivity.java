/*
 * Base for the app's activities, adding network, session-expiry and permission handling around the
 * lifecycle. onCreate restores saved flags, reuses or creates the no-network dialog and observes
 * NetworkLiveData, whose updates pass through handleNetworkChange. onResume and onPause register
 * and remove the session-expiry listeners, so only the resumed activity reacts; an expired session
 * starts AutoLoginActivity with request code 3838, and onActivityResult turns its result into a
 * toast, the logout popup or nothing before calling onAutoLogin. The logout user id is saved only
 * while its popup shows, and its presence makes onCreate show the popup again.
 */
package com.selravik.kompis;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.selravik.kompis.autologin.AutoLoginActivity;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.activities.BaseLocaleActivity;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.network.NetworkLiveData;
import com.selravik.kompis.base.util.ChromeCustomTabsHelper;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.base.view.CustomInformationPopUp;
import com.selravik.kompis.providers.shoppingcart.service.ShoppingCartNetworkService;
import com.selravik.kompis.providers.shoppinglist.network.service.ShoppingListSyncService;
import com.selravik.kompis.util.LogOutPopUp;
import com.selravik.kompis.view.NetworkDialogFragment;
import com.selravik.kompis.welcomescreen.WelcomeActivity;

import timber.log.Timber;

public abstract class IkeaBaseActivity extends BaseLocaleActivity implements NetworkDialogFragment.NetworkDialogFragmentCallBack {
    private static final String RESTORED_AFTER_ORIENTATION_CHANGE = "RESTORED_AFTER_ORIENTATION_CHANGE";
    private static final String KEY_NETWORK_POP_UP_VISIBLE = "KEY_NETWORK_POP_UP_VISIBLE";
    private static final String KEY_LOGOUT_USER_ID = "KEY_LOGOUT_USER_ID";
    protected static final String NO_NETWORK_POP_UP = "NO_NETWORK_POP_UP";
    /**
     * Static, so shared by every activity instance: a drop seen by one activity lets another show
     * the reconnected toast.
     */
    private static boolean sNetworkDisconnected;
    /**
     * Set false in onCreate (or to the saved value) and true in onResume; handleNetworkChange
     * shows the no-network dialog only while it is false, e.g. a fresh instance losing the network
     * before its first onResume.
     */
    protected boolean mWasIRestoredAfterBeingKilledBySystem = true;
    private boolean mIsNetworkPoPUpVisible;
    private String mLogoutUserId;
    private NetworkDialogFragment mNetworkDialog;
    private LogOutPopUp mLogOutPopUp;

    /**
     * Both session listeners, registered in onResume and removed in onPause, route to
     * performAutoLogin with the user or family number and bag id.
     */
    private final ShoppingListSyncService.SessionExpiredListener mSessionExpiredListener = new ShoppingListSyncService.SessionExpiredListener() {
        @Override
        public void onSessionExpired(final String userOrFamilyNbr, final String bagId) {
            performAutoLogin(userOrFamilyNbr, bagId);
        }
    };

    private final ShoppingCartNetworkService.ShoppingCartSessionExpired mShoppingCartExpiredListener = new ShoppingCartNetworkService.ShoppingCartSessionExpired() {
        @Override
        public void onSessionExpired(String userOrFamilyNbr, String bagId) {
            performAutoLogin(userOrFamilyNbr, bagId);
        }
    };

    private final ChromeCustomTabsHelper mChromeCustomTabsHelper = new ChromeCustomTabsHelper();
    /**
     * The primary button opens the account screen in its login state with mLogoutUserId, and does
     * nothing when AppConfigManager reports login disabled.
     */
    private CustomInformationPopUp.CustomPopUpClickListener mLogoutPopupListener = new CustomInformationPopUp.CustomPopUpClickListener() {
        @Override
        public void onPrimaryBtnClick() {
            if (AppConfigManager.getInstance().isLoginEnabled()) {
                final Intent accountActivityIntent = ApiHelper.AccountActivityApi.getAccountActivityIntent(
                        IkeaBaseActivity.this, ApiHelper.AccountActivityApi.OriginEnum.UNKNOWN, ApiHelper.AccountActivityApi.AccountStartState.LOGIN, mLogoutUserId);
                startActivityForResult(accountActivityIntent, 1001);
            }
        }

        @Override
        public void onSecondaryBtnClick() {

        }
    };

    @Override
    protected void onCreate(final Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Reset before reading the bundle, so a fresh start (null bundle or missing key) leaves
        // the flag false.
        mWasIRestoredAfterBeingKilledBySystem = false;

        if (saveInstanceState != null) {
            if (saveInstanceState.containsKey(RESTORED_AFTER_ORIENTATION_CHANGE)) {
                mWasIRestoredAfterBeingKilledBySystem = saveInstanceState.getBoolean(RESTORED_AFTER_ORIENTATION_CHANGE);
            }

            mIsNetworkPoPUpVisible = saveInstanceState.getBoolean(KEY_NETWORK_POP_UP_VISIBLE, false);

            // The key is saved only while the logout popup shows, so its presence means the popup
            // must be shown again; getString falls back to "" if the stored value is null.
            if (saveInstanceState.containsKey(KEY_LOGOUT_USER_ID)) {
                mLogoutUserId = saveInstanceState.getString(KEY_LOGOUT_USER_ID, "");
                mLogOutPopUp = LogOutPopUp.with(this);
                mLogOutPopUp.show(mLogoutPopupListener);
            }
        }

        // The fragment manager restores a shown dialog under NO_NETWORK_POP_UP after recreation;
        // reusing it avoids a second copy, and only a new instance is given this activity as
        // callback.
        mNetworkDialog = (NetworkDialogFragment) getSupportFragmentManager().findFragmentByTag(NO_NETWORK_POP_UP);

        if (mNetworkDialog == null) {
            mNetworkDialog = NetworkDialogFragment.newInstance();
            mNetworkDialog.registerCallBack(this);
        }
        // With this activity as lifecycle owner, updates arrive only while it is started; null
        // values are skipped.
        NetworkLiveData.getInstance(this).observe(this, isConnected -> {
            if (isConnected != null) {
                handleNetworkChange(isConnected);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart service takes one listener through a setter, so the most recently resumed
        // activity owns it until its onPause clears it.
        ShoppingListSyncService.getInstance().addSessionExpiredListener(mSessionExpiredListener);
        mWasIRestoredAfterBeingKilledBySystem = true;
        ShoppingCartNetworkService.getInstance().setShoppingCartSessionExpiredListener(mShoppingCartExpiredListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ShoppingListSyncService.getInstance().removeSessionExpiredListener(mSessionExpiredListener);
        ShoppingCartNetworkService.getInstance().removeShoppingCartSessionExpiredListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Bound in onStart and unbound in onStop, tying the custom tabs connection to visibility.
        mChromeCustomTabsHelper.bindCustomTabsService(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mChromeCustomTabsHelper.unbindCustomTabsService(this);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Matches performAutoLogin's request code. RESULT_OK (-1) means success, 1 shows the
        // login-disabled toast, 2 does nothing more, and any other code, such as RESULT_CANCELED
        // (0), shows the logout popup; onAutoLogin runs in every case, with true only for
        // RESULT_OK.
        if (requestCode == 3838) {
            Timber.d("Auto login result: %d", resultCode);

            boolean loginSuccessful = resultCode == Activity.RESULT_OK;

            switch (resultCode) {
                case Activity.RESULT_OK:
                    break;
                case 1:
                    UiUtil2.showCustomToast(io.dorrevia.ui.R.string.login_disabled_message, this);
                    break;
                case 2:
                    break;
                default:
                    Timber.d("showLogoutPopup");
                    mLogOutPopUp = LogOutPopUp.with(this);
                    mLogOutPopUp.show(mLogoutPopupListener);
            }

            onAutoLogin(loginSuccessful);
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        outState.putBoolean(RESTORED_AFTER_ORIENTATION_CHANGE, mWasIRestoredAfterBeingKilledBySystem);
        outState.putBoolean(KEY_NETWORK_POP_UP_VISIBLE, mIsNetworkPoPUpVisible);

        if (mLogOutPopUp != null && mLogOutPopUp.isShowing()) {
            outState.putString(KEY_LOGOUT_USER_ID, mLogoutUserId);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // permissions and grantResults are parallel arrays; each granted entry triggers
        // onPermissionGranted with the same request code, and denied ones are ignored.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted(permissions[i], requestCode);
            }
        }
    }

    /**
     * Override this method to handle permission granted event, default implementation doing nothing.
     */
    protected void onPermissionGranted(final String permission, final int requestCode) {
    }

    private void handleNetworkChange(boolean connected) {
        // WelcomeActivity handles connection changes itself, skipping the toast, static flag and
        // dialog logic.
        if (this instanceof WelcomeActivity) {
            ((WelcomeActivity) this).onConnectionChanged(connected);
        } else {
            // Toast only on a transition: connected now, an earlier update marked disconnected,
            // and UiUtil2 allows it.
            if(connected && sNetworkDisconnected && UiUtil2.needToShowToast()) {
                UiUtil2.showCustomToast(io.dorrevia.ui.R.string.you_are_now_connected, getApplicationContext());
            }
            sNetworkDisconnected = !connected;

            if (mNetworkDialog == null) {
                return;
            }

            // Connected: dismiss only if the dialog is visible and tracked as shown; a failure is
            // logged and the flag stays true. Disconnected: the flag keeps repeated updates from
            // showing it twice.
            if (connected) {
                if (mNetworkDialog.isVisible() && mIsNetworkPoPUpVisible) {
                    try {
                        mNetworkDialog.dismiss();
                        mIsNetworkPoPUpVisible = false;
                    } catch (Exception e) {
                        Timber.e(e, "exception in dismissing the network dialog.");
                    }
                }
            } else if (!mIsNetworkPoPUpVisible && !mWasIRestoredAfterBeingKilledBySystem) {
                mIsNetworkPoPUpVisible = true;
                mNetworkDialog.show(getSupportFragmentManager(), NO_NETWORK_POP_UP);
            }
        }
    }

    private void performAutoLogin(final String userOrFamilyNbr, final String bagId) {
        // runOnUiThread puts the tab switch on the main thread whichever thread fires the session
        // listener.
        if (this instanceof WelcomeActivity) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((WelcomeActivity) IkeaBaseActivity.this).selectTabByTag("home");
                }
            });
        }

        Timber.d("handleSessionExpiresEvent, userId: %s, bagId: %s", userOrFamilyNbr, bagId);

        // Stored first so the logout popup shown on a failed result can pass this id to the login
        // screen.
        mLogoutUserId = userOrFamilyNbr;
        Intent intent = new Intent(this, AutoLoginActivity.class);
        intent.putExtra("EXTRA_USER_ID", mLogoutUserId);
        intent.putExtra("EXTRA_CURRENT_SHOPPING_BAG_ID", bagId);
        startActivityForResult(intent, 3838);
    }

    protected NetworkDialogFragment getNetworkDialogFragment() {
        return mNetworkDialog;
    }

    protected void setNetworkPopUpVisibility(final boolean visibility) {
        mIsNetworkPoPUpVisible = visibility;
    }

    protected boolean isNetworkPopUpVisibile() {
        return mIsNetworkPoPUpVisible;
    }

    /**
     * Clearing the flag lets the next disconnect show the dialog again.
     */
    @Override
    public void networkDialogDismissed() {
        mIsNetworkPoPUpVisible = false;
    }

}
