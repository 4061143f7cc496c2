/*
 * Wraps Firebase Remote Config in one process-wide instance that the app creates once and then
 * reads feature flags, URLs, numeric limits and JSON strings from. init builds that instance. Its
 * constructor starts the default FirebaseApp, sets a zero minimum fetch interval, loads in-app
 * defaults from the remote_config_defaults XML resource and starts the first fetch. getInstance
 * hands the instance out afterwards and throws if init never ran. Each getter reads one key, named
 * by the string constants, from the currently active values, and uses its own fixed fallback only
 * when the Firebase handle field is null.
 */
package com.selravik.kompis.base.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.selravik.kompis.base.R;

import timber.log.Timber;

/**
 * Final with a private constructor, so the only way to get an instance is through init followed by
 * getInstance.
 */
public final class AppRemoteConfig {

    /**
     * Package-private handle shared by every getter and by fetchAndActivate. The constructor
     * assigns it once, so the null branches in the getters are taken only if something in this
     * package later sets it to null.
     */
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Created lazily by init and never reset by this class, so it lives for the whole process once
     * set.
     */
    private static AppRemoteConfig sInstance;

    /**
     * Key names as they appear in the remote template and in the defaults XML, matched exactly and
     * case-sensitively. If a name matches neither, the handle is not null, so the getter's own
     * fallback is skipped and Firebase's static value is returned instead: "" for strings, 0 for
     * longs, 0.0 for doubles, false for booleans.
     */
    final String ANDROID_MIN_VERSION = "min_version",
            ANDROID_LIVE_VERSION = "live_version",
            ANDROID_CHECKOUT_URL = "checkOutUrl",
            ANDROID_ADDRESS_URL = "profileAddressURL",
            ANDROID_TWILIO_VOICEABLE_MESSAGES = "voiceableMessages",
            WHATSAPP_URL = "whatsAppURL",
            ANDROID_VISUAL_SEARCH_ENABLE = "visualSearchEnable",
            ANDROID_TWILIO_VOICABLE_ENABLE = "isVoiceableCallEnabled",
            ANDROID_TWILIO_VOICABLE_CLIENT_ID = "voiceableClientId",
            ANDROID_TWILIO_AGENT_TIME = "voiceableAgentTiming",
            ANDROID_BAR_CODE_SCAN_ENABLE = "barcodeScanEnable",
            ANDROID_PLAY_STORE_URL = "store_url",
            ANDROID_CONTACT_US = "contact_us",
            ANDROID_SORT_ENABLED = "isCatalogSortEnabled",
            ANDROID_FLASH_BANNER = "banners",
            ANDROID_IRW_COOKIE_DELIMETAR = "irwCookieDelimetar",
            ANDROID_CUSTOMISED_CATEGORIES = "customisedCategories",
            ANDROID_CLEVERTAP_ID = "cleverTapAccountId",
            ANDROID_CLEVERTAP_TOKEN = "cleverTapToken",
            ANDROID_IN_APP_RATING_DAY_COUNT = "inAppRatingDayCount",
            ANDROID_IN_APP_RATING_ORDER_SUCCESS_COUNT = "inAppRatingOrderSuccessCount",
            ANDROID_IN_APP_RATING_REVIEW_ENABLED = "isInAppRatingReviewEnabled",
            ANDROID_SHOULD_SHOW_BUYABLE_ONLINE = "shouldShowIsBuyableOnline",
            ANDROID_BUYABLE_ONLINE_KEY = "buyableOnlineKey",
            ANDROID_IKEA_DOMAIN = "ikeaDomain",
            ANDROID_SHOULD_SHOW_VAT = "shouldShowVat",
            ANDROID_SHOULD_SHOW_SFM = "isSFMEnable",
            ANDROID_SFM_URL = "sfmUrl",
            ANDROID_TITLE_TOP_SELLER = "topSellerTitle",
            ANDROID_MAX_ITEMS = "maxItems",
            ANDROID_COUNTDOWNTIMERURL = "countDownTimerURL",
            ANDROID_COUNTDOWNTIMERACTION = "countDownTimerAction",
            ANDROID_ISCOUNTDOWNTIMERENABLE =  "isCountdownTimerEnable",
            ANDROID_TRO_TITLE = "troTitle",
            ANDROID_TABBY_URL = "tabby_url",
            ANDROID_TAMARA_URL = "tamara_url",
            ANDROID_VOICEABLE_URL = "voiceable_url",
            ANDROID_REVIEW_URL = "review_url",
            ANDROID_EXPRESS_URL = "express_url",
            ANDROID_EXPRESS_ENABLE = "isExpressEnabled",
            ANDROID_TABBY_ENABLE = "isTabbyEnabled",
            ANDROID_TAMARA_ENABLE = "isTamaraEnabled",
            ANDROID_TAMARA_MAX_THESHOLD = "tamara_max_threshold",
            ANDROID_TAMARA_MIN_THESHOLD = "tamara_min_threshold",
            ANDROID_TABBY_MAX_THESHOLD = "tabby_max_threshold",
            ANDROID_TABBY_MIN_THESHOLD = "tabby_min_threshold",
            ANDROID_VOICEABLE_ENABLE = "isVoiceableEnabled",
            ANDROID_DISCOUNT_BADGE_ENABLED = "isDiscountBadgeEnabled",
            ANDROID_TRO_MINIMUM_PRODUCT_DISCOUNT = "minimumDiscount",
            ANDROID_TRO_MAXIMUM_PRODUCT_DISCOUNT = "maximumDiscount",
            ANDROID_MENU_OPTION = "menuOptions",
            ANDROID_VIRTUAL_STORE_URL = "virtualStoreUrl",
            ANDROID_GIFT_WALLET_URL = "giftWalletURL",
            ANDROID_TRACK_ORDER_URL = "trackOrderURL",
            ANDROID_GIFT_CARD_URL = "giftCardURL",
            ANDROID_PIP_CHANGE_STORE_STOCKSTATUS_MESSAGE = "isStockStatusEnabled",
            ANDROID_IS_ADDRESS_ENABLE = "isAddressEnabled",
            ANDROID_IS_PREVIOUS_ORDERS_ENABLE = "isPreviousOrdersEnabled",
            ANDROID_PRIVACY_NOTICE_URL = "privacyPolicyURL",
            ANDROID_COOKIE_POLICY_URL = "cookiePolicyURL",
            ANDROID_TERM_CONDITIONS_URL = "termsAndConditionsURL",
            ANDROID_SELF_SERVE_TOOL_URL = "selfServeURL",
            LANLEZA_IS_INSTORE_NAVIGATION_ENABLED = "isInStoreNavigationEnabled",
            LANLEZA_REGION_DWELL_DURATION = "regionDwellDuration",
            LANLEZA_REGION_TRIGGER_COOLDOWN_DURATION = "regionTriggerCooldownDuration";
    /**
     * Passed as the minimum fetch interval in seconds. Zero means every fetch call asks the
     * backend for fresh values instead of reusing a cached fetch, though the service may still
     * throttle frequent requests.
     */
    final long REFRESH_INTERVAL_TIME = 0L;

    /**
     * Synchronized so that two threads making the first call at the same moment still produce a
     * single instance. Any later call finds sInstance set and does nothing, so a different Context
     * passed then is ignored. It must run before any getInstance call, which is why the exception
     * message points to the Application class.
     */
    synchronized public static void init(@NonNull Context context) {
        if (sInstance == null) {
            sInstance = new AppRemoteConfig(context);
        }
    }

    @NonNull
    public static AppRemoteConfig getInstance() {
        // Fails fast with IllegalStateException instead of returning null, so a missing init shows
        // up at the first read rather than as a NullPointerException inside a getter.
        if (sInstance == null) {
            throw new IllegalStateException("AppRemoteConfig is not initialised, this should be done in your Application class");
        }
        return sInstance;
    }

    private AppRemoteConfig(@NonNull Context context) {
        // The default FirebaseApp must exist before FirebaseRemoteConfig.getInstance is called,
        // because that call resolves the default app.
        FirebaseApp.initializeApp(context);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Builds settings whose only change is the zero minimum fetch interval. Every other
        // setting keeps the library default.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings
                .Builder()
                .setMinimumFetchIntervalInSeconds(REFRESH_INTERVAL_TIME)
                .build();

        // Applied asynchronously; the returned task is not awaited before the next steps run.
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // These XML defaults are what the getters return before the first successful fetch has
        // been activated, and for any key the remote template does not define.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // Starting a fetch from the constructor means the first init call also begins a network
        // request. It is asynchronous, so init returns before any remote values arrive.
        fetchAndActivate();
    }

    /**
     * Returns at once without waiting. Getters called before the task completes see the previously
     * activated values or the XML defaults. The listener is registered without an executor, so
     * Task runs it on the main thread. The method can be called again at any time to pull newer
     * values.
     */
    public void fetchAndActivate() {
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(task -> {
                    // Only whether the task succeeded is checked. The Boolean result, which says
                    // whether newly fetched values were activated, is not read.
                    if (task.isSuccessful()) {
                        Timber.d("Remote Config fetched successfully");
                        mFirebaseRemoteConfig.activate();
                    } else {
                        // A failure is only logged and never retried here, so the getters keep
                        // returning the last activated values or the XML defaults until a later
                        // call succeeds.
                        Timber.d("Remote Config fetch failed");
                    }
                });
    }

    /**
     * getLong parses the stored string. A missing key or a value that is not a whole number gives
     * 0 from Firebase, the same as the null-handle fallback here.
     */
    public long minAndroidVersionCode() {
        return (mFirebaseRemoteConfig != null) ? mFirebaseRemoteConfig.getLong(ANDROID_MIN_VERSION) : 0;
    }

    public long liveAndroidVersionCode() {
        return (mFirebaseRemoteConfig != null) ? mFirebaseRemoteConfig.getLong(ANDROID_LIVE_VERSION) : 0;
    }

    /**
     * String getters like this one fall back to "" when the handle is null. Firebase also returns
     * "" for a key that has no remote or XML value, so callers cannot tell these two cases apart.
     */
    public String getANDROID_CHECKOUT_URL() {
        return (mFirebaseRemoteConfig != null) ? mFirebaseRemoteConfig.getString(ANDROID_CHECKOUT_URL) : "";
    }

    public String getANDROID_ADDRESS_URL() {
        return (mFirebaseRemoteConfig != null) ? mFirebaseRemoteConfig.getString(ANDROID_ADDRESS_URL) : "";
    }

    /**
     * One of the boolean flags whose null-handle fallback is true. With a non-null handle and a
     * key missing from both sources, Firebase returns false, so the value seen depends on which of
     * the two cases applies.
     */
    public boolean isTwilioVoiceEnabled() {
        return (mFirebaseRemoteConfig != null) ? mFirebaseRemoteConfig.getBoolean(ANDROID_TWILIO_VOICABLE_ENABLE) : true;
    }

    public String voiceableClientId() {
        return (mFirebaseRemoteConfig != null) ? mFirebaseRemoteConfig.getString(ANDROID_TWILIO_VOICABLE_CLIENT_ID) : "";
    }

    public String getTwilioAgentTime() {
        return (mFirebaseRemoteConfig != null) ? mFirebaseRemoteConfig.getString(ANDROID_TWILIO_AGENT_TIME) : "";
    }

    public String getTwilioVoiceableMessage() {
        return (mFirebaseRemoteConfig != null) ? mFirebaseRemoteConfig.getString(ANDROID_TWILIO_VOICEABLE_MESSAGES) : "";
    }

    /**
     * Falls back to true when the handle is null, the same as isTwilioVoiceEnabled,
     * isBarcodeScanEnable, isSortEnabled and shouldShowVat.
     */
    public boolean isVisualSearchEnable() {
        return (mFirebaseRemoteConfig != null) ? mFirebaseRemoteConfig.getBoolean(ANDROID_VISUAL_SEARCH_ENABLE) : true;
    }

    public boolean isBarcodeScanEnable() {
        return (mFirebaseRemoteConfig != null) ? mFirebaseRemoteConfig.getBoolean(ANDROID_BAR_CODE_SCAN_ENABLE) : true;
    }

    public String getANDROID_PLAY_STORE_URL() {
        return (mFirebaseRemoteConfig != null) ? mFirebaseRemoteConfig.getString(ANDROID_PLAY_STORE_URL) : "";
    }

    public String getANDROID_CONTACT_Us() {
        return (mFirebaseRemoteConfig != null) ? mFirebaseRemoteConfig.getString(ANDROID_CONTACT_US) : "";
    }

    public boolean isSortEnabled(){
        return (mFirebaseRemoteConfig != null) ?
                mFirebaseRemoteConfig.getBoolean(ANDROID_SORT_ENABLED) : true;
    }
    /**
     * Returns the raw JSON text without parsing it, so callers have to handle "" as well as
     * malformed JSON.
     */
    public String getFlashBannerJson(){
        return  (mFirebaseRemoteConfig != null) ?
                mFirebaseRemoteConfig.getString(ANDROID_FLASH_BANNER) : "";
    }

    public String getIRWCookieDelimetar() {
        return (mFirebaseRemoteConfig != null) ? mFirebaseRemoteConfig.getString(ANDROID_IRW_COOKIE_DELIMETAR) : "";
    }

    public String getCustomisedCategories() {
        return (mFirebaseRemoteConfig != null) ?
                mFirebaseRemoteConfig.getString(ANDROID_CUSTOMISED_CATEGORIES) : "";
    }

    public String getANDROID_CLEVERTAP_ID() {
        return (mFirebaseRemoteConfig != null) ?
                mFirebaseRemoteConfig.getString(ANDROID_CLEVERTAP_ID) : "";
    }

    public String getANDROID_CLEVERTAP_TOKEN() {
        return (mFirebaseRemoteConfig != null) ?
                mFirebaseRemoteConfig.getString(ANDROID_CLEVERTAP_TOKEN) : "";
    }

    /**
     * Returned as a String even though the key name suggests a count, so callers must parse it.
     * For example, Integer.parseInt("") throws NumberFormatException when the handle is null or
     * the key has no value.
     */
    public String getInAppRatingDayCount() {
        return ( mFirebaseRemoteConfig != null ) ?
        mFirebaseRemoteConfig.getString( ANDROID_IN_APP_RATING_DAY_COUNT ) : "";
    }

    /**
     * Same String handling as getInAppRatingDayCount, including the "" case.
     */
    public String getInAppRatingOrderSuccessCount() {
        return ( mFirebaseRemoteConfig != null ) ?
        mFirebaseRemoteConfig.getString( ANDROID_IN_APP_RATING_ORDER_SUCCESS_COUNT ) : "";
    }

    /**
     * Unlike the flags above, this one falls back to false when the handle is null.
     */
    public boolean isInAppRatingReviewEnabled(){
        return ( mFirebaseRemoteConfig != null ) ?
                mFirebaseRemoteConfig.getBoolean( ANDROID_IN_APP_RATING_REVIEW_ENABLED ) : false;
    }

    public String getBuyableOnlineKey(){
        return ( mFirebaseRemoteConfig != null ) ?
                mFirebaseRemoteConfig.getString( ANDROID_BUYABLE_ONLINE_KEY ) : "";
    }

    public boolean shouldShowBuyableOnline(){
        return ( mFirebaseRemoteConfig != null ) ?
                mFirebaseRemoteConfig.getBoolean( ANDROID_SHOULD_SHOW_BUYABLE_ONLINE ) : false;
    }

    /**
     * Falls back to true when the handle is null, but a key missing from the remote and XML values
     * still yields false.
     */
    public boolean shouldShowVat(){
        return ( mFirebaseRemoteConfig != null ) ?
                mFirebaseRemoteConfig.getBoolean( ANDROID_SHOULD_SHOW_VAT ) : true;
    }

    public String getANDROID_IKEA_DOMAIN() {
        return (mFirebaseRemoteConfig != null) ?
                mFirebaseRemoteConfig.getString(ANDROID_IKEA_DOMAIN) : "";
    }

    public boolean shouldShowSFM(){
        return ( mFirebaseRemoteConfig != null ) ?
                mFirebaseRemoteConfig.getBoolean( ANDROID_SHOULD_SHOW_SFM ) : false;
    }

    public String getANDROID_SFM_URL() {
        return (mFirebaseRemoteConfig != null) ?
                mFirebaseRemoteConfig.getString(ANDROID_SFM_URL) : "";
    }

    public String getTopSellerTitle(){
        return ( mFirebaseRemoteConfig != null ) ?
                mFirebaseRemoteConfig.getString( ANDROID_TITLE_TOP_SELLER ) : "";
    }
    /**
     * Returned as a long. Both the null-handle fallback and a missing or non-numeric value give 0.
     */
    public long getANDROID_MAX_ITEMS(){
        return ( mFirebaseRemoteConfig != null ) ? 
        mFirebaseRemoteConfig.getLong(ANDROID_MAX_ITEMS) : 0L;
    }

    public String getANDROID_COUNTDOWNTIMERURL() {
        return (mFirebaseRemoteConfig != null) ? mFirebaseRemoteConfig.getString(ANDROID_COUNTDOWNTIMERURL) : "";
    }

    public String getANDROID_COUNTDOWNTIMERACTION() {
        return (mFirebaseRemoteConfig != null) ? mFirebaseRemoteConfig.getString(ANDROID_COUNTDOWNTIMERACTION) : "";
    }
    /**
     * Despite the get prefix this returns a boolean flag, with false when the handle is null.
     */
    public boolean getANDROID_ISCOUNTDOWNTIMERENABLE(){
        return ( mFirebaseRemoteConfig != null ) ?
                mFirebaseRemoteConfig.getBoolean( ANDROID_ISCOUNTDOWNTIMERENABLE) : false;
    }

    public String getANDROID_TRO_TITLE(){
        return ( mFirebaseRemoteConfig != null ) ?
                mFirebaseRemoteConfig.getString( ANDROID_TRO_TITLE ) : "";
    }

    public String getANDROID_REVIEW_URL(){
        return ( mFirebaseRemoteConfig != null ) ?
                mFirebaseRemoteConfig.getString( ANDROID_REVIEW_URL ) : "";
    }

    public String getANDROID_EXPRESS_URL(){
        return ( mFirebaseRemoteConfig != null ) ?
                mFirebaseRemoteConfig.getString( ANDROID_EXPRESS_URL ) : "";
    }

    public String getANDROID_VOICEABLE_URL(){
        return ( mFirebaseRemoteConfig != null ) ?
                mFirebaseRemoteConfig.getString( ANDROID_VOICEABLE_URL ) : "";
    }

    public String getANDROID_TABBY_URL(){
        return ( mFirebaseRemoteConfig != null ) ?
                mFirebaseRemoteConfig.getString( ANDROID_TABBY_URL ) : "";
    }

    public boolean getANDROID_TABBY_ENABLE(){
        return ( mFirebaseRemoteConfig != null ) ? mFirebaseRemoteConfig.getBoolean( ANDROID_TABBY_ENABLE ) : false;
    }

    public String getANDROID_TAMARA_URL(){
        return ( mFirebaseRemoteConfig != null ) ?
                mFirebaseRemoteConfig.getString( ANDROID_TAMARA_URL ) : "";
    }

    public boolean getANDROID_TAMARA_ENABLE(){
        return ( mFirebaseRemoteConfig != null ) ? mFirebaseRemoteConfig.getBoolean( ANDROID_TAMARA_ENABLE ) : false;
    }

    /**
     * The four threshold getters fall back to -1 when the handle is null, while a key missing from
     * both sources gives 0. For example, an absent key returns 0 and a null handle returns -1.
     */
    public long getANDROID_TAMARA_MAX_THRESHOLD(){
        return ( mFirebaseRemoteConfig != null ) ?
                mFirebaseRemoteConfig.getLong( ANDROID_TAMARA_MAX_THESHOLD ) : -1;
    }

    public long getANDROID_TAMARA_MIN_THRESHOLD(){
        return ( mFirebaseRemoteConfig != null ) ?
                mFirebaseRemoteConfig.getLong( ANDROID_TAMARA_MIN_THESHOLD ) : -1;
    }

    public long getANDROID_TABBY_MAX_THRESHOLD(){
        return ( mFirebaseRemoteConfig != null ) ?
                mFirebaseRemoteConfig.getLong( ANDROID_TABBY_MAX_THESHOLD ) : -1;
    }



    /**
     * Same -1 null-handle fallback as the other three threshold getters.
     */
    public long getANDROID_TABBY_MIN_THRESHOLD(){
        return ( mFirebaseRemoteConfig != null ) ?
                mFirebaseRemoteConfig.getLong( ANDROID_TABBY_MIN_THESHOLD ) : -1;
    }

    public boolean getANDROID_EXPRESS_ENABLE(){
        return ( mFirebaseRemoteConfig != null ) ?
                mFirebaseRemoteConfig.getBoolean( ANDROID_EXPRESS_ENABLE ) : false;
    }

    public boolean getANDROID_VOICEABLE_ENABLE(){
        return ( mFirebaseRemoteConfig != null ) ?
                mFirebaseRemoteConfig.getBoolean( ANDROID_VOICEABLE_ENABLE ) : false;
    }


    /**
     * Returned as a whole number through getLong, so a remote value such as 12.5 cannot be parsed
     * as a long and gives 0.
     */
    public long getTRO_MINIMUM_PRODUCT_DISCOUNT(){
        return ( mFirebaseRemoteConfig != null ) ?
                mFirebaseRemoteConfig.getLong( ANDROID_TRO_MINIMUM_PRODUCT_DISCOUNT ) : 0L;
    }

    public boolean isDiscountBadgeEnabled(){
        return ( mFirebaseRemoteConfig != null ) ?
                mFirebaseRemoteConfig.getBoolean( ANDROID_DISCOUNT_BADGE_ENABLED ) : false;
    }

    /**
     * Paired with getTRO_MINIMUM_PRODUCT_DISCOUNT; nothing here checks that the maximum is not
     * below the minimum.
     */
    public long getTRO_MAXIMUM_PRODUCT_DISCOUNT(){
        return ( mFirebaseRemoteConfig != null ) ?
                mFirebaseRemoteConfig.getLong( ANDROID_TRO_MAXIMUM_PRODUCT_DISCOUNT) : 0L;
    }

    /**
     * Raw JSON text for the menu options, returned unparsed like getFlashBannerJson, with "" when
     * absent.
     */
    public String getMenuOptionJson(){
        return  (mFirebaseRemoteConfig != null) ?
                mFirebaseRemoteConfig.getString(ANDROID_MENU_OPTION) : "";
    }

    public String getVirtualStoreURL(){
        return  (mFirebaseRemoteConfig != null) ?
                mFirebaseRemoteConfig.getString(ANDROID_VIRTUAL_STORE_URL) : "";
    }

    public String getGiftWalletURL(){
        return  (mFirebaseRemoteConfig != null) ?
                mFirebaseRemoteConfig.getString(ANDROID_GIFT_WALLET_URL) : "";
    }

    public String getTrackOrderURL(){
        return  (mFirebaseRemoteConfig != null) ?
                mFirebaseRemoteConfig.getString(ANDROID_TRACK_ORDER_URL) : "";
    }

    /**
     * Reads the key "isStockStatusEnabled" even though the constant is named after a message. It
     * falls back to false.
     */
    public boolean isStockStatusEnabled(){
        return  (mFirebaseRemoteConfig != null) ?
                mFirebaseRemoteConfig.getBoolean(ANDROID_PIP_CHANGE_STORE_STOCKSTATUS_MESSAGE) : false;
    }
    public boolean isAddressEnable(){
        return  (mFirebaseRemoteConfig != null) ?
                mFirebaseRemoteConfig.getBoolean(ANDROID_IS_ADDRESS_ENABLE) : false;
    }
    public boolean isPreviousOrderEnable(){
        return  (mFirebaseRemoteConfig != null) ?
                mFirebaseRemoteConfig.getBoolean(ANDROID_IS_PREVIOUS_ORDERS_ENABLE) : false;
    }

    public String getGiftCardURL(){
        return  (mFirebaseRemoteConfig != null) ?
                mFirebaseRemoteConfig.getString(ANDROID_GIFT_CARD_URL) : "";
    }
    public String getPrivacyNoticeURL(){
        return  (mFirebaseRemoteConfig != null) ?
                mFirebaseRemoteConfig.getString(ANDROID_PRIVACY_NOTICE_URL) : "";
    }

    public String getCookieURL(){
        return  (mFirebaseRemoteConfig != null) ?
                mFirebaseRemoteConfig.getString(ANDROID_COOKIE_POLICY_URL) : "";
    }
    public String getTermConditionURL(){
        return  (mFirebaseRemoteConfig != null) ?
                mFirebaseRemoteConfig.getString(ANDROID_TERM_CONDITIONS_URL) : "";
    }
    public String getSelfServeURL(){
        return  (mFirebaseRemoteConfig != null) ?
                mFirebaseRemoteConfig.getString(ANDROID_SELF_SERVE_TOOL_URL) : "";
    }

    public String getWhatsAppUrl() {
        return (mFirebaseRemoteConfig != null) ? mFirebaseRemoteConfig.getString(WHATSAPP_URL) : "";
    }

    /**
     * Boolean flag with false as both the null-handle fallback and Firebase's missing-key value,
     * so the feature stays off unless the key is configured.
     */
    public boolean getInStoreNavigationState() {
        return (mFirebaseRemoteConfig != null) ? mFirebaseRemoteConfig.getBoolean(LANLEZA_IS_INSTORE_NAVIGATION_ENABLED) : false;
    }

    /**
     * getDouble parses the stored string and gives 0.0 for a missing or non-numeric value, which
     * matches the null-handle fallback. No unit is applied here; callers interpret the number
     * themselves.
     */
    public double getRegionDwellDuration() {
        return (mFirebaseRemoteConfig != null) ? mFirebaseRemoteConfig.getDouble(LANLEZA_REGION_DWELL_DURATION) : 0.0;
    }

    /**
     * Same getDouble handling as getRegionDwellDuration, with 0.0 in every fallback case.
     */
    public double getRegionCooldownDuration() {
        return (mFirebaseRemoteConfig != null) ? mFirebaseRemoteConfig.getDouble(LANLEZA_REGION_TRIGGER_COOLDOWN_DURATION) : 0.0;
    }


}
