/*
 * Collects unrelated static helpers. They cover a comparator that orders stores by computed
 * distance and then by name, query-parameter readers for URLs and deep links, number formatting,
 * and intent launchers for system settings screens. They also cover package lookups, finding a
 * FragmentManager from a view, and a table from class names to screen labels. The helpers share no
 * state; each reads only its arguments and the platform or config singletons it calls.
 */
package com.selravik.kompis.base.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.googleplaycompability.GoogleApiUtil;
import com.selravik.kompis.base.model.stores.StoreRef;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public final class Util {

    /**
     * Nearest store comes first. Equal distances fall back to case-insensitive name order, and a
     * null name on either side makes the pair compare equal. Double.compare puts NaN after every
     * number, so a NaN distance sorts last.
     */
    public static final Comparator<StoreRef> STORE_REF_COMPARATOR = (a, b) -> {
        Double aDistance = LocationUtil.calculateStoreDistance(a);
        Double bDistance = LocationUtil.calculateStoreDistance(b);
        int compare = Double.compare(aDistance, bDistance);
        if (compare == 0) {
            String nameA = a.getStoreName();
            String nameB = b.getStoreName();
            if (nameA != null && nameB != null) {
                return nameA.compareToIgnoreCase(nameB);
            } else {
                return 0;
            }
        }
        return compare;
    };


    private Util() {

    }

    /**
     * Returns null when the key is missing and "" when the URL cannot be parsed. getRawQuery gives
     * the encoded query; keys and values are decoded after splitting.
     */
    public static String getStringFromUrlString(String urlString, String key) {
        try {
            URI uri = new URI(urlString.trim());
            Map<String, String> paramsMap = getQueryParams(uri.getRawQuery());
            return paramsMap.get(key);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return "";
    }

    private static Map<String, String> getQueryParams(String queryString) {
        Map<String, String> queryParams = new HashMap<>();
        if (queryString == null || queryString.isEmpty()) {
            return queryParams;
        }
        // A pair with no '=', such as "flag", is dropped. The limit of 2 keeps later '=' in the
        // value, so "k=a=b" maps k to "a=b". A repeated key keeps its last value.
        String[] queryParamPairs = queryString.split("&");
        for (String pair : queryParamPairs) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                queryParams.put(Uri.decode(keyValue[0]), Uri.decode(keyValue[1]));
            }
        }
        return queryParams;
    }

    /**
     * Returns formatted string presentation of the value. Always using en-US format.
     *
     * @param distance  value to convert to string
     * @param boolPrice if true, uses no decimals for values above 10 and one decimal otherwise;
     *                  up to 4 decimals if false
     * @return formatted string representation
     */
    public static String getFormatedDistance(final double distance, final boolean boolPrice) {
        // With boolPrice true, 12.6 gives "13", 10 gives "10" because it is not above 10, and 3.44
        // gives "3.4". With false, 1.23456 gives "1.2346" and 2.0 gives "2", because '#' drops
        // trailing zeros.
        DecimalFormat formatter;
        DecimalFormatSymbols symbol = new DecimalFormatSymbols(Locale.US);
        if (!boolPrice) {
            formatter = new DecimalFormat("#.####", symbol);
        } else {
            if (distance > 10) {
                formatter = new DecimalFormat("#", symbol);
            } else {
                formatter = new DecimalFormat("#.#", symbol);
            }
        }
        return formatter.format(distance);
    }

    public static boolean isUriSupportedByDevice(Context context, String uriString) {
        Uri uri = Uri.parse(uriString);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        PackageManager packageManager = context.getPackageManager();
        boolean isSupported;
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        // Any matching activity counts; zero matches means the URI is reported as unsupported.
        isSupported = activities.size() > 0;
        return isSupported;
    }

    public static String formatURL(String url) {
        // A missing leading slash is added, so "img/a.png" becomes "/img/a.png" and an empty
        // string becomes "/".
        if (!url.startsWith("/")) {

            Timber.w("Image url is malformed: %s", url);
            return String.format("/%s", url);
        }
        return url;

    }

    public static void launchBlueToothSetting(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Targets the settings app's Bluetooth screen by explicit component.
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start it.
        ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.bluetooth.BluetoothSettings");
        intent.setComponent(cn);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void showInstalledAppDetails(Activity activity) {

        String packageName = activity.getPackageName();

        Intent intent = new Intent();

        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        // Builds the URI package:<this app's package> so the settings details page opens for this
        // app itself.
        Uri uri = Uri.fromParts("package", packageName, null);

        intent.setData(uri);

        activity.startActivity(intent);
    }

    public static String getAppVersionName(Context context) {

        String versionName;
        try {
            versionName = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e, "Unable to get app version");
            // Failure gives an empty string, not null.
            versionName = "";
        }
        return versionName;
    }

    public static boolean isVisualSearchEnabled(Context context) {
        // A null context returns before GoogleApiUtil or AppConfigManager is called. Otherwise
        // both checks must pass for the feature to be on.
        if(null==context)
            return false;
        return GoogleApiUtil.isGooglePlayAvailable(context) && AppConfigManager.getInstance().isVisualSearchEnabled();
    }

    public static FragmentManager getFragmentManager(View view) {
        Context ctx = view.getContext();
        // Unwraps ContextWrapper layers, such as a theme wrapper around the activity, until it
        // reaches an AppCompatActivity or a context that is not a wrapper.
        while (ctx instanceof ContextWrapper && !(ctx instanceof AppCompatActivity)) {
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        if (ctx instanceof AppCompatActivity) {
            return ((AppCompatActivity) ctx).getSupportFragmentManager();
        } else if (ctx instanceof ContextWrapper) {
            return ((AppCompatActivity) ((ContextWrapper) ctx).getBaseContext()).getSupportFragmentManager();
        } else {
            // A chain that ends without an AppCompatActivity, such as the application context, is
            // logged and yields null, so callers must handle null.
            Timber.e("Failed to get fragment manager context is: %s", view.getContext().getClass());
            return null;
        }
    }

    public static String removeLastCharacter(String str) {
        String result = null;
        // null and "" are returned as given; "abc" becomes "ab".
        if ((str != null) && (str.length() > 0)) {
            result = str.substring(0, str.length() - 1);
        } else {
            result = str;
        }
        return result;
    }

    public static String getCookiesFromSsoToken(String ssoToken) {
        // Each "::::" becomes a comma, so "a=1::::b=2" gives "a=1,b=2". replaceAll reads the
        // pattern as a regex, but colons have no special meaning there.
        ssoToken = ssoToken.replaceAll("::::", ",");
        return ssoToken;

    }

    /**
     * Returns the decoded category parameter, or "" when it is absent, so callers never get null.
     * The input must be a hierarchical URI, because Uri.getQueryParameter throws on an opaque one
     * such as mailto:x.
     */
    public static String getCategory(String deepLink) {
        Uri uri = Uri.parse(deepLink);
        String category = uri.getQueryParameter("category");
        if (category != null && category != "") {
            return category;
        } else
            category = "";
        return category;
    }

    /**
     * Same lookup as getCategory, for the filter parameter.
     */
    public static String getFilterFromAction(String deepLink) {
        Uri uri = Uri.parse(deepLink);
        String filter = uri.getQueryParameter("filter");
        if (filter != null && filter != "") {
            return filter;
        } else
            filter = "";
        return filter;
    }

    /**
     * Same lookup as getCategory, for the sort parameter.
     */
    public static String getSortFromAction(String deepLink) {
        Uri uri = Uri.parse(deepLink);
        String sort = uri.getQueryParameter("sort");
        if (sort != null && sort != "") {
            return sort;
        } else
            sort = "";
        return sort;
    }

    /**
     * Same lookup as getCategory, for the groupName parameter.
     */
    public static String getGenaGroupName(String url) {
        Uri uri = Uri.parse(url);
        String groupName = uri.getQueryParameter("groupName");
        if (groupName != null && groupName != "") {
            return groupName;
        } else
            groupName = "";
        return groupName;
    }

    public static String getScreenName(String className) {
        // Maps a simple class name to its fixed screen label; any name not listed gives "". A null
        // className throws NullPointerException in a String switch.
        switch (className) {
            case "HomeFragment":
                return "Android/Home Screen";
            case "SikSearchFragment":
                return "Android/Search Product";
            case "SearchBrowseFragment":
                return "Android/Browse Product";
            case "ProductListFragment":
                return "Android/PLP";
            case "ProductInformationPageFragment":
                return "Android/PIP";
            case "ShoppingCartFragment":
                return "Android/Shopping Bag";
            case "ShoppingListFragment":
                return "Android/Shopping List";
            case "CountrySettingFragment":
                return "Android/Settings";
            default:
                return "";
        }
    }

}
