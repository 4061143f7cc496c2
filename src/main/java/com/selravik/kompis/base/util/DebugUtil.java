/*
 * Compares the calling thread's Looper with the main Looper and logs off-main-thread calls with a
 * stack trace instead of crashing.
 */
package com.selravik.kompis.base.util;

import android.os.Looper;

import timber.log.Timber;

/**
 * Checks that help find misuse while developing; they log and never throw.
 */
public final class DebugUtil {

    private DebugUtil() {
    }

    /**
     * Logs an error when the named method of the named class runs off the main thread.
     */
    public static void checkIfMainThread(String className, String methodName) {
        // Looper.myLooper() is null on a thread without a looper, which also counts as off the
        // main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Timber.e(new IllegalStateException("Not on main thread"),
                    "%s.%s called from thread %s", className, methodName, Thread.currentThread().getName());
        }
    }
}
