// Stand-in for the Adobe mobile SDK's MobileCore (com.adobe.marketing.mobile), which no registry serves.
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.List;
import java.util.Map;

/** Keeps what the app hands it; sends nothing anywhere. */
public final class MobileCore {
    private static Application sApplication;
    private static LoggingMode sLogLevel = LoggingMode.ERROR;
    private static String sAppId;
    private static String sPushIdentifier;

    private MobileCore() {
    }

    public static void setApplication(Application application) {
        sApplication = application;
    }

    public static void setLogLevel(LoggingMode mode) {
        sLogLevel = mode;
    }

    public static void setSmallIconResourceID(int resourceId) {
    }

    public static void setLargeIconResourceID(int resourceId) {
    }

    /**
     * The id is only kept here; the SDK fetches its remote configuration with it.
     */
    public static void configureWithAppID(String appId) {
        sAppId = appId;
    }

    /** The extensions are all here at once, so the callback runs at once. */
    public static void registerExtensions(List<Class<? extends Extension>> extensions, AdobeCallback<?> completionCallback) {
        if (completionCallback != null) {
            completionCallback.call(null);
        }
    }

    public static void setPushIdentifier(String pushIdentifier) {
        sPushIdentifier = pushIdentifier;
    }

    /**
     * Does nothing here; the SDK starts a lifecycle session from this call.
     */
    public static void lifecycleStart(Map<String, String> additionalContextData) {
    }

    public static void lifecyclePause() {
    }

    public static void trackState(String state, Map<String, String> contextData) {
    }
}
