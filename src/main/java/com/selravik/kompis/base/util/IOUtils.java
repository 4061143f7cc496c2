/*
 * Closes a Closeable, ignoring null and turning an IOException from close into a warning log, so
 * cleanup code can call it in finally blocks.
 */
package com.selravik.kompis.base.util;

import java.io.Closeable;
import java.io.IOException;

import timber.log.Timber;

/**
 * Stream helpers for the file stores.
 */
public final class IOUtils {

    private IOUtils() {
    }

    /**
     * Closes the stream if there is one; a failure to close is only logged.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Timber.w(e, "Unable to close");
        }
    }
}
