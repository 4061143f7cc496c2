package com.selravik.kompis.base.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Result callback of the services. A screen marks it invalid while it is paused and valid again
 * when it resumes; a result that arrives while it is invalid is not delivered. done always runs
 * on the main thread.
 *
 * @param <T> the type of the result
 */
public abstract class ServiceCallback<T> {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private volatile boolean mValid = true;

    /**
     * Receives the result, or the error that ended the request; either may be null.
     */
    protected abstract void done(T result, Exception e);

    /**
     * Hands the result to done, on the main thread, if the callback is still valid then.
     */
    public void callbackDone(final T result, final Exception e) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (isValid()) {
                done(result, e);
            }
        } else {
            MAIN_HANDLER.post(() -> {
                if (isValid()) {
                    done(result, e);
                }
            });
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
