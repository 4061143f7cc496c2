/*
 * Collects the app's tracking calls and sends them to Tealium, Firebase Analytics and CleverTap.
 * Tealium views and events, plus firebaseTrack, are wrapped as TrackObject instances and pushed
 * into a PublishSubject. A subscriber set up in the private constructor drains that subject in
 * order on one dedicated thread, and each object sends itself there; Tealium objects first merge
 * the current app-state parameters into their map. The nested category helpers that log to
 * Firebase or CleverTap skip that queue and send at once on the caller's thread. All paths share
 * the lazily built singleton, whose context is set by initialize, so initialize must run before
 * any call that needs the context.
 */
package com.selravik.kompis.base.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.CookieManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.CleverTapManager;
import com.selravik.kompis.base.model.stores.StoreRef;
import com.selravik.kompis.base.user.model.User;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.base.util.BluetoothUtil;
import com.selravik.kompis.base.util.LocationUtil;
import com.tealium.internal.listeners.WebViewCreatedListener;
import com.tealium.library.Tealium;
import com.tealium.lifecycle.LifeCycle;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import timber.log.Timber;

/**
 * Main analytics class. To use it, simply open the desired category subclass
 * and track the event corresponding to a method in that class.
 *<p>
 * The list of parameters used in tracking is given below, organised in two parts:<br>
 * <p>
 * General parameters:
 * <ul>
 *    <li>{@link GeneralParameter.Key#PAGE_NAME page_name}<br>All pages tracked</li>
 *    <li>{@link GeneralParameter.Key#PAGE_EVENT page_event}<br>Functional parameter (non-view event)</li>
 * </ul>
 * <p>
 * App specific parameters (pass to {@link Tealium Tealium} only)
 * <ul>
 *    <li>{@link AppStateParameter.Key#VISIT_COUNTRY visit_country}</li>
 *    <li>{@link AppStateParameter.Key#VISIT_LANGUAGE visit_language}</li>
 *    <li>{@link AppStateParameter.Key#CURRENCY_CODE currency_code}</li>
 *    <li>{@link AppStateParameter.Key#VISIT_WIFI visit_wifi}</li>
 *    <li>{@link AppStateParameter.Key#LOCATION_SERVICE_SETTING location_tracking}</li>
 *    <li>{@link AppStateParameter.Key#BLUETOOTH_SETTING bluetooth}</li>
 *    <li>{@link AppStateParameter.Key#VISITOR_TYPE visitor_type}</li>
 *    <li>{@link AppStateParameter.Key#VISIT_IN_STORE visit_in_store}</li>
 * </ul>
 *
 *
 */
@SuppressWarnings({"UtilityClass", "JavaDoc"})
public final class Analytics {

    // Name given to the single worker thread that runs every queued TrackObject, so its work can
    // be told apart in thread dumps and logs.
    public static final String ANALYTICS_THREAD_NAME = "AnalyticsThread";

    // Key under which LoadTealiumConfig creates the Tealium and LifeCycle instances and under
    // which getTealiumInstance looks them up. Both sides must use the same key, or every queued
    // Tealium send finds no instance and is skipped.
    private static final String TEALIUM_INSTANCE_KEY = "INSTANCE";

    // Default-preferences key that holds the persisted customer id, so the id survives process
    // restarts while the session id does not.
    private static final String ESALES_CUSTOMER_KEY = "ESALES_CUSTOMER_KEY";

    // Random UUID made once in the constructor. Because the instance is a process-wide singleton,
    // a new value appears with each app process and stays fixed until the process dies.
    @SuppressWarnings("FieldCanBeLocal")
    private final String mESalesSessionKey;

    // In-memory copy of the persisted customer id, so that only the first getAnalyticsCustomerId
    // call reads preferences; null means not loaded yet.
    private String mESalesCustomerKeyCache;

    // Application context set by initialize; it stays null until then, and every helper that
    // fetches FirebaseAnalytics, preferences or app-state parameters reads it.
    private Context mContext;

    private static final String DEBUG_DIVIDER = "***************************************";

    // Fan-in point for all queued tracking work. A PublishSubject does not replay, so only
    // subscribers present at post time see an object; the constructor subscribes before any post
    // can happen.
    private final PublishSubject<TrackObject> mPublishAnalytics = PublishSubject.create();

    // Runs once, on the first getInstance call through LazyHolder. It makes the session id, starts
    // the worker thread and wires the subject to it, so no separate setup call is needed for
    // queuing to work.
    private Analytics(){
        mESalesSessionKey = UUID.randomUUID().toString();


        // A single-thread scheduler runs tasks one at a time in submission order, so Tealium and
        // Firebase sends leave in the order they were posted and never run at the same time.
        Scheduler scheduler =
                RxJavaPlugins.createSingleScheduler(r -> new Thread(r, ANALYTICS_THREAD_NAME));

        // The scheduler is started before observeOn uses it, so work posted right after
        // construction already has a running thread to go to.
        scheduler.start();

        // Anonymous subclass that overrides only onNext. The other callbacks keep the adapter's
        // behaviour: onSubscribe and onComplete do nothing, and onError logs.
        AnalyticsObservableAdapter analyticsObservableAdapter = new AnalyticsObservableAdapter() {
            @Override
            public void onNext(TrackObject trackObject) {
                // Runs on the analytics thread, so each track call, including the Tealium
                // parameter merge, happens off the caller's thread.
                trackObject.track();
            }
        };

        // observeOn moves delivery from whatever thread called post onto the single scheduler; the
        // subscription is kept for the life of the singleton.
        mPublishAnalytics
                .observeOn(scheduler)
                .subscribe(analyticsObservableAdapter);
    }

    // Hands the object to the subject on the caller's thread; the static wrappers that call this
    // are synchronized on the class, so two producers never call onNext at the same time, as the
    // Rx Observer contract requires.
    private void post(TrackObject object) {
        mPublishAnalytics.onNext(object);
    }


    // The holder class is loaded only on first use, and JVM class initialization makes sure the
    // instance is built exactly once, even when several threads call this at the same moment.
    public static Analytics getInstance() {
        return LazyHolder.INSTANCE;
    }

    // Returns a customer id that stays the same across restarts. On the first call it reads the
    // stored value, or a new random UUID when none exists, and writes that UUID only when the key
    // is missing. It needs initialize to have set mContext first.
    public String getAnalyticsCustomerId() {
        if(mESalesCustomerKeyCache == null) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext.getApplicationContext());

            // The fallback UUID is built on every uncached call even when a stored value exists;
            // it is simply discarded when getString finds the key.
            String customerId = sharedPreferences.getString(ESALES_CUSTOMER_KEY, UUID.randomUUID().toString());

            // contains is checked after reading so an existing id is never overwritten; apply
            // writes in the background, while the cache keeps later calls consistent at once.
            if(!sharedPreferences.contains(ESALES_CUSTOMER_KEY)) {
                sharedPreferences.edit().putString(ESALES_CUSTOMER_KEY, customerId).apply();
            }

            mESalesCustomerKeyCache = customerId;
        }

        return mESalesCustomerKeyCache;
    }


    /**
     * When a new view is opened, call this method to track its name.
     * Tracking is done to Tealium engine.
     * @param context the {@link android.content.Context context}
     * @param fragmentClass the fragment class to be tracked
     */
    public static void trackFragmentView(Activity context, Class fragmentClass) {

        // A null activity or class logs a warning and tracks nothing, so callers may pass either
        // without checking first.
        if (context != null && fragmentClass != null) {

            // The simple name becomes the page name as is, e.g. a class named HomeFragment is
            // tracked as "HomeFragment"; an anonymous class has an empty simple name.
            String className = fragmentClass.getSimpleName();
            Timber.d("Track view: %s", className);

            // Generate the parameters to track
            Map<String, String> parameters = getAppStateParameters(context);
            // The page name is added on top of app-state values read on the caller's thread; when
            // the object is sent, getParameters merges a fresh app-state map that overwrites the
            // shared keys but leaves page_name alone.
            parameters.put(GeneralParameter.Key.PAGE_NAME, className);

            // Track the view using all underlying trackers
            Analytics.tealiumTrackView(parameters);

        } else {
            // Only logged; no event reaches any tracker in this branch.
            Timber.w("Tracking view failed.");
        }
    }

    /* Tracks a shown notification to both Firebase and Tealium. */
    public static void trackNotificationShow(String notificationName, String notificationEvent) {

        // firebase
        Bundle bundle = new Bundle();
        // The Firebase side carries only the notification name, under notification_id, and is
        // logged at once on the caller's thread rather than through the queue.
        bundle.putString(Notification.NOTIFICATION_ID_PARAMETER, notificationName);
        // Notification.NOTIFICATION_EVENT is used here as the Firebase event name, while below the
        // same string is a Tealium parameter key.
        FirebaseAnalytics.getInstance(Analytics.getInstance().getContext()).logEvent(Notification.NOTIFICATION_EVENT, bundle);

        // Generate the parameters to track
        Map<String, String> parameters = new HashMap<>();
        // Tealium gets both the event kind and the name; app-state parameters are added later, on
        // the analytics thread.
        parameters.put(Notification.NOTIFICATION_EVENT, notificationEvent);
        parameters.put(Notification.NOTIFICATION_NAME, notificationName);

        // Queued, so it is sent after any Tealium work posted earlier, even though the Firebase
        // log above has already gone out.
        Analytics.tealiumTrackEvent(parameters);
    }

    // Same Tealium payload as trackNotificationShow, but nothing is logged to Firebase for an
    // open.
    public static void trackNotificationOpen(String notificationName, String notificationEvent) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put(Notification.NOTIFICATION_EVENT, notificationEvent);
        parameters.put(Notification.NOTIFICATION_NAME, notificationName);

        Analytics.tealiumTrackEvent(parameters);
    }

    // Package-private entry for page views. Like the two wrappers below, it is synchronized on the
    // class so that posts into the subject stay serialized.
    static synchronized void tealiumTrackView(Map<String, String> parameters){
        Analytics.getInstance().post(new TealiumTrackView(parameters));
    }

    // Queued Firebase event: the bundle is kept by reference and logged on the analytics thread,
    // so the caller should not change it after this call.
    public static synchronized void firebaseTrack(String eventKey, Bundle values){
        Analytics.getInstance().post(new FirebaseTrackEvent(eventKey, values));
    }

    // The map is kept without a copy and app-state keys are written into it later on the analytics
    // thread, so callers must not reuse or read it after posting.
    public static synchronized void tealiumTrackEvent(Map<String, String> values){
        Analytics.getInstance().post(new TealiumTrackEvent(values));
    }


    /**
     * Generates a map with all the property names and values that represent the state of the app
     * that should be tracked as parameters in each event.
     *
     * @param context the {@link android.content.Context context}
     * @return a map of parameter name-value pairs, to be sent as parameters during back end tracking
     */
    static private Map<String, String> getAppStateParameters(Context context) {

        // Builds a fresh map on each call from the current config, connectivity, sensors, user and
        // favourite store, so values show the state at call time. It needs a non-null context for
        // the location and Bluetooth checks.
        AppConfigManager appConfigManager = AppConfigManager.getInstance();

        // A new HashMap each time, so callers may add their own keys to the result without
        // touching other events.
        Map<String, String> parameters = new HashMap<>();

        // Create list of parameters (full list, not all parameters might always be used)
        parameters.put(AppStateParameter.Key.VISIT_COUNTRY, appConfigManager.getRetailCode());
        // Country and language are put without null checks; a null from the config manager is kept
        // as a null value in the map.
        parameters.put(AppStateParameter.Key.VISIT_LANGUAGE, appConfigManager.getLanguageCode());

        // The currency code is added only when present and upper-cased with a fixed locale, so
        // e.g. "sek" becomes "SEK" whatever the device locale; when it is null the key is left
        // out.
        if (appConfigManager.getCurrency().getCode() != null)
            parameters.put(AppStateParameter.Key.CURRENCY_CODE, appConfigManager.getCurrency().getCode().toUpperCase(Locale.US));

        // Add all context specific parameters to the List object
        parameters.put(AppStateParameter.Key.VISIT_WIFI, LocationUtil.isConnectedToIkeaWifi(context) ?
                AppStateParameter.Value.VISIT_WIFI_USED : AppStateParameter.Value.VISIT_WIFI_NOT_USED);
        // Each device setting becomes one of two fixed strings, so the backend always gets
        // "enabled"/"disabled" or "used"/"not used", never a boolean.
        parameters.put(AppStateParameter.Key.LOCATION_SERVICE_SETTING, LocationUtil.isLocationEnabled(context) ?
                AppStateParameter.Value.ENABLED : AppStateParameter.Value.DISABLED);
        // Read live on each call, so toggling Bluetooth between two events changes this value for
        // the later one.
        parameters.put(AppStateParameter.Key.BLUETOOTH_SETTING, BluetoothUtil.isBluetoothEnabled(context) ?
                AppStateParameter.Value.ENABLED : AppStateParameter.Value.DISABLED);

        // User type
        User user = UserService.getInstance().getUser();
        // Visitor type is picked in priority order: a family card or family account wins even when
        // the user is also logged in; otherwise logged in gives private, else anonymous.
        String userType;
        if (user.isFamilyCardRegistered() || user.isFamilyAccount()) {
            userType = AppStateParameter.Value.VISITOR_TYPE_FAMILY;
        } else if (user.isLoggedIn()) {
            userType = AppStateParameter.Value.VISITOR_TYPE_PRIVATE;
        } else {
            userType = AppStateParameter.Value.VISITOR_TYPE_ANONYMOUS;
        }
        parameters.put(AppStateParameter.Key.VISITOR_TYPE, userType);

        // Visit in store

        StoreRef favStore = appConfigManager.getFavStore();

        // Defaults to "none" so the key is always present, even with no favourite store set.
        String visitInStore = AppStateParameter.Value.NONE;

        // The store number is reported only when a favourite store exists and the location check
        // places the device in that store; being in some other store still reports "none".
        if(favStore != null && LocationUtil.isInStore(context, favStore)) {
            visitInStore = favStore.getStoreNo();
        }

        parameters.put(AppStateParameter.Key.VISIT_IN_STORE, visitInStore);

        // Always holds the country, language, wifi, location, Bluetooth, visitor type and in-store
        // keys; currency appears only when a code was found.
        return parameters;
    }

    /**
     * Configures Tealium, the tracker used for analytics.
     *
     * @param application the {@link android.app.Application application}
     */
    public void initialize(Application application) {

        // The application context is stored rather than the Application, and must be set before
        // any helper that fetches FirebaseAnalytics or preferences runs.
        mContext = application.getApplicationContext();

        // Determines the environment for Tealium Dispatch Service
        boolean isDebug = false;
        // With both flags false, getEnvironment takes its last branch and selects the prod
        // environment.
        boolean isJenkinsBuild = false;

        // Load the config for Tealium.
        new LoadTealiumConfig(isDebug, isJenkinsBuild).execute(application);
    }


    // Looks up the instance by the shared key on each call instead of caching it, so sends posted
    // after setup finishes see it, and the track methods check it for null first.
    private Tealium getTealiumInstance(){
        return Tealium.getInstance(TEALIUM_INSTANCE_KEY);
    }

    // Resolved on each send from the stored context, so it relies on initialize having run before
    // the object is sent.
    private FirebaseAnalytics getFirebaseAnalytics(){
        return FirebaseAnalytics.getInstance(getContext());
    }

    // Gives the nested static classes access to the context held by the singleton.
    private Context getContext() {
        return mContext;
    }

    // Exposes the raw subject. Extra subscribers receive each TrackObject on the thread that
    // posted it, not on the analytics thread, and calling getParameters on a Tealium object merges
    // app-state keys into its map again.
    public Observable<TrackObject> getAnalyticsObservable() {
        return mPublishAnalytics;
    }

    // Returns the per-process UUID made in the constructor; unlike the customer id it is never
    // stored.
    public String getAnalyticsSessionId() {
        return mESalesSessionKey;
    }

    /**
     * Class to asynchronously set up the Tealium instance.
     */
    private static class LoadTealiumConfig extends AsyncTask<Application, Void, Void> {

        /**
         * Account and profile identifiers passed to Tealium.Config.create together with the chosen
         * environment.
         */
        private static final String ACCOUNT_NAME = "ikea";
        @SuppressWarnings("SpellCheckingInspection")
        private static final String PROFILE_NAME = "global-kompis-app-android";

        /**
         * Environment names given to the Tealium config; getEnvironment returns exactly one of
         * these three.
         */
        private static final String PROD_ENVIRONMENT = "prod";
        private static final String QA_ENVIRONMENT = "qa";
        private static final String DEV_ENVIRONMENT = "dev";


        /**
         * Both flags are fixed at construction and read only in doInBackground when the
         * environment is chosen.
         */
        private final boolean mIsDebug;
        private final boolean mIsJenkinsBuild;

        LoadTealiumConfig(boolean isDebug, boolean isJenkinsBuild) {
            mIsDebug = isDebug;
            mIsJenkinsBuild = isJenkinsBuild;
        }

        /**
         * Runs on an AsyncTask worker thread. Until it finishes no Tealium instance exists under
         * the shared key, so queued Tealium sends are skipped during that window. It expects
         * execute to be given at least one Application.
         */
        @Override
        protected Void doInBackground(Application... applications) {

            // We must use the static method Tealium.Config.create() to create a Tealium.Config instance

            Tealium.Config config = Tealium.Config.create(
                    applications[0],
                    ACCOUNT_NAME,
                    PROFILE_NAME,
                    getEnvironment(mIsDebug, mIsJenkinsBuild));

            // Every WebView Tealium reports as created is set to accept third-party cookies
            // through the platform CookieManager.
            config.getEventListeners().add((WebViewCreatedListener)
                    webView -> CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true));

            // We must pass our Tealium Application/Tealium.Config into LifeCycle.setupInstance() and Tealium.createInstance()
            LifeCycle.setupInstance(TEALIUM_INSTANCE_KEY, config, true);
            // The instance becomes visible to getTealiumInstance only from this point on;
            // LifeCycle is set up on the same key and config just before.
            Tealium.createInstance(TEALIUM_INSTANCE_KEY, config);

            // Void result; nothing is handed to onPostExecute, and a failure here would end the
            // task without creating an instance.
            return null;
        }

        /**
         * Debug with the second flag set gives QA, debug without it gives dev, and any non-debug
         * build gives prod whatever the second flag is; e.g. (false, true) returns prod.
         */
        private String getEnvironment(boolean isDebug, boolean isJenkinsBuild) {

            if( isDebug ){
                if( isJenkinsBuild ){
                    return QA_ENVIRONMENT;
                }
                else {
                    return DEV_ENVIRONMENT;
                }
            }

            return PROD_ENVIRONMENT;
        }

    }

    // Holder for lazy, thread-safe creation of the singleton: INSTANCE is built when this class is
    // first loaded, which happens inside getInstance.
    private static class LazyHolder {
        private static final Analytics INSTANCE = new Analytics();
    }

    // Observer with empty callbacks, so the constructor overrides only onNext; errors that reach
    // it are logged.
    private static class AnalyticsObservableAdapter implements Observer<TrackObject>{


        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(TrackObject trackObject) {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e);
        }

        @Override
        public void onComplete() {

        }
    }



    // Unit of queued work: track sends the object to its tracker on the analytics thread, and the
    // other two methods expose what is sent. T is the payload type, a String map for Tealium and a
    // Bundle for Firebase.
    @SuppressWarnings("unchecked")
    public interface TrackObject<T> {
        void track();

       /**
        * Firebase objects return their event name; the Tealium objects return null, since their
        * event is described only by the parameter map.
        */
       String getEventKey();

       /**
        * For Tealium objects this call also merges the app-state parameters, so each call changes
        * the stored map.
        */
       T getParameters();

    }

    // Key and value strings shared by page views and function events; only PAGE_NAME is public.
    public static class GeneralParameter{

        public static class Key {
            public static final String PAGE_NAME = "page_name";
            static final String PAGE_EVENT = "page_event";
        }


        /**
         * PAGE_EVENT values are built by joining these parts, e.g. "function" + ">" + "pip" + ">"
         * + "rating" gives "function>pip>rating".
         */
        static class Value {
            static final String FUNCTION = "function";
            static final String GREATER_THAN_SYMBOL = ">";
        }
    }

    /**
     * App specific parameters that represent the app state when a request is sent to Tealium
     * service. All parameters are reported on all events. This is considered to be the bare minimum
     * of information to be saved and reported to back end.
     * <p>Therefore, each of these parameters is expected to be included in every single event
     * report, which makes them stand out from the other parameters.
     */
    private static class AppStateParameter {

        /**
         * The eight app-state keys in a fixed read-only list; they are the keys
         * getAppStateParameters fills, with currency left out when no code exists.
         */
        private static final List<String> COMMON_PARAMETER_LIST = Collections.unmodifiableList(
                Arrays.asList(Key.VISIT_COUNTRY, Key.VISIT_LANGUAGE, Key.VISIT_WIFI,
                        Key.CURRENCY_CODE, Key.VISITOR_TYPE, Key.BLUETOOTH_SETTING,
                        Key.LOCATION_SERVICE_SETTING, Key.VISIT_IN_STORE));


        static class Key {

            static final String VISIT_COUNTRY = "visit_country";

            static final String VISIT_LANGUAGE = "visit_language";

            static final String CURRENCY_CODE = "currency_code";

            /** Determines if the Wi-FI is used when opening the app. */
            static final String VISIT_WIFI = "visit_wifi";

            /**
             * The Java name speaks of a service setting, but the key sent is "location_tracking".
             */
            static final String LOCATION_SERVICE_SETTING = "location_tracking";


            static final String BLUETOOTH_SETTING = "bluetooth";

            static final String VISITOR_TYPE = "visitor_type";

            static final String VISIT_IN_STORE = "visit_in_store";
        }

        /**
         * Fixed strings written for the app-state keys, so the backend sees a small set of known
         * values.
         */
        static class Value {
            static final String DISABLED = "disabled";
            static final String ENABLED = "enabled";
            static final String VISIT_WIFI_USED = "used";
            static final String VISIT_WIFI_NOT_USED = "not used";
            static final String VISITOR_TYPE_FAMILY = "family";
            static final String VISITOR_TYPE_PRIVATE = "private";
            static final String VISITOR_TYPE_ANONYMOUS = "anonymous";
            static final String NONE = "none";
        }
    }

    // Base for the two Tealium work items. It holds the caller's map and, when asked for
    // parameters, adds the current app state to it; subclasses choose between a view and an event
    // send.
    public abstract static class TealiumTrackObject implements TrackObject<Map<String, String>> {

        /**
         * The caller's map itself, not a copy; it is changed in place by getParameters.
         */
        private final Map<String, String> mParameters;


        TealiumTrackObject(Map<String, String> parameters){
            mParameters = parameters;
        }

        /**
         * putAll overwrites any key the caller also set, so app-state values always win, e.g. a
         * caller-supplied visit_wifi is replaced by the live reading. Calling it twice merges
         * twice, each time with fresh readings.
         */
        @Override
        public Map<String, String> getParameters(){
            // Add current app state parameters (like Wifi, currency etc)
            Map<String, String> appStateParameters = getAppStateParameters(Analytics.getInstance().getContext());

            // Runs on the analytics thread when called from track, so app-state values are those
            // at send time, not at post time.
            mParameters.putAll(appStateParameters);

            printParameters(mParameters);

            return mParameters;
        }

        @Override
        public String getEventKey() {
            return null;
        }

        private static void printParameters(Map<String, String> parameters) {
        }




    }

    // Queued page view; track sends the merged map as a Tealium view.
    private static class TealiumTrackView extends TealiumTrackObject {

        TealiumTrackView(Map<String, String> parameters) {
            super(parameters);
        }

        @Override
        public void track() {
            // When setup has not yet created the instance, this view is dropped, not retried.
            if (Analytics.getInstance().getTealiumInstance() != null) {
                Analytics.getInstance().getTealiumInstance().trackView(null, getParameters());
            }
        }
    }

    // Queued event; identical to the view item except it calls trackEvent.
    private static class TealiumTrackEvent extends TealiumTrackObject {

        TealiumTrackEvent(Map<String, String> parameters) {
            super(parameters);
        }

        @Override
        public void track() {
            // Same null check as the view: events posted before Tealium setup completes are lost.
            if (Analytics.getInstance().getTealiumInstance() != null) {
                Analytics.getInstance().getTealiumInstance().trackEvent(null, getParameters());
            }
        }
    }

    // Queued Firebase event holding the event name and the caller's bundle, logged as is with no
    // app-state parameters added.
    private static class FirebaseTrackEvent implements TrackObject<Bundle>{

        private final String mCategoryKey;

        private final Bundle mValuesBundle;

        FirebaseTrackEvent(String categoryKey, Bundle values){
            mCategoryKey = categoryKey;
            mValuesBundle = values;
        }

        @Override
        public void track() {
            // Runs on the analytics thread and needs the context set by initialize, since
            // getFirebaseAnalytics builds from it.
            Analytics.getInstance().getFirebaseAnalytics().logEvent(mCategoryKey, mValuesBundle);
        }

        @Override
        public String getEventKey() {
            return mCategoryKey;
        }

        @Override
        public Bundle getParameters() {
            return mValuesBundle;
        }
    }



    // Page-name strings; PRODUCT_INFORMATION_PAGE is used inside the ratings page_event value.
    public static final class Views {
        static final String PRODUCT_INFORMATION_PAGE = "pip";
        public static final String HOME_FRAGMENT = "home page";
    }

    // Strings used by trackNotificationShow and trackNotificationOpen; NOTIFICATION_EVENT serves
    // as both a Firebase event name and a Tealium key.
    public static final class Notification {
        static final String NOTIFICATION_ID_PARAMETER = "notification_id";
        public static final String NOTIFICATION_EVENT = "notification_event";
        public static final String NOTIFICATION_NAME = "notification_name";
    }


    // Typed notification tracking: the enum constant, lower-cased, becomes the event value, sent
    // to Tealium only.
    public static final class Notifications {

        private static final String NOTIFICATION_EVENT_KEY = "notification_event";
        private static final String NOTIFICATION_NAME_KEY = "notification_name";


        /**
         * The debug log names the second argument productNo, but it is sent under
         * notification_name.
         */
        public static void trackNotificationEvent(NotificationEvent notificationEventType, String notificationName) {
            Timber.d("NotificationEvent: type=%s, productNo=%s", notificationEventType, notificationName);

            // Generate the parameters to track
            Map<String, String> parameters = new HashMap<>();
            // The enum name is lower-cased with a fixed locale, e.g. RECEIVE_INSTOCK becomes
            // "receive_instock"; a null type throws before anything is queued.
            parameters.put(NOTIFICATION_EVENT_KEY, notificationEventType.name().toLowerCase(Locale.US));
            parameters.put(NOTIFICATION_NAME_KEY, notificationName);

            Analytics.tealiumTrackEvent(parameters);


        }

        public enum NotificationEvent {
            RECEIVE_INSTOCK,
            OPEN_INSTOCK
        }
    }

    // Queues a Tealium event whose single key carries the product number; app-state keys are added
    // when it is sent.
    public static final class ShoppingList{
        private static final String STOCK_NOTIFICATION_KEY = "stock_notification";

        public static void trackStockNotification(String productNo) {
            // Generate the parameters to track
            Map<String, String> parameters = new HashMap<>();
            parameters.put(STOCK_NOTIFICATION_KEY, productNo);
            Analytics.tealiumTrackEvent(parameters);
        }
    }

    // Firebase-only sync failure reporting, logged at once on the caller's thread under one fixed
    // event name.
    public static final class ShoppingListSyncFailures{
        private static final String SHOPPING_LIST_SYNC_FAILURE_EVENT = "shopping_list_sync_failure";
        private static final String SHOPPING_LIST_EVENT_SYNC_CODE = "sync_status_code";
        private static final String SHOPPING_LIST_EVENT_SYNC_EVENT = "sync_event";
        private static final String SHOPPING_LIST_EVENT_SYNC_MESSAGE = "sync_message";

        /**
         * Convenience form without a message; the null message means the message key is left out.
         */
        public static void trackShoppingListSyncFailure(int syncCode, String syncEvent){
            trackShoppingListSyncFailure(syncCode, syncEvent, null);
        }

        /**
         * The status code is stored as an int, so Firebase sees a number rather than a string.
         */
        public static void trackShoppingListSyncFailure(int syncCode, String syncEvent, String syncMessage){
            Bundle bundle = new Bundle();
            bundle.putInt(SHOPPING_LIST_EVENT_SYNC_CODE, syncCode);
            bundle.putString(SHOPPING_LIST_EVENT_SYNC_EVENT, syncEvent);
            // Null and empty messages are both left out, so the bundle has either two or three
            // entries.
            if(!TextUtils.isEmpty(syncMessage)) {
                bundle.putString(SHOPPING_LIST_EVENT_SYNC_MESSAGE, syncMessage);
            }
            FirebaseAnalytics.getInstance(Analytics.getInstance().getContext()).logEvent(SHOPPING_LIST_SYNC_FAILURE_EVENT, bundle);

        }
    }

    // The nested trackSSEvent helpers in this and the following classes all use one pattern: the
    // event name is also the single bundle key and the action is its value. E.g.
    // ("profile_clicked", "open") logs event profile_clicked with profile_clicked=open, sent
    // straight away, not queued.
    public static final class ProfileEvents{
        public static final String PROFILE_CLICKED = "profile_clicked";

        public static void trackSSEvent(String event, String action) {
            Bundle bundle = new Bundle();
            bundle.putString(event, action);
            FirebaseAnalytics.getInstance(Analytics.getInstance().getContext()).logEvent(event, bundle);
        }
    }

    // Self-serve entries: the constants name the place the user started from, menu or banner, and
    // are passed as the event argument.
    public static final class SelfServe{
        public static final String SS_CLICKED_FROM_MENU_EVENT_KEY = "selfserve_clicked_from_menu";
        public static final String SS_CLICKED_FROM_BANNER_KEY = "selfserve_clicked_from_banner";

        public static void trackSSEvent(String event, String action) {
            Bundle bundle = new Bundle();
            bundle.putString(event, action);
            FirebaseAnalytics.getInstance(Analytics.getInstance().getContext()).logEvent(event, bundle);
        }
    }

    // Order tracking entry point; same direct Firebase pattern, with the menu constant as the
    // event name.
    public static final class TrackOrder{
        public static final String TO_CLICKED_FROM_MENU_EVENT_KEY = "trackorder_clicked_from_menu";

        public static void trackOrderEvent(String event, String action) {
            Bundle bundle = new Bundle();
            bundle.putString(event, action);
            FirebaseAnalytics.getInstance(Analytics.getInstance().getContext()).logEvent(event, bundle);
        }
    }

    // Same direct pattern for a single click constant; the event name is whatever the caller
    // passes, not fixed to SFM_CLICKED.
    public static final class SFMEvents{
        public static final String SFM_CLICKED = "sfm_clicked";

        public static void trackSSEvent(String event, String action) {
            Bundle bundle = new Bundle();
            bundle.putString(event, action);
            FirebaseAnalytics.getInstance(Analytics.getInstance().getContext()).logEvent(event, bundle);
        }
    }

    // Visit and click constants for the address screen, each logged as its own Firebase event.
    public static final class AddressEvents{
        public static final String ADDRESS_VISITED = "address_visited";
        public static final String ADDRESS_CLICKED = "address_clicked";

        public static void trackSSEvent(String event, String action) {
            Bundle bundle = new Bundle();
            bundle.putString(event, action);
            FirebaseAnalytics.getInstance(Analytics.getInstance().getContext()).logEvent(event, bundle);
        }
    }

    // Visit and click constants for previous orders; both use the direct, unqueued Firebase path.
    public static final class PreviousOrderEvents{
        public static final String PREVIOUS_ORDER_VISITED = "previous_orders_visited";
        public static final String PREVIOUS_ORDER_CLICKED = "previous_orders_clicked";

        public static void trackSSEvent(String event, String action) {
            Bundle bundle = new Bundle();
            bundle.putString(event, action);
            FirebaseAnalytics.getInstance(Analytics.getInstance().getContext()).logEvent(event, bundle);
        }
    }

    // Menu and banner entry points for this contact channel, logged to Firebase through the same
    // direct pattern.
    public static final class Whatsapp {
        public static final String WHATSAPP_CLICKED_FROM_MENU_EVENT_KEY = "whatsapp_clicked_from_menu";
        public static final String WHATSAPP_CLICKED_FROM_BANNER_KEY = "whatsapp_clicked_from_banner";

        public static void trackSSEvent(String event, String action) {
            Bundle bundle = new Bundle();
            bundle.putString(event, action);
            FirebaseAnalytics.getInstance(Analytics.getInstance().getContext()).logEvent(event, bundle);
        }
    }

    // Firebase click tracking for visual search; the Tealium visual search events are in the
    // separate VisualSearch class below.
    public static final class VisualSearchEvents {
        public static final String VISUAL_SEARCH_CLICKED = "visual_search_clicked";

        public static void trackSSEvent(String event, String action) {
            Bundle bundle = new Bundle();
            bundle.putString(event, action);
            FirebaseAnalytics.getInstance(Analytics.getInstance().getContext()).logEvent(event, bundle);
        }
    }

    // Menu, banner and add-to-cart constants, each logged to Firebase as its own event with the
    // action as its one value.
    public static final class VirtualStore {
        public static final String VS_CLICKED_FROM_MENU_EVENT_KEY = "vs_clicked_from_menu";
        public static final String VS_CLICKED_FROM_BANNER_KEY = "vs_clicked_from_banner";
        public static final String VS_CART_EVENT_KEY = "add_to_cart_from_vs";

        public static void trackVSEvent(String event, String action) {
            Bundle bundle = new Bundle();
            bundle.putString(event, action);
            FirebaseAnalytics.getInstance(Analytics.getInstance().getContext()).logEvent(event, bundle);
        }
    }

    // Each constant names where a voice call was started: menu, notification, banner, in-app
    // message, deep link or carousel. All go through the same direct Firebase helper.
    public static final class TwilioVoiceCall {
        public static final String TWILIO_VOICE_CALL_INITIATED_FROM_MENU_EVENT_KEY = "voiceable_menu_clicked";
        public static final String TWILIO_VOICE_CALL_INITIATED_FROM_NOTIFICATION = "voiceable_notification_clicked";
        public static final String TWILIO_VOICE_CALL_INITIATED_FROM_BANNER_KEY = "voiceable_banners_clicked";
        public static final String TWILIO_VOICE_CALL_INITIATED_FROM_CLEVERTAP_IN_APP_NOTIFICATION = "voiceable_clevertap_in_app_notification_clicked";
        public static final String TWILIO_VOICE_CALL_INITIATED_FROM_CLEVERTAP_DEEPLINK_URL = "voiceable_clevertap_deeplink_url_clicked";
        public static final String TWILIO_VOICE_CALL_INITIATED_FROM_CAROUSEL = "voiceable_carousel_clicked";

        public static void trackSSEvent(String event, String action) {
            Bundle bundle = new Bundle();
            bundle.putString(event, action);
            FirebaseAnalytics.getInstance(Analytics.getInstance().getContext()).logEvent(event, bundle);
        }
    }

    // Menu and banner entry constants, logged straight to Firebase with the action as the only
    // value.
    public static final class GiftWallet {
        public static final String GW_CLICKED_FROM_MENU_EVENT_KEY = "giftwallet_clicked_from_menu";
        public static final String GW_CLICKED_FROM_BANNER_KEY = "giftwallet_clicked_from_banner";

        public static void trackGWEvent(String event, String action) {
            Bundle bundle = new Bundle();
            bundle.putString(event, action);
            FirebaseAnalytics.getInstance(Analytics.getInstance().getContext()).logEvent(event, bundle);
        }
    }

    // Same pattern as GiftWallet, with its own event names.
    public static final class GiftCard {
        public static final String GC_CLICKED_FROM_MENU_EVENT_KEY = "giftcard_clicked_from_menu";
        public static final String GC_CLICKED_FROM_BANNER_KEY = "giftcard_clicked_from_banner";

        public static void trackGCEvent(String event, String action) {
            Bundle bundle = new Bundle();
            bundle.putString(event, action);
            FirebaseAnalytics.getInstance(Analytics.getInstance().getContext()).logEvent(event, bundle);
        }
    }

    // Ratings start tracking: builds a Tealium event from the app-state map plus a page_event
    // path.
    public static final class RatingsAndReviews{

        private static final String RATINGS_VALUE = "rating";

        public static void trackRatingsAndReviewsStart() {
            Timber.d("RatingsAndReviews start tracked");
            // Generate the parameters to track
            Map<String, String> parameters = Analytics.getAppStateParameters(Analytics.getInstance().mContext);
            // Gives page_event the value "function>pip>rating"; app-state keys are read here and
            // again when the event is sent, where the later reading overwrites them.
            parameters.put(GeneralParameter.Key.PAGE_EVENT, GeneralParameter.Value.FUNCTION + GeneralParameter.Value.GREATER_THAN_SYMBOL + Analytics.Views.PRODUCT_INFORMATION_PAGE + GeneralParameter.Value.GREATER_THAN_SYMBOL + RATINGS_VALUE);
            Analytics.tealiumTrackEvent(parameters);

        }
    }

    // Tealium events for visual search results and clicks on them.
    public static final class VisualSearch {

        private static final String SEARCH_POSITION = "search_position";
        private static final String SEARCH_NAVIGATION = "search_event";
        private static final String NAVIGATION = "navigation";
        private static final String CLICKED_PRODUCT = "clicked_product";
        private static final String TOP_VISUAL = "top_visual";

        /**
         * The caller's string is sent as is under one key; it is not split or validated here.
         */
        public static void trackTopProducts(String productImages) {

            Map<String, String> parameters = new HashMap<>();
            parameters.put(TOP_VISUAL, productImages);
            Analytics.tealiumTrackEvent(parameters);

        }

        /**
         * The position is sent as decimal text, e.g. 3 becomes "3", next to the fixed navigation
         * marker and the clicked item number.
         */
        public static void trackSearchPositionClick( int position, String itemNo) {
            HashMap<String, String> parameters = new HashMap<>();
            parameters.put(SEARCH_POSITION, Integer.toString(position));
            parameters.put(SEARCH_NAVIGATION, NAVIGATION);
            parameters.put(CLICKED_PRODUCT, itemNo);
            Analytics.tealiumTrackEvent(parameters);

        }
    }


    // Tealium event for how far an AR video was watched.
    public static final class Ar {

        private static final String PLAYBACK_VIDEO_ID = "ar_id";
        private static final String PLAYBACK_VIDEO_PERCENTAGE = "ar_viewed";


        public static void trackPlaybackStatus(String videoId, int percentage) {

            Map<String, String> parameters = new HashMap<>();
            parameters.put(PLAYBACK_VIDEO_ID, videoId);
            // The percentage is turned to text with no range check, so e.g. 75 is sent as "75" and
            // values above 100 or below 0 pass through unchanged.
            parameters.put(PLAYBACK_VIDEO_PERCENTAGE, String.valueOf(percentage));
            Analytics.tealiumTrackEvent(parameters);

        }
    }

    // Sets Firebase user properties and mirrors each one to Crashlytics as a custom key; the
    // Builder below builds the list.
    public static final class AnalyticsFirebase {

        /**
         * Applied in list order, so if a name appears twice the later pair is set last; runs on
         * the caller's thread.
         */
        public static void setUserProperties(List<Pair<String, String>> userProperties) {
            Context context = Analytics.getInstance().getContext();
            // Before initialize there is no context, so nothing is set on either tracker and the
            // call just logs.
            if (context == null) {
                Timber.d("Failed to set user properties.");
                return;
            }
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            for (Pair<String, String> property : userProperties) {
                String name = property.first;
                String value = property.second;
                firebaseAnalytics.setUserProperty(name, value);
                // Each property is also written to Crashlytics under the same name, so crash
                // reports carry the same market, store and language values.
                FirebaseCrashlytics.getInstance().setCustomKey(name, value);
            }
        }

        /**
         * Collects name/value pairs for setUserProperties; setters skip null or empty values and
         * can be chained.
         */
        public static final class Builder {
            private static final String MARKET_KEY = "market";
            private static final String STORE_KEY = "store";
            private static final String LANGUAGE_KEY = "language";

            private final ArrayList<Pair<String, String>> mUserPropertiesList = new ArrayList<>();

            /**
             * Calling a setter twice adds two pairs with the same name rather than replacing the
             * first.
             */
            public Builder setMarket(String market) {
                if (!TextUtils.isEmpty(market)) {
                    mUserPropertiesList.add(new Pair<>(MARKET_KEY, market));
                }
                return this;
            }

            public Builder setStore(String store) {
                if (!TextUtils.isEmpty(store)) {
                    mUserPropertiesList.add(new Pair<>(STORE_KEY, store));
                }
                return this;
            }

            public Builder setLanguage(String language) {
                if (!TextUtils.isEmpty(language)) {
                    mUserPropertiesList.add(new Pair<>(LANGUAGE_KEY, language));
                }
                return this;
            }

            /**
             * Returns the builder's own list, not a copy, so later setter calls on the same
             * builder also change a list already handed out.
             */
            public List<Pair<String, String>> build() {
                return mUserPropertiesList;
            }
        }
    }

    // Store navigation events sent to CleverTap and Firebase with the same optional properties.
    public static final class StoreNavigationEvents{

        /**
         * Values callers pass as source, naming where navigation was started.
         */
        public static final String SOURCE_NOTIFICATION = "notification";
        public static final String SOURCE_HOME = "home";
        public static final String SOURCE_MENU = "menu";
        public static final String SOURCE = "source";
        public static final String CATEGORY_ID = "category_id";
        public static final String REGION_ID = "region_id";
        public static final String BUILDING_ID = "building_id";

        /**
         * The event name is used as is for both trackers, and each property is added to the
         * CleverTap map and the bundle together, so the two always carry the same keys.
         */
        public static void trackStoreNavigationEvent(String eventName, String source, String categoryID, String regionID, String buildingID){
            Map<String, Object> eventProperties = new HashMap<>();

            Bundle bundle = new Bundle();
            // Source is only null-checked, so an empty or blank source is still sent, unlike the
            // three ids below.
            if (source != null) {
                eventProperties.put(SOURCE, source);
                bundle.putString(SOURCE, source);
            }
            // Ids are sent only when not blank after trimming, e.g. "  " is skipped while " 12 "
            // is sent untrimmed as " 12 ".
            if (categoryID != null && !categoryID.trim().isEmpty()) {
                eventProperties.put(CATEGORY_ID, categoryID);
                bundle.putString(CATEGORY_ID, categoryID);
            }
            if (regionID != null && !regionID.trim().isEmpty()) {
                eventProperties.put(REGION_ID, regionID);
                bundle.putString(REGION_ID, regionID);
            }
            if (buildingID != null && !buildingID.trim().isEmpty()) {
                eventProperties.put(BUILDING_ID, buildingID);
                bundle.putString(BUILDING_ID, buildingID);
            }
            // CleverTap gets the event before Firebase; both run at once on the caller's thread.
            CleverTapManager.getInstance().pushEvent(eventName, eventProperties);
            FirebaseAnalytics.getInstance(Analytics.getInstance().getContext()).logEvent(eventName, bundle);
        }
    }

    // AR event constants for entry points and in-session actions, each logged as its own Firebase
    // event with the action as its value.
    public static final class ARCamera {
        public static final String AR_CLICKED_FROM_MENU_EVENT_KEY = "ar_clicked_from_menu";
        public static final String AR_CLICKED_FROM_PIP_EVENT_KEY = "ar_clicked_from_pip";
        public static final String AR_CLICKED_FROM_BANNER_EVENT_KEY = "ar_clicked_from_banner";
        public static final String AR_CART_EVENT_KEY = "add_to_cart_from_ar";
        public static final String AR_WISHLIST_EVENT_KEY = "add_to_wishlist_from_ar";
        public static final String AR_REMOVE_PRODUCT_EVENT_KEY = "remove_product_from_ar";
        public static final String AR_REPLACE_PRODUCT_EVENT_KEY = "replace_product_from_ar";
        public static final String AR_BG_EVENT_KEY = "ar_in_background";

        public static void trackAREvent(String event, String action) {
            Bundle bundle = new Bundle();
            bundle.putString(event, action);
            FirebaseAnalytics.getInstance(Analytics.getInstance().getContext()).logEvent(event, bundle);
        }
    }

    // Click on the app inbox icon, logged straight to Firebase.
    public static final class NotificationIconEvents{
        public static final String APP_INBOX_CLICKED = "app_inbox_clicked";

        public static void trackSSEvent(String event, String action) {
            Bundle bundle = new Bundle();
            bundle.putString(event, action);
            FirebaseAnalytics.getInstance(Analytics.getInstance().getContext()).logEvent(event, bundle);
        }
    }

    // Click on the menu button, logged straight to Firebase.
    public static final class HamburgerEvents{
        public static final String HAMBURGER_CLICKED = "hamburger_clicked";

        public static void trackSSEvent(String event, String action) {
            Bundle bundle = new Bundle();
            bundle.putString(event, action);
            FirebaseAnalytics.getInstance(Analytics.getInstance().getContext()).logEvent(event, bundle);
        }
    }

    // Home-screen product slider click sent to both CleverTap and Firebase under one event name,
    // with the product id under item_id and the target screen.
    public static final class HomeScreenProductClick{
        public static final String HS_PRODUCT_CLICKED_EVENT_KEY = "item_id";
        public static final String TOSCREEN_KEY = "to_screen";
        public static final String HOMESCREEN_PRODUCT_CLICKED_KEY = "home_product_slider_product_clicked";

        /**
         * Arguments are put without null checks, so a null id or screen is passed on as a null
         * value to both trackers.
         */
        public static void trackHSProductevent(String product_id, String to_screen){
            Bundle bundle = new Bundle();
            bundle.putString(HS_PRODUCT_CLICKED_EVENT_KEY, product_id);
            bundle.putString(TOSCREEN_KEY, to_screen);

            Map<String, Object> eventProperties = new HashMap<>();
            eventProperties.put(HS_PRODUCT_CLICKED_EVENT_KEY, product_id);
            eventProperties.put(TOSCREEN_KEY, to_screen);

            CleverTapManager.pushEvent(HOMESCREEN_PRODUCT_CLICKED_KEY, eventProperties);
            FirebaseAnalytics.getInstance(Analytics.getInstance().getContext()).logEvent(HOMESCREEN_PRODUCT_CLICKED_KEY, bundle);
        }
    }
    
    // Countdown timer click: the action URL and target screen go to both trackers under one event
    // name.
    public static final class HomeScreenCountDownTimerClicked{
        public static final String ACTION_URL_KEY = "action_url";
        public static final String TOSCREEN_KEY = "to_screen";
        public static final String HS_COUNTDOWN_TIMER_CLICKED_KEY = "home_countdowntimer_clicked";

        public static void trackHSCountDownTimerEvent(String action_url, String to_screen){
            Bundle bundle = new Bundle();
            bundle.putString(ACTION_URL_KEY, action_url);
            bundle.putString(TOSCREEN_KEY, to_screen);

            Map<String, Object> eventProperties = new HashMap<>();
            eventProperties.put(ACTION_URL_KEY, action_url);
            eventProperties.put(TOSCREEN_KEY, to_screen);

            CleverTapManager.pushEvent(HS_COUNTDOWN_TIMER_CLICKED_KEY, eventProperties);
            FirebaseAnalytics.getInstance(Analytics.getInstance().getContext()).logEvent(HS_COUNTDOWN_TIMER_CLICKED_KEY, bundle);
        }
    }
    
    // Carousel pill click: titles and images in both languages, plus action URL and target screen,
    // sent as six identical properties to CleverTap and Firebase.
    public static final class HomeScreenPillSliderClick{
        public static final String HS_CAROUSEL_PILL_SLIDER_CLICKED_EVENT_KEY = "home_carousel_pill_slider_clicked";
        public static final String TITLE_EN_KEY = "title_en";
        public static final String TITLE_AR_KEY = "title_ar";
        public static final String IMAGE_EN_KEY = "image_en";
        public static final String IMAGE_AR_KEY = "image_ar";
        public static final String ACTIONURL_KEY = "action_url";
        public static final String TOSCREEN_KEY = "to_screen";

        public static void trackHSPSEvent(String title_en, String title_ar, String image_en, String image_ar, String action_url, String to_screen){
            Bundle bundle = new Bundle();
            bundle.putString(TITLE_EN_KEY, title_en);
            bundle.putString(TITLE_AR_KEY, title_ar);
            bundle.putString(IMAGE_EN_KEY, image_en);
            bundle.putString(IMAGE_AR_KEY, image_ar);
            bundle.putString(ACTIONURL_KEY, action_url);
            bundle.putString(TOSCREEN_KEY, to_screen);

            Map<String, Object> eventProperties = new HashMap<>();
            eventProperties.put(TITLE_EN_KEY, title_en);
            eventProperties.put(TITLE_AR_KEY, title_ar);
            eventProperties.put(IMAGE_EN_KEY, image_en);
            eventProperties.put(IMAGE_AR_KEY, image_ar);
            eventProperties.put(ACTIONURL_KEY, action_url);
            eventProperties.put(TOSCREEN_KEY, to_screen);

            CleverTapManager.pushEvent(HS_CAROUSEL_PILL_SLIDER_CLICKED_EVENT_KEY, eventProperties);
            FirebaseAnalytics.getInstance(Analytics.getInstance().getContext()).logEvent(HS_CAROUSEL_PILL_SLIDER_CLICKED_EVENT_KEY, bundle);
        }
    }

    // Inspirational card click, with the same six properties as the pill slider but its own event
    // name.
    public static final class HomeScreenInspirationalCardClick{
        public static final String HS_CAROUSEL_INSPIRATIONAL_CARD_CLICKED_EVENT_KEY = "home_carousel_inspirational_card_clicked";
        public static final String TITLE_EN_KEY = "title_en";
        public static final String TITLE_AR_KEY = "title_ar";
        public static final String IMAGE_EN_KEY = "image_en";
        public static final String IMAGE_AR_KEY = "image_ar";
        public static final String ACTIONURL_KEY = "action_url";
        public static final String TOSCREEN_KEY = "to_screen";

        public static void trackHSICEvent(String title_en, String title_ar, String image_en, String image_ar, String action_url, String to_screen){
            Bundle bundle = new Bundle();
            bundle.putString(TITLE_EN_KEY, title_en);
            bundle.putString(TITLE_AR_KEY, title_ar);
            bundle.putString(IMAGE_EN_KEY, image_en);
            bundle.putString(IMAGE_AR_KEY, image_ar);
            bundle.putString(ACTIONURL_KEY, action_url);
            bundle.putString(TOSCREEN_KEY, to_screen);

            Map<String, Object> eventProperties = new HashMap<>();
            eventProperties.put(TITLE_EN_KEY, title_en);
            eventProperties.put(TITLE_AR_KEY, title_ar);
            eventProperties.put(IMAGE_EN_KEY, image_en);
            eventProperties.put(IMAGE_AR_KEY, image_ar);
            eventProperties.put(ACTIONURL_KEY, action_url);
            eventProperties.put(TOSCREEN_KEY, to_screen);

            CleverTapManager.pushEvent(HS_CAROUSEL_INSPIRATIONAL_CARD_CLICKED_EVENT_KEY, eventProperties);
            FirebaseAnalytics.getInstance(Analytics.getInstance().getContext()).logEvent(HS_CAROUSEL_INSPIRATIONAL_CARD_CLICKED_EVENT_KEY, bundle);
        }
    }

    // Hero banner click, with the same six properties and its own event name.
    public static final class HomeScreenCarouselHeroBannerClick{
        public static final String HS_CAROUSEL_HERO_BANNER_CLICKED_EVENT_KEY = "home_carousel_hero_banner_clicked";
        public static final String TITLE_EN_KEY = "title_en";
        public static final String TITLE_AR_KEY = "title_ar";
        public static final String IMAGE_EN_KEY = "image_en";
        public static final String IMAGE_AR_KEY = "image_ar";
        public static final String ACTIONURL_KEY = "action_url";
        public static final String TOSCREEN_KEY = "to_screen";

        public static void trackHSCHBEvent(String title_en, String title_ar, String image_en, String image_ar, String action_url, String to_screen){
            Bundle bundle = new Bundle();
            bundle.putString(TITLE_EN_KEY, title_en);
            bundle.putString(TITLE_AR_KEY, title_ar);
            bundle.putString(IMAGE_EN_KEY, image_en);
            bundle.putString(IMAGE_AR_KEY, image_ar);
            bundle.putString(ACTIONURL_KEY, action_url);
            bundle.putString(TOSCREEN_KEY, to_screen);

            Map<String, Object> eventProperties = new HashMap<>();
            eventProperties.put(TITLE_EN_KEY, title_en);
            eventProperties.put(TITLE_AR_KEY, title_ar);
            eventProperties.put(IMAGE_EN_KEY, image_en);
            eventProperties.put(IMAGE_AR_KEY, image_ar);
            eventProperties.put(ACTIONURL_KEY, action_url);
            eventProperties.put(TOSCREEN_KEY, to_screen);

            CleverTapManager.pushEvent(HS_CAROUSEL_HERO_BANNER_CLICKED_EVENT_KEY, eventProperties);
            FirebaseAnalytics.getInstance(Analytics.getInstance().getContext()).logEvent(HS_CAROUSEL_HERO_BANNER_CLICKED_EVENT_KEY, bundle);
        }
    }
    
    // Image banner click, with the same six properties and its own event name.
    public static final class HomeScreenImageBanner{
        public static final String HS_IMAGEBANNER_CLICKED_EVENT_KEY = "home_image_banner_clicked";
        public static final String TITLE_EN_KEY = "title_en";
        public static final String TITLE_AR_KEY = "title_ar";
        public static final String IMAGE_EN_KEY = "image_en";
        public static final String IMAGE_AR_KEY = "image_ar";
        public static final String ACTIONURL_KEY = "action_url";
        public static final String TOSCREEN_KEY = "to_screen";

        public static void trackHSIBEvent(String title_en, String title_ar, String image_en, String image_ar, String action_url, String to_screen){
            Bundle bundle = new Bundle();
            bundle.putString(TITLE_EN_KEY, title_en);
            bundle.putString(TITLE_AR_KEY, title_ar);
            bundle.putString(IMAGE_EN_KEY, image_en);
            bundle.putString(IMAGE_AR_KEY, image_ar);
            bundle.putString(ACTIONURL_KEY, action_url);
            bundle.putString(TOSCREEN_KEY, to_screen);

            Map<String, Object> eventProperties = new HashMap<>();
            eventProperties.put(TITLE_EN_KEY, title_en);
            eventProperties.put(TITLE_AR_KEY, title_ar);
            eventProperties.put(IMAGE_EN_KEY, image_en);
            eventProperties.put(IMAGE_AR_KEY, image_ar);
            eventProperties.put(ACTIONURL_KEY, action_url);
            eventProperties.put(TOSCREEN_KEY, to_screen);

            CleverTapManager.pushEvent(HS_IMAGEBANNER_CLICKED_EVENT_KEY, eventProperties);
            FirebaseAnalytics.getInstance(Analytics.getInstance().getContext()).logEvent(HS_IMAGEBANNER_CLICKED_EVENT_KEY, bundle);
        }
    }
    
    // Text banner click: same shape, but messages in both languages take the place of the images.
    public static final class HomeScreenTextBanner{
        public static final String HS_TEXTBANNER_CLICKED_EVENT_KEY = "home_text_banner_clicked";
        public static final String TITLE_EN_KEY = "title_en";
        public static final String TITLE_AR_KEY = "title_ar";
        public static final String MESSAGE_EN_KEY = "message_en";
        public static final String MESSAGE_AR_KEY = "message_ar";
        public static final String ACTIONURL_KEY = "action_url";
        public static final String TOSCREEN_KEY = "to_screen";

        public static void trackHSTBEvent(String title_en, String title_ar, String message_en, String message_ar, String action_url, String to_screen){
            Bundle bundle = new Bundle();
            bundle.putString(TITLE_EN_KEY, title_en);
            bundle.putString(TITLE_AR_KEY, title_ar);
            bundle.putString(MESSAGE_EN_KEY, message_en);
            bundle.putString(MESSAGE_AR_KEY, message_ar);
            bundle.putString(ACTIONURL_KEY, action_url);
            bundle.putString(TOSCREEN_KEY, to_screen);

            Map<String, Object> eventProperties = new HashMap<>();
            eventProperties.put(TITLE_EN_KEY, title_en);
            eventProperties.put(TITLE_AR_KEY, title_ar);
            eventProperties.put(MESSAGE_EN_KEY, message_en);
            eventProperties.put(MESSAGE_AR_KEY, message_ar);
            eventProperties.put(ACTIONURL_KEY, action_url);
            eventProperties.put(TOSCREEN_KEY, to_screen);

            CleverTapManager.pushEvent(HS_TEXTBANNER_CLICKED_EVENT_KEY, eventProperties);
            FirebaseAnalytics.getInstance(Analytics.getInstance().getContext()).logEvent(HS_TEXTBANNER_CLICKED_EVENT_KEY, bundle);
        }
    }
    
    // View-all click on a product slider: group name, titles and category names in both languages
    // and the target screen go to both trackers. The group key is camel case while the others use
    // underscores.
    public static final class HomeScreenSliderViewALLClicked{
        public static final String HOMESCREEN_VIEWALL_CLICKED_KEY = "home_product_slider_viewall_clicked";
        public static final String GROUP_NAME_KEY = "groupName";
        public static final String TITLE_EN_KEY = "title_en";
        public static final String TITLE_AR_KEY = "title_ar";
        public static final String CATEGORY_NAME_EN_KEY = "category_name_en";
        public static final String CATEGORY_NAME_AR_KEY = "category_name_ar";
        public static final String TOSCREEN_KEY = "to_screen";

        public static void trackHSGroupEvent(String group_name, String title_en, String title_ar, String category_name_en, String category_name_ar, String to_screen){
            Bundle bundle = new Bundle();
            bundle.putString(GROUP_NAME_KEY, group_name);
            bundle.putString(TITLE_EN_KEY, title_en);
            bundle.putString(TITLE_AR_KEY, title_ar);
            bundle.putString(CATEGORY_NAME_EN_KEY, category_name_en);
            bundle.putString(CATEGORY_NAME_AR_KEY, category_name_ar);
            bundle.putString(TOSCREEN_KEY, to_screen);

            Map<String, Object> eventProperties = new HashMap<>();
            eventProperties.put(GROUP_NAME_KEY, group_name);
            eventProperties.put(TITLE_EN_KEY, title_en);
            eventProperties.put(TITLE_AR_KEY, title_ar);
            eventProperties.put(CATEGORY_NAME_EN_KEY, category_name_en);
            eventProperties.put(CATEGORY_NAME_AR_KEY, category_name_ar);
            eventProperties.put(TOSCREEN_KEY, to_screen);

            CleverTapManager.pushEvent(HOMESCREEN_VIEWALL_CLICKED_KEY, eventProperties);
            FirebaseAnalytics.getInstance(Analytics.getInstance().getContext()).logEvent(HOMESCREEN_VIEWALL_CLICKED_KEY, bundle);
        }
    }
}
