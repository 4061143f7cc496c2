package com.selravik.kompis;

import com.google.firebase.FirebaseApp;
import com.selravik.kompis.base.BuildConfig;
import com.selravik.kompis.base.log.DebugTreeBase;

import timber.log.Timber;

/**
 * The application the manifest names: IkeaApplication's start, with the log trees of base/log.
 */
public class MainApplication extends IkeaApplication {

    /**
     * Firebase is set up first, as Firebase's init provider does before any application code when
     * the app is installed; IkeaApplication's start asks for Firebase messaging right away. On a
     * device the call finds Firebase already set up.
     */
    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }

    /**
     * A debug build logs to the device log; a release build adds its logs to crash reports.
     */
    @Override
    void initLogTools() {
        if (BuildConfig.DEBUG) {
            Timber.plant(new DebugTreeBase());
        } else {
            Timber.plant(DebugTreeBase.crashReportingTree());
        }
    }
}
