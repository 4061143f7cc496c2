/*
 * Counts the activities that are resumed through lifecycle callbacks, which init registers once on
 * the application. Only resume and pause change the count, and isForeground is true while it is
 * above zero. Switching between two of the app's own screens keeps the count from staying at zero,
 * because the next activity resumes after the previous one pauses.
 */
package com.selravik.kompis.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Whether the app is in the foreground, that is whether one of its activities is resumed.
 */
public final class Foreground implements Application.ActivityLifecycleCallbacks {

    private static Foreground sInstance;

    /**
     * Changed only by the lifecycle callbacks, which the platform calls on the main thread.
     */
    private int mResumedActivities;

    private Foreground() {
    }

    /**
     * Starts following the application's activities; later calls do nothing.
     */
    public static synchronized Foreground init(Application application) {
        if (sInstance == null) {
            sInstance = new Foreground();
            application.registerActivityLifecycleCallbacks(sInstance);
        }
        // Later calls return the same object, and the application passed to them is ignored.
        return sInstance;
    }

    public boolean isForeground() {
        return mResumedActivities > 0;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mResumedActivities++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The guard keeps the count from going below zero when a pause arrives without a matching
        // resume, as for an activity that was resumed before init registered the callbacks.
        if (mResumedActivities > 0) {
            mResumedActivities--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
