/*
 * Delegates to ConnectivityUtil, so both give the same answer, including false for a null context.
 */
package com.selravik.kompis.base.util;

import android.content.Context;

/**
 * Network checks for the screens.
 */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    public static boolean isConnectionAvailable(Context context) {
        return ConnectivityUtil.isConnectionAvailable(context);
    }
}
