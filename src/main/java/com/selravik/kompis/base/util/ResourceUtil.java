/*
 * Turns a resource name known only at run time into its string, and answers null instead of
 * throwing when the name is blank or unknown.
 */
package com.selravik.kompis.base.util;

import android.content.Context;
import android.text.TextUtils;

/**
 * Looks resources up by the names that the configuration gives.
 */
public final class ResourceUtil {

    private ResourceUtil() {
    }

    /**
     * The string resource with this name, or null when the app has none.
     */
    public static String getString(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // getIdentifier returns 0 when this package has no string of that name, so 0 is the marker
        // for absence.
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : null;
    }
}
