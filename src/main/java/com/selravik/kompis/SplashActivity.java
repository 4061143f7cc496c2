/*
 * Drives the launch screen: a returning user (per the application's welcome-screen flag) is sent
 * straight to WelcomeActivity, while a first start waits for configuration, picks country,
 * language and favourite store, checks for root and a forced update, ensures a guest session, asks
 * for notification permission and then opens the welcome screen. Control moves through callbacks
 * rather than one method: mConfigCallback leads to setCurrentCountryAsCountry or
 * checkRootedAndUpdateAvailability, then checkUpdate(false), checkSession, checkUpdate(true),
 * checkPermission and finally openHome. The config callback is registered in onStart and dropped
 * after the first non-empty config or in onStop, and the store callback is valid only between
 * onResume and onPause. Flash banners are read from remote config, filtered, preloaded and saved
 * to preferences for the next screen.
 */
package com.selravik.kompis;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.splashscreen.SplashScreen;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.AppPreferenceManager;
import com.selravik.kompis.base.ModelPreferences;
import com.selravik.kompis.base.analytics.DeveloperAnalyticsUtil;
import com.selravik.kompis.base.analytics.FirebaseAnalyticsController;
import com.selravik.kompis.base.browse.service.CatalogService;
import com.selravik.kompis.base.config.ConfigManager;
import com.selravik.kompis.base.config.model.Config;
import com.selravik.kompis.base.config.model.Country;
import com.selravik.kompis.base.config.model.Language;
import com.selravik.kompis.base.location.geocode.network.GoogleGeocodeNetworkService;
import com.selravik.kompis.base.managers.BaseManager;
import com.selravik.kompis.base.model.stores.StoreRef;
import com.selravik.kompis.base.network.NetworkLiveData;
import com.selravik.kompis.base.notification.NotificationService;
import com.selravik.kompis.base.store.StoreManager;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.base.util.AppRemoteConfig;
import com.selravik.kompis.base.util.Apputils;
import com.selravik.kompis.base.util.ConnectivityUtil;
import com.selravik.kompis.base.util.CountryUtil;
import com.selravik.kompis.base.util.CustomPopUp;
import com.selravik.kompis.base.util.ImageLoader;
import com.selravik.kompis.base.util.LocaleUtil;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.base.util.UpdateDialog;
import com.selravik.kompis.flashbanner.BannerData;
import com.selravik.kompis.flashbanner.FlashBannerModel;
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager;
import com.selravik.kompis.view.NetworkDialogFragment;
import com.selravik.kompis.welcomescreen.WelcomeActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class SplashActivity extends BaseActivity implements UpdateDialog.onUpdateListener {

    /**
     * Request code matched in onRequestPermissionsResult to continue startup after the
     * notification permission prompt.
     */
    private static final int NOTIFICATION_PERMISSION_CODE = 10010;
    /**
     * Payload map read back from preferences in openWelcomeActivity and forwarded unchanged as an
     * intent extra.
     */
    private HashMap<String, Object> hashMap;
    private ArrayList<BannerData> bannerDataList;
    /**
     * True while mConfigCallback is registered, so onStop unregisters it only if the config
     * callback has not already done so itself.
     */
    private boolean mIsRegisteredForConfigCallbacks;
    private NetworkDialogFragment mNetworkDialogFragment;
    /**
     * Stores as last read from the StoreManager cache; when no favourite store is saved, the first
     * entry becomes the favourite.
     */
    private ArrayList<StoreRef> mStoreRefs;
    private final Handler mHandler = new Handler();
    /**
     * Only a non-empty result moves startup on: the stores are read back from the StoreManager
     * cache rather than taken from the argument, the first is saved as favourite when none exists,
     * and the root and update check follows. A null or empty result, or an exception while saving,
     * leaves startup where it is.
     */
    private final ServiceCallback<ArrayList<StoreRef>> mStoresCallback = new ServiceCallback<ArrayList<StoreRef>>() {
        @Override
        public void done(final ArrayList<StoreRef> storeRefs, final Exception e) {
            Timber.d("callback done: %s", storeRefs);
            if (storeRefs != null && !storeRefs.isEmpty()) {
                try {
                    mStoreRefs = StoreManager.getInstance().getCachedStores();
                    if (mStoreRefs != null && mStoreRefs.size() > 0 && AppConfigManager.getInstance().getFavStore() == null) {
                        AppConfigManager.getInstance().saveFavStore(mStoreRefs.get(0));
                    }
                    checkRootedAndUpdateAvailability();
                } catch (Exception ex) {
                    Timber.e(ex);
                }
            }
        }
    };

    private String mMyCurrentCountryName;
    private String mMyCurrentCountryCode;

    private FetchCountryAsyncTask mFetchCountryAsyncTask;
    /**
     * Handles three cases: offline shows the network dialog, a non-empty config continues startup,
     * and an empty config shows a snackbar and logs an analytics event without going further.
     */
    private final BaseManager.ManagerCallback<Config> mConfigCallback = new BaseManager.ManagerCallback<Config>() {

        @Override
        public void onDataChanged(final List<Config> configs) {
            if (!ConnectivityUtil.isConnectionAvailable(SplashActivity.this)) {
                mNetworkDialogFragment = getNetworkDialogFragment();
                // The isAdded check and the shared visibility flag keep repeated config callbacks
                // from stacking the dialog; startup resumes through handleNetworkStatusChange or
                // networkDialogDismissed.
                if (mNetworkDialogFragment != null && !mNetworkDialogFragment.isAdded() &&
                    !isNetworkPopUpVisibile()) {
                    setNetworkPopUpVisibility(true);
                    mNetworkDialogFragment.show(getSupportFragmentManager(), "NO_NETWORK_POP_UP");

                }
            } else if (!configs.isEmpty()) {
                setPropertiesAndFetchRemoteConfig();
                // Unregistering before continuing stops later loadConfig calls, such as the one on
                // reconnect, from starting the chain a second time.
                mIsRegisteredForConfigCallbacks = false;
                ConfigManager.getInstance().unregisterCallback(mConfigCallback);
                // Top catalog elements are prefetched only once a country has already been chosen.
                if (AppConfigManager.getInstance().getCountryCode() != null) {
                    CatalogService.getInstance().getTopElementsAsync();
                }
                // No saved favourite store marks a first start, so country, language and store are
                // picked before the root and update check.
                if (AppConfigManager.getInstance().getFavStore() == null) {
                    setCurrentCountryAsCountry();
                } else {
                    checkRootedAndUpdateAvailability();
                }

            } else {
                Apputils.showSnackbar(getResources().getString(io.dorrevia.ui.R.string.unable_to_load_configuration), findViewById(com.selravik.qatar.store.R.id.rl_parent), SplashActivity.this);
                Timber.i("Configuration is empty, not sure what state we leave the app in now...");
                DeveloperAnalyticsUtil.logEvent("No configuration available in Splash");
            }
        }

    };

    /**
     * Ascending order by sortId; a null sortId throws here, and getFlashBannerJson catches that
     * and returns null.
     */
    private final Comparator<BannerData> bannerComparator = (banner1, banner2) -> banner1.sortId.compareTo(banner2.sortId);


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The splash setup has to happen before super.onCreate so the window uses it: the androidx
        // splash screen on API 31 and above, the launch theme below that.
        if(Build.VERSION.SDK_INT >= 31) {
            SplashScreen.installSplashScreen(this);
        } else{
            setTheme(io.dorrevia.ui.R.style.launch_theme);
        }
        super.onCreate(savedInstanceState);
        // This flag chooses the whole path, and every lifecycle method below checks it again so a
        // returning user skips config, store and task handling.
        if (((IkeaApplication) getApplication()).isHasUserVisitedWelcomeScreen()) {
            openWelcomeActivity();
        } else {
            NotificationService.getInstance().setClosestStoreNotificationDismissed(this, false);
            // A change to connected reloads config, which reaches mConfigCallback again while it
            // is still registered.
            NetworkLiveData.getInstance(this).observe(this, (connected) -> {
                if (connected != null) {
                    handleNetworkStatusChange(connected);
                }
            });
            bannerDataList = getFlashBannerJson();
            // Written even when parsing failed and bannerDataList is null; on success
            // getFlashBannerJson has already stored the same list.
            ModelPreferences.putList("flashbannerlist", bannerDataList);
            AppPreferenceManager.setFirstTimeARLaunchFromHome(false);
        }

        // Runs on both paths, including after openWelcomeActivity has already called finish.
        setContentView(com.selravik.qatar.store.R.layout.activity_splash);
    }

    /**
     * Builds the intent for WelcomeActivity with the banner list, the stored payload and any
     * recognised deep link, then finishes this screen with a fade. With the reorder flag, an
     * existing WelcomeActivity in the task is brought forward instead of a new one being stacked.
     */
    private void openWelcomeActivity() {
        hashMap = (HashMap<String, Object>) ModelPreferences.getObject("payload", new TypeToken<HashMap<String, Object>>(){}.getType());
        Intent intent = new Intent(this, WelcomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putParcelableArrayListExtra("flashbannerlist", getFlashBannerJson());
        intent.putExtra("payload", hashMap);
        // An empty string from the deep-link check means no matching link, so the extra is added
        // only for a matching URI.
        if(checkDeepLinkToStartAssuranceSession() != null && !checkDeepLinkToStartAssuranceSession().equals("")){
            intent.putExtra("assurance_session_url", checkDeepLinkToStartAssuranceSession());
        }

        // A matching URI is forwarded as an in-app notification extra unless the extras mark it as
        // coming from Firebase, in which case it is only logged.
        if (getIntent() != null && getIntent().getData() != null && getIntent().getData().toString() != null && getIntent().getData().toString() != "") {
            if (getIntent().getData().toString().contains("afgikea://")) {
                if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("wzrk_dt") && getIntent().getExtras().get("wzrk_dt").toString().equalsIgnoreCase("Firebase")) {
                    Timber.d("Received intent is from firebase and not InApp");
                } else {
                    intent.putExtra("clevertap_in_app_notification", getIntent().getData().toString());
                }
            }
        }
        startActivity(intent);
        // finish keeps Back from returning to the splash, and the fade transition is applied after
        // the switch.
        finish();
        overridePendingTransition(io.dorrevia.ui.R.anim.fade_in_splash, io.dorrevia.ui.R.anim.fade_out_splash);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration happens only on the first-start path; onStop mirrors the same condition.
        if (!((IkeaApplication) getApplication()).isHasUserVisitedWelcomeScreen()) {
            mIsRegisteredForConfigCallbacks = true;
            ConfigManager.getInstance().registerCallback(mConfigCallback);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!((IkeaApplication) getApplication()).isHasUserVisitedWelcomeScreen()) {
            if (mIsRegisteredForConfigCallbacks) {
                mIsRegisteredForConfigCallbacks = false;
                ConfigManager.getInstance().unregisterCallback(mConfigCallback);
            }
            // Clears every pending message posted on mHandler.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onPause() {
        if (!((IkeaApplication) getApplication()).isHasUserVisitedWelcomeScreen()) {
            // Paired with markValid in onResume, so the store callback is valid only while this
            // screen is in the foreground.
            mStoresCallback.markInvalid();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!((IkeaApplication) getApplication()).isHasUserVisitedWelcomeScreen()) {
            mStoresCallback.markValid();
        }
    }


    /**
     * Matches the device language against config languages by value, ignoring case. Example:
     * device language "ar" and a language with value "AR" and name "Arabic" saves ("Arabic", "ar",
     * its date format). With no match, the name and date format stay empty but the lowercased code
     * is still saved.
     */
    private void setDeviceLocaleAsLanguages() {
        String deviceLocale = CountryUtil.getDeviceLanguage().getLanguage();
        List<Language> languageList = AppConfigManager.getInstance().getLanguages();

        String languageName = "";
        String dateFormat = "";
        if (languageList != null) {
            for (Language language : languageList) {
                if (deviceLocale.equalsIgnoreCase(language.getValue())) {
                    languageName = language.getName();
                    dateFormat = language.getDateFormat();
                    break;
                }
            }
        }
        String updateLanguage = deviceLocale.toLowerCase(Locale.US);
        try {
            AppConfigManager.getInstance().updateSelectedLanguage(languageName, updateLanguage,
                dateFormat);
        } catch (IOException e) {
            Timber.e(e, "Update selected language failed");
        }
    }

    /**
     * Same as setDeviceLocaleAsLanguages but with "en" fixed as the code, used when the device
     * language is not among the supported ones.
     */
    private void setDefaultEngAsLanguages() {
        String defaultValue = "en";
        List<Language> languageList = AppConfigManager.getInstance().getLanguages();
        String languageName = "";
        String dateFormat = "";
        if (languageList != null) {
            for (Language language : languageList) {
                if (defaultValue.equalsIgnoreCase(language.getValue())) {
                    languageName = language.getName();
                    dateFormat = language.getDateFormat();
                    break;
                }
            }
        }
        String updateLanguage = defaultValue.toLowerCase(Locale.US);
        try {
            AppConfigManager.getInstance().updateSelectedLanguage(languageName, updateLanguage,
                dateFormat);
        } catch (IOException e) {
            Timber.e(e, "Update selected language failed");
        }
    }

    /**
     * Only a change to connected acts here; going offline is detected inside mConfigCallback. The
     * dialog is dismissed only when visible, and the reference is cleared so the next offline
     * callback creates a fresh one.
     */
    private void handleNetworkStatusChange(final boolean connected) {
        if (connected) {
            if (mNetworkDialogFragment != null && mNetworkDialogFragment.isVisible()) {
                mNetworkDialogFragment.dismiss();
                mNetworkDialogFragment = null;
            }
            ConfigManager.getInstance().loadConfig();
        }
    }

    private void checkRootedAndUpdateAvailability() {
        // The locale is applied before any dialog so the root and update dialogs show text in the
        // chosen language.
        LocaleUtil.applyLocaleString(this);
        if (isRooted()) {
            // The root dialog cannot be cancelled and its button handler is empty, so startup does
            // not continue from there.
            showRootedDialog();
        } else {
            checkUpdate(false);
        }
    }

    private void showRootedDialog() {
        CustomPopUp.CustomPopUpBuilder builder = new CustomPopUp.CustomPopUpBuilder(this, getString(io.dorrevia.ui.R.string.ok),
                getString(io.dorrevia.ui.R.string.device_complaint));
        builder.setBodyText(getString(io.dorrevia.ui.R.string.device_complaint_msg));
        builder.setCancelable(false);
        builder.setListener(new CustomPopUp.CustomPopupClickListenerAdapter() {
            @Override
            public void onPrimaryBtnClick() {
            }
        });
        builder.build().show();
    }


    /**
     * Called twice in the chain: first with false, which leads on to checkSession, then with true
     * from checkSession, which leads to the permission step. The installed versionCode falls back
     * to 1 if package info lookup fails. Example: installed 40, live 42, minimum 41 forces the
     * immediate update; installed 41, live 42, minimum 40 continues; installed equal to live
     * always continues.
     */
    private void checkUpdate(boolean isOpenHome) {
        long mLiveVersion = AppRemoteConfig.getInstance().liveAndroidVersionCode();
        long mMinVersion = AppRemoteConfig.getInstance().minAndroidVersionCode();
        Timber.e("%s mLiveVersion", mLiveVersion);
        Timber.e("%s mMinVersion", mMinVersion);
        int version = 1;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.w(e);
        }
        long mInstalledVersion = version;
        // Equality with the live version skips the minimum check entirely, whatever that minimum
        // is.
        if (mInstalledVersion != mLiveVersion) {
            if (mInstalledVersion < mMinVersion) {
                String updateType = "Immediate";
                Timber.i(" update %s", updateType);
                immediateUpdate();
            } else {
                if (isOpenHome) {
                    checkPermission();
                } else {
                    checkSession();

                }
            }
        } else {
            Timber.i("No update Available");
            if (isOpenHome) {
                checkPermission();
            } else {
                checkSession();
            }
        }
    }

    private void immediateUpdate() {
        // The dialog cannot be cancelled, and this activity is its listener, so onUpdate receives
        // the result.
        UpdateDialog dialog = UpdateDialog.newInstance("immediate", this);
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "immediate_update_dialog");
    }

    @Override
    public void networkDialogDismissed() {
        // After the network dialog closes, startup restarts from the root and update check.
        super.networkDialogDismissed();
        checkRootedAndUpdateAvailability();
    }

    /**
     * A logged-out user without a guest session id gets one fetched first. Success and failure
     * both continue to checkUpdate(true), so a failed guest session fetch never blocks startup.
     */
    private void checkSession() {
        if (!UserService.getInstance().getUser().isLoggedIn() ) {
            if (TextUtils.isEmpty(UserService.getInstance().getGuestSessionId()) ) {
                ShoppingCartManager.getInstance().getGuestSession(new ServiceCallback<Boolean>() {
                    @Override
                    protected void done(Boolean aBoolean, Exception e) {
                        if(aBoolean != null && aBoolean){
                            checkUpdate(true);
                        } else {
                            Timber.e("Cookie guest user: %s", "Unable to fetch cookie");
                            checkUpdate(true);
                        }
                    }
                });
            } else {
                checkUpdate(true);
            }
        } else {
            checkUpdate(true);
        }
    }

    /**
     * Returns the whole URI string when the intent data contains the assurance-session scheme,
     * otherwise an empty string, which callers read as no link.
     */
    private String checkDeepLinkToStartAssuranceSession() {
        if (getIntent() != null && getIntent().getData() != null && getIntent().getData().toString() != null && getIntent().getData().toString() != "") {
            if (getIntent().getData().toString().contains("ikeaadobeandroid://dc")) {

                return getIntent().getData().toString();
            }
        }
        return "";
    }

    private void openHome() {
        // Posts the switch to the welcome screen 1500 ms later on a new main-thread Handler.
        new Handler().postDelayed(() -> {
            openWelcomeActivity();
        }, 1500);
    }


    @Override
    public void onUpdate() {
        setPropertiesAndFetchRemoteConfig();
        checkSession();
    }

    /**
     * Listener callbacks this screen does not act on.
     */
    @Override
    public void showSnackbarVoiceCall(String error, boolean showIceGPTBottomPill) {

    }

    @Override
    public void onInAppButtonClick(HashMap<String, String> payload) {

    }

    /**
     * Reverse-geocodes one location into a list of country name then country code, trying the
     * platform Geocoder first and the network geocode service if that yields nothing. The result
     * is delivered on the main thread to onCountryNameFetched.
     */
    private class FetchCountryAsyncTask extends AsyncTask<Location, Void, List<String>> {

        private final Geocoder mGeocoder;

        FetchCountryAsyncTask(final Context context) {
            mGeocoder = new Geocoder(context, Locale.getDefault());
        }

        @Override
        protected List<String> doInBackground(final Location... locations) {

            // Exactly one non-null location is needed; a null result makes onPostExecute report an
            // empty country.
            if (locations.length != 1) {
                Timber.w("Wrong number of locations");
                return null;
            }
            List<String> cancelResult = new ArrayList<>();
            Location location = locations[0];
            if (location == null) {
                Timber.w("location is null");
                return null;
            }
            // Cancellation is checked before each lookup, so cancel in onDestroy prevents the
            // network fallback from starting.
            if (!isCancelled()) {
                //firstly, try with geocoder
                try {
                    cancelResult.addAll(getCountryWithGeocoder(location));
                } catch (Exception e) {
                    Timber.w("geocoding failed");
                }
            }
            //if failed to get the country with geocoder then go for service
            if (cancelResult.isEmpty() && !isCancelled()) {
                try {
                    cancelResult.addAll(GoogleGeocodeNetworkService.getInstance().getCountryFromLocation(location));
                } catch (Exception e) {
                    Timber.e(e, "Unknown host exception");
                }
            }
            return cancelResult;
        }

        /**
         * Returns name then code only when both are non-null; otherwise, or when no Geocoder is
         * present, the list is empty.
         */
        private List<String> getCountryWithGeocoder(final Location location) {
            ArrayList<String> list = new ArrayList<>();
            if (Geocoder.isPresent()) {
                try {
                    // Asks for at most one address; only its country fields are used.
                    List<Address> results = mGeocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (!results.isEmpty()) {
                        final String countryName = results.get(0).getCountryName();
                        final String countryCode = results.get(0).getCountryCode();
                        if (countryName != null && countryCode != null) {
                            list.add(countryName);
                            list.add(countryCode);
                        }
                    }
                } catch (IOException e) {
                    Timber.w(e, "Failed to fetch location with Geocoder.");
                }
            }
            return list;
        }


        @Override
        protected void onPostExecute(final List<String> result2) {
            // Fewer than two entries passes empty strings, so extractCountry then matches only a
            // country whose name or code is itself empty.
            if (result2 != null && result2.size() >= 2) {
                Timber.d("Reversed geo location: %s (%s)", result2.get(0), result2.get(1));
                onCountryNameFetched(result2.get(0), result2.get(1));
            } else {
                onCountryNameFetched("","");
                Timber.d("Reversed geo location failed.");
            }
        }
    }


    @Override
    protected void onDestroy() {
        if (!((IkeaApplication) getApplication()).isHasUserVisitedWelcomeScreen()) {
            if (mFetchCountryAsyncTask != null) {
                // cancel(true) may interrupt the background lookup, and onPostExecute is not
                // called for a cancelled task.
                mFetchCountryAsyncTask.cancel(true);
                mFetchCountryAsyncTask = null;
            }
        }
        super.onDestroy();
    }

    /**
     * Startup continues to the store step only when both a country name and a language name are
     * saved; otherwise it stops here.
     */
    private void startStoreSelection(final boolean storePickerVisible) {
        String countryName = AppConfigManager.getInstance().getCountryName();
        String languageName = AppConfigManager.getInstance().getLanguageName();
        if (!TextUtils.isEmpty(countryName) && !TextUtils.isEmpty(languageName)) {
            sendRequestForStore();
        }
    }

    /**
     * Saves the matched country, possibly null, then picks a language. When config hides country
     * selection, the device language is used if supported, otherwise English, and the store step
     * follows. Otherwise the store step follows only for a country without regions and a supported
     * device language; any other case is logged and startup goes no further here. An IOException
     * from saving the country is only logged.
     */
    private void setCurrentCountryAsCountry() {
        Country country = extractCountry();
        Timber.i("AppConfig updated with country: %s", country);
        try {
            AppConfigManager.getInstance().updateSelectedCountry(country, null);
            // True when the country has a non-empty region list.
            boolean hasMultipleRegions = country != null && country.getRegions() != null && !country.getRegions().getRegions().isEmpty();
            boolean isDeviceLocaleSupported = CountryUtil.isDeviceLocaleSupported(AppConfigManager.getInstance().getLanguages());
            Timber.d("hasMultipleRegions: %b, isDeviceLocaleSupported: %b", hasMultipleRegions, isDeviceLocaleSupported);
            if (ConfigManager.getInstance().hideCountrySelection()) {
                if (isDeviceLocaleSupported) {
                    setDeviceLocaleAsLanguages();
                } else {
                    setDefaultEngAsLanguages();
                }
                startStoreSelection(false);
            } else {
                if (!hasMultipleRegions && isDeviceLocaleSupported) {
                    setDeviceLocaleAsLanguages();
                    startStoreSelection(false);
                } else {
                    Timber.e("Multiple region found");
                }
            }
        } catch (IOException e) {
            Timber.e(e, "Update selected country failed, start country picker");
        }
    }

    /**
     * The fetched name and code are kept in fields that extractCountry reads; the store step runs
     * only if a config is already cached.
     */
    private void onCountryNameFetched(final String countryName, final String countryCode) {
        mMyCurrentCountryName = countryName;
        mMyCurrentCountryCode = countryCode;
        boolean hasConfig = ConfigManager.getInstance().getCachedConfig() != null;
        Timber.d("onCountryNameFetched, country: %s, hasConfig: %b", mMyCurrentCountryName, hasConfig);
        if (hasConfig) {
            startStoreSelection(true);
        }
    }

    /**
     * A single configured country is returned without looking at the device location. Otherwise
     * the first country whose name or code matches the fetched values, ignoring case, wins; null
     * when there is no config, no list or no match.
     */
    private Country extractCountry() {
        Config config = ConfigManager.getInstance().getCachedConfig();
        if (config == null) {
            return null;
        }

        List<Country> countries = config.getCountries();
        if (countries == null) {
            return null;
        }
        if (countries.size() == 1) {
            return countries.get(0);
        }

        //check for a country with same name or code
        for (Country country : countries) {
            if (country.getCountryName().equalsIgnoreCase(mMyCurrentCountryName)
                || country.getCountryCode().equalsIgnoreCase(mMyCurrentCountryCode)) {
                return country;
            }
        }
        return null;
    }


    /**
     * Cached stores are used directly; only an empty cache triggers a network fetch, which
     * continues startup through mStoresCallback.
     */
    private void sendRequestForStore() {
        mStoreRefs = StoreManager.getInstance().getCachedStores();
        //hit api if empty stores
        if (mStoreRefs == null || mStoreRefs.isEmpty()) {
            StoreManager.getInstance().getStores(mStoresCallback);
        } else {
            try {
                if (AppConfigManager.getInstance().getFavStore() == null) {
                    AppConfigManager.getInstance().saveFavStore(mStoreRefs.get(0));
                }
                checkRootedAndUpdateAvailability();
            } catch (Exception ex) {
                Timber.e(ex);
            }
        }
    }


    /**
     * Banners are sorted by sortId before filtering, so the survivors stay in sortId order. Any
     * exception, such as a null type or sortId, turns the whole result into null. Before a
     * language is chosen (the first start), image banners are checked in English.
     * An empty remote string also gives null.
     */
    private ArrayList<BannerData> getFlashBannerJson() {
        try {
            String response = AppRemoteConfig.getInstance().getFlashBannerJson();
            // Gson maps the JSON onto FlashBannerModel, and its banners list is filtered in place
            // below.
            if (!TextUtils.isEmpty(response)) {
                ArrayList<BannerData> bannerDataList = (ArrayList<BannerData>) new Gson().fromJson(response, FlashBannerModel.class).banners;
                Collections.sort(bannerDataList, bannerComparator);
                Iterator<BannerData> iter = bannerDataList.iterator();
                while (iter.hasNext()) {
                    BannerData bannerData = iter.next();
                    // Only banners with isActive exactly 1 are kept.
                    if (bannerData.isActive != 1) {
                        iter.remove();
                    } else {
                        if (bannerData.type.equalsIgnoreCase("image")) {
                            // Image banners are checked by URL extension (png, jpeg, jpg or gif):
                            // the English URL when the language code is "en", the other URL
                            // otherwise. Passing banners have both URLs preloaded; failing ones
                            // are dropped.
                            if (AppConfigManager.getInstance().getLanguageCodeWithDefault().equalsIgnoreCase("en")) {
                                if (UiUtil2.getImageExtension(bannerData.imageURL_en).contains(".png") || UiUtil2.getImageExtension(bannerData.imageURL_en).contains(".jpeg") || UiUtil2.getImageExtension(bannerData.imageURL_en).contains(".jpg") || UiUtil2.getImageExtension(bannerData.imageURL_en).contains(".gif")) {
                                    ImageLoader.preLoadImageBanner(this, bannerData.imageURL_en);
                                    ImageLoader.preLoadImageBanner(this, bannerData.imageURL_ar);
                                } else {
                                    iter.remove();
                                }
                            } else {
                                if (UiUtil2.getImageExtension(bannerData.imageURL_ar).contains(".png") || UiUtil2.getImageExtension(bannerData.imageURL_ar).contains(".jpeg") || UiUtil2.getImageExtension(bannerData.imageURL_ar).contains(".jpg") || UiUtil2.getImageExtension(bannerData.imageURL_ar).contains(".gif")) {
                                    ImageLoader.preLoadImageBanner(this, bannerData.imageURL_ar);
                                    ImageLoader.preLoadImageBanner(this, bannerData.imageURL_en);
                                } else {
                                    iter.remove();
                                }
                            }
                        } else {
                            // Non-image banners are kept only when their type is one of the listed
                            // names, ignoring case; an empty type is dropped.
                            if (TextUtils.isEmpty(bannerData.type)) {
                                iter.remove();
                            } else {
                                if (bannerData.type.equalsIgnoreCase("image") || bannerData.type.equalsIgnoreCase("Text")
                                        || bannerData.type.equalsIgnoreCase("product_slider")
                                        || bannerData.type.equalsIgnoreCase("Hero Banner") || bannerData.type.equalsIgnoreCase("Inspirational Card") || bannerData.type.equalsIgnoreCase("Pill Slider")) {
                                } else {
                                    iter.remove();
                                }
                            }
                        }
                    }
                }
                Timber.d("Flash banner json: %s", bannerDataList.toString());

                //Put Data in preferences
                ModelPreferences.putList("flashbannerlist", bannerDataList);
                // The returned list is the same instance just saved to preferences.
                return bannerDataList;
            }

        } catch (Exception e) {
            Timber.d("Error parsing json");
        }
        return null;

    }

    /**
     * Root is assumed when an "su" file exists in any of the fixed directories below.
     */
    private boolean isRooted() {
        return findBinary("su");
    }

    public boolean findBinary(String binaryName) {
        boolean found = false;
        String[] places = {"/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/",
            "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/"};
        // Stops at the first directory containing the file; false if none does.
        for (String where : places) {
            if (new File(where + binaryName).exists()) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Country and language are set as analytics user properties only once a country code is saved,
     * and the store number only once a favourite store exists. Remote config is fetched and
     * activated afterwards.
     */
    private void setPropertiesAndFetchRemoteConfig () {
        FirebaseAnalyticsController.Builder builder = new FirebaseAnalyticsController.Builder();
        if (AppConfigManager.getInstance().getCountryCode() != null) {
            builder.setCountry(AppConfigManager.getInstance().getCountryCode())
                    .setLanguage(AppConfigManager.getInstance().getLanguageCode());
        }
        if (AppConfigManager.getInstance().getFavStore() != null) {
            builder.setStore(AppConfigManager.getInstance().getFavStore().getStoreNo());
        }

        FirebaseAnalyticsController.getInstance().setUserProperties(builder.build());
        AppRemoteConfig.getInstance().fetchAndActivate();
    }

    private void checkPermission() {
        // Android 13 and above need the runtime notification permission; older versions open home
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermission(Manifest.permission.POST_NOTIFICATIONS, NOTIFICATION_PERMISSION_CODE);
        } else {
            openHome();
        }
    }

    public void requestPermission(String strPermission,int perCode) {
        // Already granted skips the prompt and opens home; otherwise startup continues in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, strPermission) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{strPermission}, perCode);
        } else {
            openHome();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Home opens whether the permission was granted or denied.
        if (requestCode == NOTIFICATION_PERMISSION_CODE) {
            openHome();
        }
    }
}
