/*
 * Compares the device's first system locale with a country's language list by language code only;
 * a null list counts as unsupported.
 */
package com.selravik.kompis.base.util;

import android.content.res.Resources;

import com.selravik.kompis.base.config.model.Language;

import java.util.List;
import java.util.Locale;

/**
 * The device's language compared with the languages a country offers.
 */
public final class CountryUtil {

    private CountryUtil() {
    }

    /**
     * The device's own locale, whatever the app has set as default.
     */
    public static Locale getDeviceLanguage() {
        // Resources.getSystem() reflects the system configuration, not the app's overridden one,
        // and index 0 is the user's top preference.
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /**
     * Whether one of the languages has the device language's code, ignoring case.
     */
    public static boolean isDeviceLocaleSupported(List<Language> languages) {
        if (languages == null) {
            return false;
        }
        String deviceLanguage = getDeviceLanguage().getLanguage();
        for (Language language : languages) {
            // Only the language part is compared: a device in en-GB matches a Language whose value
            // is en, but not one whose value is en-GB.
            if (deviceLanguage.equalsIgnoreCase(language.getValue())) {
                return true;
            }
        }
        return false;
    }
}
