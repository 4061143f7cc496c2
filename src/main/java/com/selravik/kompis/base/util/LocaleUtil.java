/*
 * Sets the app's locale and text direction from the language and retail codes held by
 * AppConfigManager. applyLocaleString builds a Locale from those codes, or uses the system locale
 * when either is missing. applyLocale then sets that Locale as the process default and on the
 * activity's resource configuration. isLanguageRTLSupported looks up the configured language in
 * the config's language list to decide direction, and the decor view and screenLayout are changed
 * on the UI thread. currentLocale is a static string shared by every call that holds the last tag
 * passed to setLocaleOnlyIfDifferent.
 */
package com.selravik.kompis.base.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.config.model.Language;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class LocaleUtil {
    static final String INDIA_COUNTRY_CODE = "in";
    static final String ENGLISH_LANGUAGE_CODE = "en";
    private static String currentLocale = "";

    private LocaleUtil() {
        //Empty private constructor
    }

    /**
     * Check if the language supports right to left written language
     */
    public static boolean isLanguageRTLSupported() {
        // Matches Language.getValue against the configured code, ignoring case; entries with a
        // null value are logged and skipped. If no entry matches, the result is false
        // (left-to-right), even when the system locale is right-to-left.
        String language = AppConfigManager.getInstance().getLanguageCode();
        List<Language> languageList = AppConfigManager.getInstance().getLanguages();

        if (language == null || languageList == null || languageList.isEmpty()) {
            // Check if the system is already set to read right to left language
            int directionFromLocale = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());

            // The system locale's direction decides only when the language code or the language
            // list is missing.
            return directionFromLocale == View.LAYOUT_DIRECTION_RTL;
        }

        // find the Language where value equal to selected language
        for (Language lang : languageList) {
            String value = lang.getValue();
            if (null == value) {
                Timber.e("The value of the language was null: %s", lang.toString());
                continue;
            }
            if (value.equalsIgnoreCase(language)) {
                return lang.isRTL();
            }
        }

        return false;
    }

    /**
     * Applies the default locale (= language and country code)
     */
    public static void applyLocaleString(Activity activity) {
        String language = AppConfigManager.getInstance().getLanguageCode();
        String countryOrRegionCode = AppConfigManager.getInstance().getRetailCode();

        Timber.d("Apply locale string: language: %s, countryOrRegionCode: %s", language, countryOrRegionCode);
        // If either code is null, the device configuration's locale from Resources.getSystem() is
        // used in place of both.
        if (language == null || countryOrRegionCode == null) {
            Locale systemLocale = Resources.getSystem().getConfiguration().locale;
            applyLocale(activity, systemLocale);
        } else {
            // The retail code serves as the country part, so language "sv" with retail code "SE"
            // gives the Locale sv_SE.
            Locale locale = new Locale(language, countryOrRegionCode);
            applyLocale(activity, locale);
        }
    }

    private static void applyLocale(Activity activity, Locale locale) {
        Timber.d("Apply locale: %s", locale);
        // This changes the default for the whole process, so formatting everywhere follows it, not
        // just this activity.
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        // When called on the UI thread, runOnUiThread runs the block at once, so screenLayout is
        // set before updateConfiguration below. When called from another thread, the block is
        // posted and runs later.
        if (isLanguageRTLSupported()) {
            enableRTL(activity, config);
        } else {
            disableRTL(activity, config);
        }
        resources.updateConfiguration(config, dm);
    }

    private static void enableRTL(final Activity activity, final Configuration config) {
        activity.runOnUiThread(() -> {
            try {
                activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                // Clears only the layout-direction bits and sets RTL, keeping the other
                // screenLayout flags. disableRTL instead replaces the whole field with the LTR
                // value.
                config.screenLayout = (config.screenLayout & ~Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
                        | Configuration.SCREENLAYOUT_LAYOUTDIR_RTL;
                setLocaleOnlyIfDifferent("ar-AE");
            } catch (Exception e) {
                // Exceptions in the block are printed and swallowed, so a failed direction change
                // does not reach the caller.
                e.printStackTrace();
            }
        });
    }

    private static void disableRTL(final Activity activity, final Configuration config) {
        activity.runOnUiThread(() -> {
            try {
                activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                config.screenLayout = Configuration.SCREENLAYOUT_LAYOUTDIR_LTR;
                setLocaleOnlyIfDifferent("en-AE");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void setLocaleOnlyIfDifferent(String pLocaleName) {

        // A repeated tag, compared ignoring case, returns early; any other tag replaces
        // currentLocale.
        if (currentLocale.equalsIgnoreCase(pLocaleName)) {
            return;
        }

        currentLocale = pLocaleName;
    }
}
