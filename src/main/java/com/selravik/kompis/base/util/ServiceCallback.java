/*
 * Carries a service result from whatever thread produced it to done on the main thread, gated by a
 * flag that the owning screen flips. callbackDone picks the path: on the main thread it delivers
 * at once, otherwise it posts to the main looper. deliver reads the flag only when it runs, so a
 * result posted before a pause but run after it is dropped.
 */
package com.selravik.kompis.base.util;

import android.os.Handler;
import android.os.Looper;

import com.selravik.kompis.base.network.IkeaNetworkRequestThrowable;

import java.io.IOException;

import timber.log.Timber;

/**
 * Result callback of the services. A screen marks it invalid while it is paused and valid again
 * when it resumes; a result that arrives while it is invalid is not delivered. done always runs
 * on the main thread.
 *
 * @param <T> the type of the result
 */
public abstract class ServiceCallback<T> {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Volatile so that a reader on any thread sees the latest flip.
     */
    private volatile boolean mValid = true;

    /**
     * Receives the result, or the error that ended the request; either may be null. What it
     * throws is logged.
     */
    protected abstract void done(T result, Exception e) throws IOException, IkeaNetworkRequestThrowable;

    /**
     * Hands the result to done, on the main thread, if the callback is still valid then.
     */
    public void callbackDone(final T result, final Exception e) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(result, e);
        } else {
            MAIN_HANDLER.post(() -> deliver(result, e));
        }
    }

    private void deliver(T result, Exception e) {
        if (!isValid()) {
            return;
        }
        try {
            done(result, e);
        } catch (IOException | IkeaNetworkRequestThrowable error) {
            // Only the two declared checked types are caught here; a runtime exception thrown by
            // done is not caught.
            Timber.w(error, "Callback failed");
        }
    }

    public boolean isValid() {
        return mValid;
    }

    public void markValid() {
        mValid = true;
    }

    public void markInvalid() {
        mValid = false;
    }
}
