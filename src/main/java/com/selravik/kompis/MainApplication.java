/*
 * Extends IkeaApplication only to supply its log setup. It plants exactly one Timber tree, chosen
 * at start-up.
 */
package com.selravik.kompis;

import com.selravik.kompis.base.BuildConfig;
import com.selravik.kompis.base.log.DebugTreeBase;

import timber.log.Timber;

/**
 * The application the manifest names: IkeaApplication's start, with the log trees of base/log.
 */
public class MainApplication extends IkeaApplication {

    /**
     * A debug build logs to the device log; a release build adds its logs to crash reports.
     */
    @Override
    void initLogTools() {
        // This reads the base module's BuildConfig, so the choice follows that module's build
        // type.
        if (BuildConfig.DEBUG) {
            Timber.plant(new DebugTreeBase());
        } else {
            Timber.plant(DebugTreeBase.crashReportingTree());
        }
    }
}
