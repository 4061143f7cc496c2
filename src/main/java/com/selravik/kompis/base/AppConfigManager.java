/*
 * Keeps one record of the user's choices on disk: the chosen country with all its settings, the
 * region, the language code, name and date format, and the favourite store. The record is loaded
 * once when the singleton is built and written back whole after every change. All reads and writes
 * of the record go through the instance lock. Listeners are called after the save, outside the
 * lock, over a copy of their list. Every getter that depends on the country reads the saved
 * Country, so each returns null, false or a default until updateSelectedCountry stores one.
 * Changing the country also hands that country's kill-switch settings to KillSwitchManager.
 */
package com.selravik.kompis.base;

import android.content.Context;
import android.content.pm.PackageManager;

import com.selravik.kompis.base.config.model.Config;
import com.selravik.kompis.base.config.model.Country;
import com.selravik.kompis.base.config.model.Currency;
import com.selravik.kompis.base.config.model.KillSwitchConfig;
import com.selravik.kompis.base.config.model.Language;
import com.selravik.kompis.base.config.model.Region;
import com.selravik.kompis.base.config.model.Share;
import com.selravik.kompis.base.config.model.Social;
import com.selravik.kompis.base.config.model.SignUpCheckBox;
import com.selravik.kompis.base.config.model.SignUpCheckBoxAll;
import com.selravik.kompis.base.config.model.SurveyNotification;
import com.selravik.kompis.base.config.model.UserInputFields;
import com.selravik.kompis.base.killswitch.KillSwitchManager;
import com.selravik.kompis.base.model.stores.StoreRef;
import com.selravik.kompis.base.util.AppRemoteConfig;
import com.selravik.kompis.base.util.DataPersister;
import com.selravik.kompis.base.util.Persistable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The user's choices of country (and region), language and favourite store, kept on disk, and the
 * settings of the chosen country from the configuration. init must run before getInstance.
 */
public final class AppConfigManager {

    /**
     * Told when the favourite store changes; null when it is cleared.
     */
    public interface FavoriteStoreListener {
        void onFavoriteStoreChanged(StoreRef store);
    }

    /**
     * Told when the language changes.
     */
    public interface LanguageListener {
        void onLanguageChanged();
    }

    /**
     * The persister keeps the record under this folder name, so changing it means the saved
     * choices are no longer found and the user starts again with none.
     */
    private static final String FOLDER_NAME = "appConfig";
    /**
     * Returned by getLanguageCodeWithDefault only while no language has been saved.
     */
    private static final String DEFAULT_LANGUAGE_CODE = "en";

    /**
     * Set once by init and never reset; getInstance throws while it is still null.
     */
    private static AppConfigManager sInstance;

    private final DataPersister<AppConfig> mPersister;
    /**
     * The one record every getter reads. It is only replaced in the constructor; after that its
     * fields are changed in place while the instance lock is held.
     */
    private AppConfig mAppConfig;
    /**
     * The listener lists are not guarded by the instance lock. The loops that notify listeners
     * walk a copy, so a listener may unregister itself while it is being called.
     */
    private final List<FavoriteStoreListener> mFavoriteStoreListeners = new ArrayList<>();
    private final List<LanguageListener> mLanguageListeners = new ArrayList<>();

    private AppConfigManager(Context context) {
        mPersister = new DataPersister<>(context, FOLDER_NAME, AppConfig.class);
        // Only the first loaded record is used. An empty load, as on a first start, gives a record
        // with every field null, so hasConfig is false until a country is chosen.
        List<AppConfig> saved = mPersister.load();
        mAppConfig = saved.isEmpty() ? new AppConfig() : saved.get(0);
    }

    public static synchronized void init(Context context) {
        // A second call to init does nothing, so the context passed to it is ignored.
        if (sInstance == null) {
            // The application context is kept rather than the one passed in, so that an activity
            // is not held for the life of the process.
            sInstance = new AppConfigManager(context.getApplicationContext());
        }
    }

    public static synchronized AppConfigManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("AppConfigManager is not initialised, this should be done in your Application class");
        }
        return sInstance;
    }

    /**
     * Callers already hold the lock; synchronized is reentrant, so taking it again is harmless. If
     * save throws, the in-memory record keeps the change while the copy on disk stays old.
     */
    private synchronized void save() throws IOException {
        mPersister.save(mAppConfig);
    }

    /**
     * Whether a country has been chosen, so that its settings are known.
     */
    public synchronized boolean hasConfig() {
        return mAppConfig.mCountry != null;
    }

    /**
     * Takes the chosen country's settings from a newer configuration, matched by country code.
     */
    public void updateConfig(Config config) {
        // The current country is read once under the lock; the loop and the update that follows
        // run without holding it.
        Country current = getCountry();
        if (config == null || config.getCountries() == null || current == null) {
            return;
        }
        for (Country country : config.getCountries()) {
            // Codes are compared ignoring case, so "se" in the new configuration matches a saved
            // "SE". Entries without a code are skipped, and the first match is used.
            if (country.getCountryCode() != null && country.getCountryCode().equalsIgnoreCase(current.getCountryCode())) {
                try {
                    // The saved region is passed back unchanged, so the user's region is kept
                    // together with the refreshed country.
                    updateSelectedCountry(country, getRegion());
                } catch (IOException e) {
                    // A failed save is only logged. The refreshed country stays in memory even
                    // though the disk still holds the old one.
                    Timber.w(e, "Unable to save the updated country");
                }
                return;
            }
        }
    }

    // Country and region

    /**
     * Saves the chosen country and region; a null country clears the choice.
     */
    public void updateSelectedCountry(Country country, Region region) throws IOException {
        synchronized (this) {
            mAppConfig.mCountry = country;
            mAppConfig.mRegion = region;
            save();
        }
        // Runs after the lock is released, so KillSwitchManager is not called while this instance
        // is locked. It receives the settings of the country just stored, or a default object when
        // the country was cleared.
        KillSwitchManager.getInstance().setKillSwitchConfig(getKillSwitchConfig());
    }

    public synchronized Country getCountry() {
        return mAppConfig.mCountry;
    }

    private synchronized Region getRegion() {
        return mAppConfig.mRegion;
    }

    public String getCountryCode() {
        Country country = getCountry();
        return country != null ? country.getCountryCode() : null;
    }

    public String getCountryName() {
        Country country = getCountry();
        return country != null ? country.getCountryName() : null;
    }

    /**
     * The retail code of the chosen region, or else of the chosen country; null before a country
     * is chosen.
     */
    public String getRetailCode() {
        // A region's own retail code wins. Example: with a region whose code is null and a country
        // whose code is "X", the country branch below returns "X".
        Region region = getRegion();
        if (region != null && region.getRetailCode() != null) {
            return region.getRetailCode();
        }
        Country country = getCountry();
        return country != null ? country.getRetailCode() : null;
    }

    /**
     * The retail code, or this build's country code before one is chosen.
     */
    public String getRetailCodeWithDefault() {
        String retailCode = getRetailCode();
        // Example: before any country is chosen getRetailCode gives null, so this returns
        // BuildConfig.COUNTRY_CODE.
        return retailCode != null ? retailCode : BuildConfig.COUNTRY_CODE;
    }

    public List<Region> getRegions() {
        Country country = getCountry();
        // Null both when no country is chosen and when the country has no regions object.
        return country != null && country.getRegions() != null ? country.getRegions().getRegions() : null;
    }

    public String getRegionName() {
        Region region = getRegion();
        return region != null ? region.getName() : null;
    }

    // Language

    /**
     * Saves the chosen language and the date format that goes with it, and tells the language
     * listeners when it replaces another language (the first choice changes nothing they hold).
     */
    public void updateSelectedLanguage(String name, String code, String dateFormat) throws IOException {
        boolean changed;
        synchronized (this) {
            // Example: saved "en" and new "sv" counts as a change, but a saved null (the first
            // choice) or saved "en" with new "en" does not. Because equals is called on the saved
            // code, a null new code after a saved code also counts as a change.
            changed = mAppConfig.mLanguageCode != null && !mAppConfig.mLanguageCode.equals(code);
            mAppConfig.mLanguageName = name;
            mAppConfig.mLanguageCode = code;
            mAppConfig.mDateFormat = dateFormat;
            save();
        }
        if (!changed) {
            return;
        }
        // Listeners are called only after a successful save and outside the lock; an IOException
        // from save means they are never told.
        for (LanguageListener listener : new ArrayList<>(mLanguageListeners)) {
            listener.onLanguageChanged();
        }
    }

    public synchronized String getLanguageCode() {
        return mAppConfig.mLanguageCode;
    }

    public String getLanguageCodeWithDefault() {
        String languageCode = getLanguageCode();
        return languageCode != null ? languageCode : DEFAULT_LANGUAGE_CODE;
    }

    public synchronized String getLanguageName() {
        return mAppConfig.mLanguageName;
    }

    /**
     * The chosen country's languages; null before a country is chosen.
     */
    public List<Language> getLanguages() {
        Country country = getCountry();
        return country != null ? country.getLanguages() : null;
    }

    /**
     * The date format pattern of the chosen language.
     */
    public synchronized String getDateFormat() {
        return mAppConfig.mDateFormat;
    }

    /**
     * The calendar the chosen country counts years in, e.g. "B" for the Buddhist one.
     */
    public String getCalendar() {
        Country country = getCountry();
        return country != null ? country.getCalendar() : null;
    }

    public void registerLanguageListener(LanguageListener listener) {
        // Registering the same listener twice is ignored, so it is called only once per change.
        if (!mLanguageListeners.contains(listener)) {
            mLanguageListeners.add(listener);
        }
    }

    // Favourite store

    public synchronized StoreRef getFavStore() {
        return mAppConfig.mFavStore;
    }

    public String getFavStoreId() {
        StoreRef store = getFavStore();
        return store != null ? store.getStoreNo() : null;
    }

    /**
     * Saves the favourite store and tells the favourite store listeners.
     */
    public void saveFavStore(StoreRef store) throws IOException {
        synchronized (this) {
            mAppConfig.mFavStore = store;
            save();
        }
        // Every listener is told even when the same store is saved again. They are not told at all
        // if save throws.
        for (FavoriteStoreListener listener : new ArrayList<>(mFavoriteStoreListeners)) {
            listener.onFavoriteStoreChanged(store);
        }
    }

    public void clearFavoriteStore() throws IOException {
        // Goes through saveFavStore, so the listeners receive null.
        saveFavStore(null);
    }

    public void registerFavoriteStoreCallback(FavoriteStoreListener listener) {
        if (!mFavoriteStoreListeners.contains(listener)) {
            mFavoriteStoreListeners.add(listener);
        }
    }

    public void unregisterFavoriteStoreCallback(FavoriteStoreListener listener) {
        mFavoriteStoreListeners.remove(listener);
    }

    // Settings of the chosen country

    /**
     * Never null: before a country is chosen, or when it has none, everything is switched on.
     */
    public KillSwitchConfig getKillSwitchConfig() {
        Country country = getCountry();
        KillSwitchConfig config = country != null ? country.getKillSwitchConfig() : null;
        // A new default object is made on each call, so changes made to it are not kept.
        return config != null ? config : new KillSwitchConfig();
    }

    public boolean isLoginEnabled() {
        return getKillSwitchConfig().isLoginEnabled();
    }

    public Currency getCurrency() {
        Country country = getCountry();
        return country != null ? country.getCurrency() : null;
    }

    /**
     * The chosen country's currency symbol, or "" when there is none.
     */
    public static String getCurrencySymbol() {
        Currency currency = getInstance().getCurrency();
        // Static, but it goes through getInstance, so it throws if init has not run yet.
        return currency != null && currency.getSymbol() != null ? currency.getSymbol() : "";
    }

    public Share getShare() {
        Country country = getCountry();
        return country != null ? country.getShare() : null;
    }

    public boolean isShareSupported() {
        Share share = getShare();
        return share != null && share.isSupported();
    }

    public SurveyNotification getSurveyConfig() {
        Country country = getCountry();
        return country != null ? country.getSurveyNotification() : null;
    }

    /**
     * Store surveys come from beacons, so the device needs Bluetooth LE too.
     */
    public boolean isSurveySupported(Context context) {
        // The && short-circuits: the package manager is asked only when the country has the
        // "survey" feature.
        return isFeatureEnabled("survey")
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public List<UserInputFields> getSignUpFields() {
        Country country = getCountry();
        return country != null ? country.getSignUpFields() : null;
    }

    public List<SignUpCheckBox> getSignUpCheckBoxFields() {
        Country country = getCountry();
        return country != null ? country.getSignUpCheckBoxes() : null;
    }

    public SignUpCheckBoxAll getSignUpCheckBoxAll() {
        Country country = getCountry();
        return country != null ? country.getSignUpCheckBoxAll() : null;
    }

    public boolean isVisualSearchEnabled() {
        return AppRemoteConfig.getInstance().isVisualSearchEnable();
    }

    public boolean isBarcodeScanEnable() {
        return AppRemoteConfig.getInstance().isBarcodeScanEnable();
    }

    private boolean isFeatureEnabled(String feature) {
        Country country = getCountry();
        // This makes every feature check below false before a country is chosen.
        return country != null && country.isFeatureEnabled(feature);
    }

    public boolean isNwpSupported() {
        return isFeatureEnabled("nwp");
    }

    public boolean isMemberLight() {
        return isFeatureEnabled("memberLight");
    }

    public boolean isMemberFull() {
        return isFeatureEnabled("memberFull");
    }

    /**
     * The country's social network pages; null when it has none.
     */
    public List<Social> getSocialList() {
        Country country = getCountry();
        return country != null ? country.getSocialList() : null;
    }

    /**
     * Seeing products in one's room needs the country's feature and a phone with a camera.
     */
    public boolean isArSupportEnabled(Context context) {
        return isFeatureEnabled("ar")
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public boolean isDigitalTicketSupported() {
        return isFeatureEnabled("digitalTicket");
    }

    public boolean isWifiEnabled() {
        return isFeatureEnabled("wifi");
    }

    public boolean isSuperSignUpSupported() {
        return isFeatureEnabled("superSignUp");
    }

    public boolean isNativeSignUpSupported() {
        return isFeatureEnabled("nativeSignUp");
    }

    /**
     * Sign-up starts from the choice screen when the country has the family card or signs up on
     * the web; otherwise it goes straight to the in-app form.
     */
    public boolean isNativeFamilyCardOrNonNativeSignUp() {
        // Example: with familyCard off and nativeSignUp on this is false; with nativeSignUp off it
        // is true whatever familyCard is.
        return isFamilyCardSupported() || !isNativeSignUpSupported();
    }

    public boolean isSignUpCheckBoxSupported() {
        return isFeatureEnabled("signUpCheckBox");
    }

    public boolean isMetric() {
        return isFeatureEnabled("metric");
    }

    public boolean isFamilyCardSupported() {
        return isFeatureEnabled("familyCard");
    }

    public boolean shouldShowExternalFamilyCardUrl() {
        return isFeatureEnabled("externalFamilyCard");
    }

    public boolean isPerformStockCheck() {
        return isFeatureEnabled("stockCheck");
    }

    public boolean isRatingAndReviewsEnabled() {
        return isFeatureEnabled("ratingAndReviews");
    }

    public boolean isMaximumRetailPriceEnabled() {
        return isFeatureEnabled("maximumRetailPrice");
    }

    public boolean isLightSourceWarning() {
        return isFeatureEnabled("lightSourceWarning");
    }

    public boolean isEnablePrf() {
        return isFeatureEnabled("prf");
    }

    public boolean isDisclaimerPIPBold() {
        return isFeatureEnabled("disclaimerPipBold");
    }

    public boolean isCommerceLink() {
        return isFeatureEnabled("commerceLink");
    }

    public boolean getShowTechnicalInfoOnPip() {
        return isFeatureEnabled("technicalInfoOnPip");
    }

    public boolean showProductWarning() {
        return isFeatureEnabled("productWarning");
    }

    private String getUrl(String name) {
        Country country = getCountry();
        // Each getter below passes its own name to the country's getUrl, and gets null before a
        // country is chosen.
        return country != null ? country.getUrl(name) : null;
    }

    /**
     * The address of an information page by its type, e.g. "PrivacyPolicy".
     */
    public String getInformationUrl(String type) {
        // The type is passed straight through as the url name.
        return getUrl(type);
    }

    public String getNewLogoUrl() {
        return getUrl("newLogo");
    }

    public String getNewLowerPriceLogoUrl() {
        return getUrl("newLowerPriceLogo");
    }

    public String getCaliforniaPropUrl() {
        return getUrl("californiaProp");
    }

    public String getFullsiteLoginUrl() {
        return getUrl("fullsiteLogin");
    }

    public String getMobileLoginUrl() {
        return getUrl("mobileLogin");
    }

    public String getFamilyCardUrl() {
        return getUrl("familyCard");
    }

    public String getExternalFamilyCardUrl() {
        return getUrl("externalFamilyCard");
    }

    public String getSignUpUriForIkeaAccount() {
        return getUrl("signUp");
    }

    public String getPasswordRecoveryUri() {
        return getUrl("passwordRecovery");
    }

    /**
     * What is kept on disk: the choices made and the chosen country's settings.
     */
    private static class AppConfig implements Persistable {
        /**
         * The whole Country object is saved, so its settings are those of the last
         * updateSelectedCountry or updateConfig, and they are read back without the network.
         */
        private Country mCountry;
        private Region mRegion;
        private String mLanguageCode;
        private String mLanguageName;
        private String mDateFormat;
        private StoreRef mFavStore;

        @Override
        public String getPersistableId() {
            // The id is constant, so every save writes the same single record.
            return "AppConfig";
        }
    }
}
