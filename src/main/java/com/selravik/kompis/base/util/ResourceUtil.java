package com.selravik.kompis.base.util;

import android.content.Context;
import android.text.TextUtils;

/**
 * Looks up the app's resources by name, for names that come from the configuration.
 */
public final class ResourceUtil {

    private ResourceUtil() {
    }

    /**
     * The app's string resource of that name, or null when the name is empty or no such string
     * exists.
     */
    public static String getString(final Context context, final String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        final int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : null;
    }
}
