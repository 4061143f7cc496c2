/*
 * Drives the settings screen inside AccountActivity, which holds rows for store, country, region,
 * language, address, the legal links, logout and account deletion. Every row click goes through
 * one shared listener. A click either opens the store picker in a given mode, opens a URL in a
 * custom tab, or starts the logout or delete flow. updateView rebuilds row visibility and texts
 * from app config and login state on each resume and after logout. Logout waits for shopping-list
 * sync; if sync is still running, a popup lets the user force logout or restart sync. Whether that
 * popup was showing is kept across recreation through the saved-state bundle.
 */
package com.selravik.kompis.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selravik.kompis.AccountActivity;
import com.selravik.kompis.AddressActivity;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.CleverTapManager;
import com.selravik.kompis.base.aep.AdobeEventLogger;
import com.selravik.kompis.base.analytics.Analytics;
import com.selravik.kompis.base.analytics.FirebaseAnalyticsController;
import com.selravik.kompis.base.analytics.UsageTracker;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.config.ConfigManager;
import com.selravik.kompis.base.config.model.Language;
import com.selravik.kompis.base.config.model.Region;
import com.selravik.kompis.base.fragments.ContentFragment;
import com.selravik.kompis.base.model.stores.StoreRef;
import com.selravik.kompis.base.network.IkeaNetworkRequestThrowable;
import com.selravik.kompis.base.user.model.User;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.base.util.AppRemoteConfig;
import com.selravik.kompis.base.util.ChromeCustomTabsHelper;
import com.selravik.kompis.base.util.CustomPopUp;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.base.view.CustomInformationPopUp;
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager;
import com.selravik.kompis.providers.shoppinglist.network.service.ShoppingListSyncService;
import com.selravik.kompis.storepicker.StorePickerActivity;
import com.selravik.qatar.store.R;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class CountrySettingFragment extends ContentFragment {

    /**
     * Saved-state key for whether the logout popup was showing; onActivityCreated reads it back
     * with a false default.
     */
    private static final String LOGOUT_POPUP = "LOGOUT_POPUP";

    /**
     * Each event name is passed to pushEvent and reused there as both the Firebase event name and
     * the bundle key.
     */
    public static final String LOGOUT_EVENT = "logout";
    public static final String DELETE_ACCOUNT_EVENT = "account_deleted";
    /**
     * Package-visible because DeleteSsoAccountCallback dismisses this dialog and hides
     * progressBarView directly.
     */
    DeleteAccountDialog mDeleteAccountPopup;
    RelativeLayout progressBarView;
    private CustomPopUp mLogoutPopup;
    /**
     * Set in onAttach and cleared in onDetach; logout() calls into it, so logout is only valid
     * while the fragment is attached.
     */
    private AccountActivity mActivity;
    private View mStoreView;
    private View mLogoutView;
    private View mDeleteAccountView;
    private View mAddressView;
    private View mPrivacyView;
    private View mTCView;
    private View mCookieView;
    private View mRegionView;
    private View mLanguageView;
    private TextView mStoreName;
    private TextView mStoreTitle;
    private TextView mCountryName;
    private TextView mRegionName;
    private TextView mRegionTitle;
    private TextView mLanguageName;
    private TextView mCountryTitle;
    private TextView mLanguageTitle;
    /**
     * Read from remote config in onCreateView; a blank value hides the matching row, so its click
     * handler is never reached.
     */
    String privacyUrl;
    String tcUrl;
    String cookieUrl;


    private void goToAddress() {
        Intent intent = new Intent(requireActivity(), AddressActivity.class);
        startActivity(intent);
    }

    /**
     * Dispatches on the clicked row's view id; rows whose ids are not listed fall through and do
     * nothing.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.store_layout:
                    startPickerActivity(ApiHelper.StorePickerActivityApi.PickerState.STORE);
                    break;
                case R.id.logout_layout:
                    doLogout();
                    break;

                case R.id.delete_account_layout:
                    showDeleteAccountDialog();
                    break;
                case R.id.address_layout:
                    Analytics.AddressEvents.trackSSEvent("address_clicked", "address_clicked");
                    CleverTapManager.getInstance().pushEvent("address_clicked");
                    // The address screen is only opened for a logged-in user whose session the
                    // cart manager confirms; a null or false result leaves the user on this screen
                    // with no feedback.
                    if (UserService.getInstance().getUser().isLoggedIn()) {
                        ShoppingCartManager.getInstance().checkSession(new ServiceCallback<Boolean>() {

                            @Override
                            protected void done(Boolean isLoggedIn, Exception error) {
                                if (isLoggedIn != null && isLoggedIn) {
                                    goToAddress();
                                }

                            }
                        });
                    }
                    break;

                case R.id.country_layout:
                    startPickerActivity(ApiHelper.StorePickerActivityApi.PickerState.COUNTRY);
                    break;

                case R.id.language_layout:
                    startPickerActivity(ApiHelper.StorePickerActivityApi.PickerState.LANGUAGE);
                    break;

                case R.id.region_layout:
                    startPickerActivity(ApiHelper.StorePickerActivityApi.PickerState.REGION);
                    break;

                case R.id.privacy_layout:
                    openCustomBrowser(privacyUrl);
                    break;

                case R.id.tc_layout:
                    openCustomBrowser(tcUrl);
                    break;
                case R.id.cookie_layout:
                    openCustomBrowser(cookieUrl);
                    break;
            }
        }
    };

    /**
     * The picker is started from the host activity, so its result is delivered to the activity's
     * onActivityResult, not to this fragment.
     */
    private void startPickerActivity(ApiHelper.StorePickerActivityApi.PickerState state) {
        // 3000 is the store picker request code
        getActivity().startActivityForResult(StorePickerActivity.getStorePickerIntent(getActivity(), state, false), 3000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up here and again in initView; the legal-link rows must be found before
        // initView runs, because initView sets their titles.
        View v = inflater.inflate(R.layout.setting_fragment_lbm_layout, container, false);
        mLogoutView = v.findViewById(R.id.logout_layout);
        mLogoutView.setOnClickListener(mOnClickListener);
        mDeleteAccountView = v.findViewById(R.id.delete_account_layout);
        mDeleteAccountView.setOnClickListener(mOnClickListener);

        mAddressView = v.findViewById(R.id.address_layout);
        mAddressView.setOnClickListener(mOnClickListener);

        mPrivacyView = v.findViewById(R.id.privacy_layout);
        mTCView = v.findViewById(R.id.tc_layout);
        mCookieView = v.findViewById(R.id.cookie_layout);
        mPrivacyView.setOnClickListener(mOnClickListener);
        mCookieView.setOnClickListener(mOnClickListener);
        mTCView.setOnClickListener(mOnClickListener);
        privacyUrl = AppRemoteConfig.getInstance().getPrivacyNoticeURL();
        // Whitespace-only URLs count as empty, so a value of "  " trims to "" and the row is set
        // to GONE.
        if(privacyUrl.trim().isEmpty()) {
            mPrivacyView.setVisibility(View.GONE);
        }
        cookieUrl = AppRemoteConfig.getInstance().getCookieURL();
        if(cookieUrl.trim().isEmpty()) {
            mCookieView.setVisibility(View.GONE);
        }
        tcUrl = AppRemoteConfig.getInstance().getTermConditionURL();
        if(tcUrl.trim().isEmpty()) {
            mTCView.setVisibility(View.GONE);
        }

        initView(v);
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time with a message naming the required host class, instead of
        // failing later when logout() calls the activity.
        try {
            mActivity = (AccountActivity) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString() + " must be a " + AccountActivity.class.getName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so the fragment does not hold the activity after it is
        // detached.
        mActivity = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The popup is reshown only if it was showing before recreation and sync is still
        // incomplete; if sync finished in the meantime, the user simply sees the settings rows.
        if ((savedInstanceState != null) && savedInstanceState.getBoolean(LOGOUT_POPUP, false) && !ShoppingListSyncService.getInstance().isSyncCompleted()) {
            showLogOutDialog();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The flag is written only while the popup is visible, so its absence reads back as false.
        if ((mLogoutPopup != null) && mLogoutPopup.isShowing()) {
            outState.putBoolean(LOGOUT_POPUP, mLogoutPopup.isShowing());
        }

    }

    @Override
    protected CharSequence getTitle() {
        return getActivity().getResources().getString(R.string.settings);
    }

    @Override
    public boolean goBack() {
        // Does no back handling of its own and always returns false.
        return false;
    }

    /**
     * Called from onResume and from logout(), so rows that depend on login state, such as address,
     * delete and logout, hide as soon as the user is logged out.
     */
    private void updateView() {
        // The store row appears only when the kill-switch config allows it; with no favourite
        // store the name is shown as an empty string.
        if (AppConfigManager.getInstance().getKillSwitchConfig().isShowStoreInfo()) {
            mStoreView.setVisibility(View.VISIBLE);

            StoreRef favoriteStore = AppConfigManager.getInstance().getFavStore();
            String storeName = favoriteStore != null ? favoriteStore.getStoreName() : "";
            mStoreName.setText(storeName);
            mStoreTitle.setText(getString(R.string.store));

        } else {
            mStoreView.setVisibility(View.GONE);
        }

        mCountryName.setText(AppConfigManager.getInstance().getCountryName());
        mCountryTitle.setText(getString(R.string.country));

        // The region row is shown only when more than one region is enabled, as counted by
        // isCountryHasMultipleEnableRegion.
        if (isCountryHasMultipleEnableRegion()) {
            mRegionView.setVisibility(View.VISIBLE);
            mRegionName.setText(AppConfigManager.getInstance().getRegionName());
            mRegionTitle.setText(getString(R.string.region));
        } else {
            mRegionView.setVisibility(View.GONE);
        }

        // The language row needs at least two languages; a null list or a single language hides
        // it.
        List<Language> languages = AppConfigManager.getInstance().getLanguages();
        if ((languages != null) && (languages.size() > 1)) {
            mLanguageView.setVisibility(View.VISIBLE);
            mLanguageName.setText(AppConfigManager.getInstance().getLanguageName());
            mLanguageTitle.setText(getString(R.string.language));
        } else {
            mLanguageView.setVisibility(View.GONE);
        }
        ((TextView) mAddressView.findViewById(R.id.title)).setText(requireActivity().getText(R.string.address));
        // The address row needs three things together: the feature flag, a non-blank address URL
        // and a logged-in user.
        mAddressView.setVisibility(AppRemoteConfig.getInstance().isAddressEnable() && !AppRemoteConfig.getInstance().getANDROID_ADDRESS_URL().trim().isEmpty() && UserService.getInstance().getUser().isLoggedIn() ? View.VISIBLE : View.GONE);
        ((TextView) mDeleteAccountView.findViewById(R.id.title)).setText(R.string.delete_account);
        mDeleteAccountView.setVisibility(UserService.getInstance().getUser().isLoggedIn() ? View.VISIBLE : View.GONE);

        ((TextView) mLogoutView.findViewById(R.id.title)).setText(R.string.logout);
        mLogoutView.setVisibility(UserService.getInstance().getUser().isLoggedIn() ? View.VISIBLE : View.GONE);
    }

    /**
     * Counts enabled regions and returns true only if there are at least two. For example, three
     * regions with two enabled gives true, three with one enabled gives false, and a list of one
     * gives false without counting.
     */
    private boolean isCountryHasMultipleEnableRegion() {
        boolean result = false;
        List<Region> regions = AppConfigManager.getInstance().getRegions();
        if ((regions != null) && (regions.size() > 1)) {
            int enableRegion = 0;
            for (int i = 0; i < regions.size(); i++) {
                if (regions.get(i).isEnabled()) {
                    enableRegion++;
                }
            }

            if (enableRegion > 1) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateView();
        if (UsageTracker.i().isBackPressed()) {
            UsageTracker.i().viewSettings();
        }
    }

    /**
     * Finds the config rows, attaches the shared listener and caches their name and title views,
     * which updateView later fills. A country row hidden by config keeps its listener and is still
     * filled in by updateView.
     */
    private void initView(View v) {
        mStoreView = v.findViewById(R.id.store_layout);
        View mCountryView = v.findViewById(R.id.country_layout);
        if (ConfigManager.getInstance().hideCountrySelection()) {
            mCountryView.setVisibility(View.GONE);
        }
        mLanguageView = v.findViewById(R.id.language_layout);
        mRegionView = v.findViewById(R.id.region_layout);
        mStoreView.setOnClickListener(mOnClickListener);
        mCountryView.setOnClickListener(mOnClickListener);
        mLanguageView.setOnClickListener(mOnClickListener);
        mRegionView.setOnClickListener(mOnClickListener);

        mStoreName = (TextView) mStoreView.findViewById(R.id.name);
        mStoreTitle = (TextView) mStoreView.findViewById(R.id.title);
        mCountryName = (TextView) mCountryView.findViewById(R.id.name);
        mCountryTitle = (TextView) mCountryView.findViewById(R.id.title);
        mRegionName = (TextView) mRegionView.findViewById(R.id.name);
        mRegionTitle = (TextView) mRegionView.findViewById(R.id.title);
        mLanguageName = (TextView) mLanguageView.findViewById(R.id.name);
        mLanguageTitle = (TextView) mLanguageView.findViewById(R.id.title);
        // The progress bar is shown while the delete request runs and hidden by the request's
        // callback.
        progressBarView = v.findViewById(R.id.progressBar);
        ((TextView) mPrivacyView.findViewById(R.id.title)).setText(R.string.privcy_notice);
        ((TextView) mTCView.findViewById(R.id.title)).setText(R.string.terms_condition);
        ((TextView) mCookieView.findViewById(R.id.title)).setText(R.string.cookie_policy);
    }

    /**
     * If shopping-list sync has not completed, logout is deferred to the popup. Otherwise identity
     * removal receives the current user, so it runs before resetUser replaces that user.
     */
    private void doLogout() {
        if (!ShoppingListSyncService.getInstance().isSyncCompleted()) {
            showLogOutDialog();
        } else {
            AdobeEventLogger.removeIdentityMap(UserService.getInstance().getUser());
            ShoppingCartManager.getInstance().reset();
            UserService.getInstance().resetUser();

            pushEvent(LOGOUT_EVENT);
            logout();
        }
    }

    /**
     * Tells the host activity to log out, requests a guest cookie for the cart, then redraws the
     * rows for the logged-out state.
     */
    final void logout() {
        mActivity.logout();
        if (ShoppingCartManager.getInstance() != null) {
            ShoppingCartManager.getInstance().getGuestCookie();
        }
        updateView();
    }

    /**
     * The popup is stored in mLogoutPopup so onSaveInstanceState can record whether it is showing.
     * Its secondary button forces logout with the same steps as doLogout. Its primary button
     * restarts sync only when the fragment is still attached and no sync is already in progress.
     */
    private void showLogOutDialog() {
        mLogoutPopup = new CustomPopUp.CustomPopUpBuilder(getActivity(), getString(R.string.wait), getString(R.string.we_are_currently_synching_your_shopping_list))
                .setSecondaryButtonText(getString(R.string.logout))
                .setListener(new CustomPopUp.CustomPopupClickListenerAdapter() {
                    @Override
                    public void onSecondaryBtnClick() {
                        AdobeEventLogger.removeIdentityMap(UserService.getInstance().getUser());
                        ShoppingCartManager.getInstance().reset();
                        UserService.getInstance().resetUser();

                        pushEvent(LOGOUT_EVENT);
                        logout();
                    }


                    @Override
                    public void onPrimaryBtnClick() {

                        if ((getActivity() != null) && !ShoppingListSyncService.getInstance().isSLSyncInProcess()) {
                            ShoppingListSyncService.getInstance().startProcessingIfRequired();

                        }
                    }

                }).build();
        mLogoutPopup.show();
    }

    /**
     * The primary button sends the user's email, the trimmed password and the session user id. The
     * progress bar stays visible until the callback, which always dismisses the dialog. A null
     * response only dismisses the dialog and hides the progress bar.
     */
    private void showDeleteAccountDialog() {
        mDeleteAccountPopup = new DeleteAccountDialog.DeleteAccountPopUpBuilder(getActivity(), getString(R.string.delete_account),
                getString(R.string.are_you_sure_to_delete_account), true
        ).setBodyText(getString(R.string.confirm_password_to_delete_account)).setSecondaryButtonText(getString(R.string.cancel))
                .setListener(new DeleteAccountDialog.CustomPopupClickListenerAdapter() {
                    @Override
                    public void onPrimaryBtnClick(String password) {
                        User user = UserService.getInstance().getUser();
                        if (user != null) {
                            progressBarView.setVisibility(View.VISIBLE);
                            UserService.getInstance().deleteUserProfile(user.getEmail(), password.trim(), user.getSessionUserId(), new ServiceCallback<Response>() {
                                @Override
                                protected void done(Response response, Exception error) throws IOException, IkeaNetworkRequestThrowable {
                                    mDeleteAccountPopup.dismiss();
                                    if (response != null) {
                                        // Only HTTP 200 counts as success; any other status is
                                        // reported to the user as an invalid password.
                                        if (response.code() == 200) {
                                            ShoppingCartManager.getInstance().reset();
                                            UserService.getInstance().resetUser();
                                            pushEvent(DELETE_ACCOUNT_EVENT);
                                            logout();
                                        } else {
                                            showErrorPopUp("", getString(R.string.delete_account_invalid_password));
                                        }
                                    }
                                    progressBarView.setVisibility(View.GONE);
                                }
                            });
                        }
                    }

                    @Override
                    public void onSecondaryBtnClick() {

                    }

                }).build();
        mDeleteAccountPopup.show();
    }


    /**
     * Show error pop up with message.
     */
    final void showErrorPopUp(final String title, final String message) {

        if (getChildFragmentManager().findFragmentByTag("PASSWORD_ERROR_POPUP") != null) {
            //alert is already being shown.
            return;
        }
        CustomInformationPopUp popup = CustomInformationPopUp.newInstance(getString(R.string.ok), "", title, null, "", message, "");
        popup.showPopup(getChildFragmentManager(), "PASSWORD_ERROR_POPUP", null);
        popup.setCancelable(false);
    }


    /**
     * CleverTap receives the raw event name. For Firebase, "logout" is matched case-insensitively
     * and every other name is logged as account_deleted. For example, pushEvent("LOGOUT") tracks
     * "logout" with the bundle entry logout="LOGOUT".
     */
    final void pushEvent(String event) {
        CleverTapManager.pushEvent(event);

        Bundle bundle = new Bundle();
        if (LOGOUT_EVENT.equalsIgnoreCase(event)) {
            bundle.putString(LOGOUT_EVENT, event);
            FirebaseAnalyticsController.getInstance().firebaseTrack(LOGOUT_EVENT, bundle);

        } else {
            bundle.putString(DELETE_ACCOUNT_EVENT, event);
            FirebaseAnalyticsController.getInstance().firebaseTrack(DELETE_ACCOUNT_EVENT, bundle);
        }
    }


    /**
     * Hands the URL to the helper, which opens it in a custom tab on the current activity.
     */
    private void openCustomBrowser(String url) {
        ChromeCustomTabsHelper.openUrl(getActivity(), url);
    }
}
