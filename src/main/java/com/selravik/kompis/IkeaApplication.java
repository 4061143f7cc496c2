/*
 * Sets up process-wide services at app start and routes CleverTap notification clicks. Before
 * calling super.onCreate, onCreate registers CleverTap lifecycle tracking and configures the Adobe
 * Mobile SDK with its extensions and the Firebase push token. It then gives non-main processes
 * their own WebView data directory and initialises the app's managers and repositories in the
 * order shown, ending with Di. The application is kept as a static Context for getContext,
 * alongside an in-memory welcome-screen flag, and subclasses supply initLogTools.
 */
package com.selravik.kompis;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.adobe.marketing.mobile.Assurance;
import com.adobe.marketing.mobile.Campaign;
import com.adobe.marketing.mobile.Edge;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.Lifecycle;
import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.Messaging;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.Places;
import com.adobe.marketing.mobile.Signal;
import com.adobe.marketing.mobile.UserProfile;
import com.adobe.marketing.mobile.edge.consent.Consent;
import com.bumptech.glide.request.target.ViewTarget;
import com.clevertap.android.sdk.ActivityLifecycleCallback;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.pushnotification.CTPushNotificationListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.AppPreferenceManager;
import com.selravik.kompis.base.CleverTapManager;
import com.selravik.kompis.base.Foreground;
import com.selravik.kompis.base.IkeaAppManager;
import com.selravik.kompis.base.LibConfig;
import com.selravik.kompis.base.ModelPreferences;
import com.selravik.kompis.base.aep.AdobeECIDManager;
import com.selravik.kompis.base.analytics.Analytics;
import com.selravik.kompis.base.analytics.FirebaseAnalyticsController;
import com.selravik.kompis.base.config.ConfigManager;
import com.selravik.kompis.base.killswitch.KillSwitchManager;
import com.selravik.kompis.base.network.RetrofitHelper;
import com.selravik.kompis.base.util.AppRemoteConfig;
import com.selravik.kompis.base.util.SecureUtil;
import com.selravik.kompis.lanleza.di.Di;
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager;
import com.selravik.kompis.providers.shoppinglist.ScanAndShopCart;
import com.selravik.kompis.providers.shoppinglist.ShoppingListRepository;
import com.selravik.qatar.store.R;

import dagger.hilt.android.HiltAndroidApp;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * Abstract, so only a subclass that implements initLogTools can be instantiated.
 */
@HiltAndroidApp
public abstract class IkeaApplication extends Hilt_IkeaApplication implements CTPushNotificationListener {


    /**
     * 35 MB in bytes: 35 × 1024 × 1024 = 36,700,160, passed to RetrofitHelper as the cache limit.
     */
    private static final long RETROFIT_CACHE_SIZE = 36700160; // 35 MB
    private static final int KILO_BYTES = 1024;
    /**
     * Assigned in onCreate only after the SDK setup above it, so getContext returns null before
     * that point.
     */
    private static Context sContext;

    /**
     * Held only in memory: false at start and reset by a notification click or onTerminate.
     */
    private boolean hasUserVisitedWelcomeScreen = false;

    @Override
    protected void attachBaseContext(Context base) {
        MultiDex.install(this);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        // CleverTap's activity lifecycle callbacks are registered before any other SDK setup in
        // this method.
        ActivityLifecycleCallback.register(this);
        //Load Adobe Mobile SDK
        MobileCore.setApplication(this);

        // Configure debugging logs
        MobileCore.setLogLevel(LoggingMode.DEBUG);
        // The launcher icon serves as both the small and the large icon for notifications built by
        // the Adobe SDK.
        MobileCore.setSmallIconResourceID(R.mipmap.ic_launcher_round);
        MobileCore.setLargeIconResourceID(R.mipmap.ic_launcher_round);

        // configure the SDK with AEP App Id
        MobileCore.configureWithAppID(getString(io.dorrevia.ui.R.string.aep_api_key_prod));

        // Both the core Identity extension and the edge Identity extension are registered; the
        // fully qualified name tells the second apart from the imported class. The callback only
        // logs once registration completes.
        MobileCore.registerExtensions(Arrays.asList(
                Lifecycle.EXTENSION,
                Signal.EXTENSION,
                UserProfile.EXTENSION,
                Edge.EXTENSION,
                Assurance.EXTENSION,
                Consent.EXTENSION,
                Messaging.EXTENSION,
                Identity.EXTENSION,
                com.adobe.marketing.mobile.edge.identity.Identity.EXTENSION,
                Campaign.EXTENSION,
                Places.EXTENSION
        ), o -> Timber.d("AEP Mobile SDK is initialized")
        );

        // The token arrives asynchronously: a failed task is logged and leaves the push identifier
        // unset, while a successful one hands the token to Adobe for push.
        try {
            // Add AEP push notification
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                                               @Override
                                               public void onComplete(@NonNull Task<String> task) {
                                                   if (!task.isSuccessful()) {
                                                       Timber.d("Fetching FCM registration token failed : %s", task.getException());
                                                       return;
                                                   }

                                                   // Get new FCM registration token
                                                   String token = task.getResult();
                                                   MobileCore.setPushIdentifier(token);
                                               }
                                           }
                    );
        } catch (final IllegalArgumentException ex) {
            // Catching the exception lets startup continue without a push token.
            Timber.d("IllegalArgumentException - Check if google-services.json is added and is correctly configured. \nError message: %s", ex.getLocalizedMessage());
        }

        // Manually call lifecycleStart; no activity is passed from the Application
        MobileCore.lifecycleStart(null);
        // Lets AppCompat inflate vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // verbose CleverTap logging
        CleverTapAPI.setDebugLevel(3);
        CleverTapAPI.setAppForeground(true);

        // Runs the Hilt base class onCreate, where injection into this application happens, after
        // the SDK setup above.
        super.onCreate();

        // Separate webview data directory for processes other than the main one
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            // getting process name
            String processName = getProcessName(this);
            // On Android P and later, processes may not share one WebView data directory, so any
            // process whose name differs from the package name gets a suffix while the main
            // process keeps the default. If the name lookup returns null, nothing is changed.
            if (processName != null) {
                // checking if package name is not same as processName
                if (!getPackageName().equals(processName)) {
                    // creating new webview data directory
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        }
        // The listener is set right after init so that notification clicks reach
        // onNotificationClickedPayloadReceived.
        CleverTapManager.init(this);
        CleverTapManager.getInstance().setCTPushNotificationListener(this);
        AdobeECIDManager.getECID();
        SecureUtil.init(this);
        sContext = this;

        // Glide keeps its request on views under this id instead of the plain view tag.
        ViewTarget.setTagId(R.id.glide_tag);

        FirebaseApp.initializeApp(this);
        Foreground.init(this);
        Analytics.getInstance().initialize(this);
        FirebaseAnalyticsController.getInstance();
        FirebaseAnalyticsController.initialize(this);
        AppConfigManager.init(getApplicationContext());
        KillSwitchManager.init(getApplicationContext());
        ConfigManager.init(getApplicationContext());
        // The subclass's logging setup runs after ConfigManager and before AppRemoteConfig and the
        // later managers.
        initLogTools();
        AppRemoteConfig.init(this);
        LibConfig.getInstance().init(this);
        ShoppingListRepository.init(this, false);
        ShoppingCartManager.init(this);
        ScanAndShopCart.init(this);

        // The network cache lives in the app cache directory and is limited to RETROFIT_CACHE_SIZE
        // bytes.
        RetrofitHelper.init(this, this.getCacheDir(), RETROFIT_CACHE_SIZE);
        IkeaAppManager.init(this);
        ModelPreferences.init(this);
        AppPreferenceManager.init(this);
        //init lanleza
        Di.initialize(this);
    }

    @Override
    public void onNotificationClickedPayloadReceived(HashMap<String, Object> payload) {
        // Stores the click payload in ModelPreferences under the key payload, resets the welcome
        // flag, then restarts the app at SplashActivity.
        Timber.d("onNotificationClickedPayloadReceived called from Application: %s", payload);
        hasUserVisitedWelcomeScreen = false;
        ModelPreferences.putObject("payload", payload);

        // set the notification payload and "activity" when it's received
        final Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK is required when starting an activity from the application context, and
        // CLEAR_TASK removes the existing task so SplashActivity becomes its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private String getProcessName(Context context) {
        // Finds this process's name by matching its pid among the running app processes; returns
        // null for a null context, a null or empty list, or no match.
        if (context == null)
            return null;
        ActivityManager manager
                = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses
                = manager.getRunningAppProcesses();
        if (runningAppProcesses == null || runningAppProcesses.isEmpty()) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
            if ( processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated process environments, so this reset and
        // lifecyclePause do not run on production devices.
        hasUserVisitedWelcomeScreen = false;
        super.onTerminate();
        //Manually call lifecyclePause
        MobileCore.lifecyclePause();
    }

    /**
     * Called from onCreate after ConfigManager.init and before AppRemoteConfig.init.
     */
    abstract void initLogTools();

    /**
     * Obtain application level Context.
     *
     * @return application level Context
     */
    @Deprecated
    public static Context getContext() {
        // Null if read before onCreate has reached the assignment.
        return sContext;
    }

    public boolean isHasUserVisitedWelcomeScreen() {
        return hasUserVisitedWelcomeScreen;
    }

    public void setHasUserVisitedWelcomeScreen(boolean hasUserVisitedWelcomeScreen) {
        this.hasUserVisitedWelcomeScreen = hasUserVisitedWelcomeScreen;
    }
}
