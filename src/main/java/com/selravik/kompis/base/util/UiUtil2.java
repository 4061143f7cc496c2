/*
 * Static helpers shared by the app's screens: screen and keyboard utilities, text spans and
 * localized labels, price and article formatting, image URL selection, intents that hand off to
 * other apps, small animations, snackbar styling and a progress dialog. Most methods are
 * independent and keep no state, reading settings such as country, language, currency and unit
 * system from AppConfigManager at call time. Two static fields are shared across all callers:
 * sPrevToastTime throttles toasts through needToShowToast, and progressDialog holds the one dialog
 * that showProgressDialog creates and dismissProgressDialog closes. Callers are expected to pair
 * those two calls on the main thread.
 */
package com.selravik.kompis.base.util;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.R;
import com.selravik.kompis.base.analytics.UsageTracker;
import com.selravik.kompis.base.browse.model.Attribute;
import com.selravik.kompis.base.campaign.model.Campaign;
import com.selravik.kompis.base.config.model.Currency;
import com.selravik.kompis.base.config.model.Language;
import com.selravik.kompis.base.model.stores.StoreLocation;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.products.model.RetailItemImage;
import com.selravik.kompis.base.products.service.ProductService;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.base.view.EnergyLabelFicheSheet;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * UI helper methods.
 */
public final class UiUtil2 {
    /**
     * Item unit code that getQuantityUnit compares against, with case-sensitive equals, before it
     * considers any imperial unit text.
     */
    private static final String METER = "METER";
    /**
     * Accepts a '#' followed by exactly six or exactly three hex digits, either case; an alpha
     * channel or a missing '#' fails the match.
     */
    private static final String COLOR_PATTERN = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$";
    /**
     * Unicode left-to-right embedding mark; forceLtrText puts it before the text and the pop mark
     * after it, so the pair encloses a left-to-right run.
     */
    private static final String LTR_EMBEDDING_CHARACTER = "\u202A";
    private static final String POP_DIRECTIONAL_FORMATTING_CHARACTER = "\u202C";
    /**
     * Length of the circular hide in circleAwayView, in milliseconds.
     */
    private static final long CIRCLE_ANIMATION_DURATION = 300;
    /**
     * Fade length in milliseconds for getAlphaBlinkAnimation.
     */
    private static final int ANIMATION_DRATION = 800;
    /**
     * Delay in milliseconds before the fade in getAlphaBlinkAnimation begins.
     */
    private static final int ANIMATION_GAP_DELAY = 500;
    public static final String LAUNCHED_FROM_ACCOUNT = "LaunchedFromAccount";
    /**
     * Wall-clock time of the last toast allowed by needToShowToast, shared by every caller;
     * starting at 0 lets the first call through.
     */
    private static long sPrevToastTime = 0L;
    /**
     * 10,000 ms, the minimum gap needToShowToast requires between allowed toasts.
     */
    private static final long TEN_SECONDS = TimeUnit.SECONDS.toMillis(10);

    /**
     * Index of the right drawable in the left, top, right, bottom array that
     * TextView.getCompoundDrawables returns.
     */
    public static final int DRAWABLE_RIGHT = 2;

    /**
     * The single dialog shared by showProgressDialog and dismissProgressDialog; it is null when
     * none has been shown or after a dismiss.
     */
    private static Dialog progressDialog;

    /**
     * private constructor to prevent the default instance
     */
    private UiUtil2() { }

    /**
     * Width in pixels of the default display, taken from getScreenDimension; a null context gives
     * 0 rather than an exception.
     */
    public static float getScreenWidth(Context context) {
        return context != null ? getScreenDimension(context).x : 0.0f;
    }

    /**
     * Height in pixels of the default display minus the status bar height; a null activity gives
     * 0.
     */
    public static int getScreenHeight(Activity context) {
        if (context != null) {
            Rect visibleFrame = new Rect();
            context.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
            return getScreenDimension(context).y - getStatusBarHeight(context);
        }
        return 0;
    }

    private static int getStatusBarHeight(Activity context) {
        int statusBarHeight = 0;
        // Looks up the framework dimension by name; getIdentifier returns 0 when no such resource
        // exists.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // When the lookup fails the status bar counts as 0 px, so getScreenHeight then returns the
        // full display height.
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * Reads the size of the default display through the WindowManager service into a new Point, x
     * being width and y height in pixels.
     */
    @SuppressLint("ObsoleteSdkInt")
    private static Point getScreenDimension(@NonNull Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point screenDimension = new Point();
        display.getSize(screenDimension);
        return screenDimension;
    }

    /**
     * Generic method for closing the soft keyboard.
     *
     * @param context
     * @param view    the view which owns the token
     */
    public static void hideKeyBoard(@NonNull Context context, @NonNull View view) {
        // Any failure while hiding is logged and swallowed, so callers never see an exception from
        // this helper.
        try {
            // The application context is enough to get the service; the window token of the passed
            // view selects the window whose keyboard is hidden.
            InputMethodManager inputManager = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception exception) {
            Timber.e(exception, "Unable to hideSoftInputFromWindow");
        }
    }

    /**
     * Generic method for showing the soft keyboard.
     *
     * @param context
     */
    public static void showKeyBoard(@NonNull Context context) {
        InputMethodManager inputManager = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput toggles rather than only showing, so calling this while the keyboard is
        // already up can hide it.
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Generic method to handle tablet devices
     *
     * @param context
     * @return
     */
    @Deprecated
    public static boolean isTablet(Context context) {
        // Returns the bool resource value that Android picks from the resource folder matching the
        // current configuration.
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * @param context
     * @return
     */
    public static boolean isLandscape(Context context) {
        boolean isLandscape = false;
        if (context != null) {
            // A null context is read as portrait; any orientation other than landscape also yields
            // false.
            isLandscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        }
        return isLandscape;
    }

    public static SpannableString getHighlightedString(@NonNull Context context, @NonNull String keywords,
                                                       String nameToBeHighlighted) {
        // The span is built over the original text, so its case and characters are kept and only
        // color spans are added.
        SpannableString spannableString = new SpannableString(nameToBeHighlighted);
        // When either input is empty the result has no spans at all.
        if (!(TextUtils.isEmpty(keywords) || TextUtils.isEmpty(nameToBeHighlighted))) {
            String lowerCaseName = nameToBeHighlighted.toLowerCase(Locale.getDefault());
            String lowerCaseKeywords = keywords.toLowerCase(Locale.getDefault());
            // Matching is case-insensitive under the default locale; e.g. keywords "so" in "Sofa
            // Sorter" match at indexes 0 and 5, coloring 0-2 and 5-7.
            if (lowerCaseName.contains(lowerCaseKeywords)) {
                int start = lowerCaseName.indexOf(lowerCaseKeywords);
                while (start >= 0) {
                    // Lowercasing can change a string's length for some characters, so both ends
                    // are clamped to the original length to keep setSpan within bounds.
                    int spanStart = Math.min(start, nameToBeHighlighted.length());
                    int end = Math.min(start + keywords.length(), nameToBeHighlighted.length());
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                    spannableString.setSpan(foregroundColorSpan, spanStart, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The next search starts at the end of the current match, so overlapping
                    // matches are not colored twice.
                    start = lowerCaseName.indexOf(lowerCaseKeywords, end);
                }
            }
        }
        return spannableString;
    }

    /**
     * <P>
     * get formatted store name every where the store name contains the word "Ikea".
     * After removing the word "Ikea" from the store name we will be getting formatted store name.
     * </P>
     *
     * @param context
     * @param ikeaStoreName
     * @return
     */
    @NonNull
    public static String getFormattedStoreName(@NonNull Context context, String ikeaStoreName) {
        String formattedStoreName;
        // Null or empty input yields an empty string, never null, as the annotation promises.
        if (!StringUtil.isEmpty(ikeaStoreName)) {
            if (ikeaStoreName.contains(context.getResources().getString(R.string.ikea))) {
                // Every occurrence of the resource word is removed, not just a prefix, and
                // trimming then drops the space left behind.
                formattedStoreName = ikeaStoreName.replace(context.getResources().getString(R.string.ikea), "");
                formattedStoreName = formattedStoreName.trim();
            } else {
                formattedStoreName = ikeaStoreName;
            }
        } else {
            formattedStoreName = "";
        }
        return formattedStoreName;
    }

    /**
     * Given store name, This method checks if store name starts with ikea then simply returns the store name
     * otherwise appends "ikea" to the given store name and returns.
     *
     * @param context       - context
     * @param ikeaStoreName - the store name
     * @return - Formatted store name which starts with "ikea"
     */
    @NonNull
    public static String getStoreNameWithIkeaAppended(@NonNull Context context, @NonNull String ikeaStoreName) {
        // The check is a case-sensitive prefix test; a name that already starts with the resource
        // word is returned as is, otherwise the word and a space are put in front.
        if (!ikeaStoreName.startsWith(context.getResources().getString(R.string.ikea))) {
            //Adding ikea word to store name
            return String.format("%1$s %2$s", context.getResources().getString(R.string.ikea), ikeaStoreName);
        }
        return ikeaStoreName;
    }

    public static void showNavigation(@Nullable Activity activity, Location userLocation, StoreLocation storeLocation) {
        // Only proceeds when both user coordinates exceed Integer.MIN_VALUE and a store location
        // exists; otherwise nothing happens and no error is shown.
        if (userLocation != null && userLocation.getLatitude() > Integer.MIN_VALUE &&
                userLocation.getLongitude() > Integer.MIN_VALUE && storeLocation != null) {
            String strCountryCode = AppConfigManager.getInstance().getCountryCode();
            String strLang = AppConfigManager.getInstance().getLanguageCode();
            String googleNavigationUrl;
            // Country codes "kr" and "cn", compared without case, each select their own maps host;
            // every other country uses the default host.
            if ("kr".equalsIgnoreCase(strCountryCode)) {
                googleNavigationUrl = "http://maps.google.co.kr/maps?saddr=";
            } else if ("cn".equalsIgnoreCase(strCountryCode)) {
                googleNavigationUrl = "http://ditu.google.com/maps?saddr=";
            } else {
                googleNavigationUrl = "http://maps.google.com/maps?saddr=";
            }

            // The URL carries start coordinates, destination coordinates and the app language,
            // e.g. saddr=59.3,18.0&daddr=59.4,17.9&hl=sv.
            googleNavigationUrl += userLocation.getLatitude() + "," + userLocation.getLongitude()
                    + "&daddr=" + storeLocation.getLat() + "," + storeLocation.getLong() + "&hl=" + strLang;

            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(googleNavigationUrl));
            // With a null activity the URL is still built but no activity is started.
            if (activity != null) {
                activity.startActivity(intent);
            }
        }
    }

    public static void handleCall(String phoneNumber, Context context) {
        Timber.d("Phone Number: %s", phoneNumber);
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        PackageManager packageManager = context.getPackageManager();
        // Asks the package manager for dialers before starting, so a device without one gets a
        // toast instead of an ActivityNotFoundException.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        boolean isIntentSafe = !activities.isEmpty();
        if (isIntentSafe) {
            context.startActivity(intent);
        } else {
            String phoneApp = "There is no supporting app on this device";
            Toast.makeText(context, phoneApp, Toast.LENGTH_LONG).show();
        }
    }

    public static void handleEmail(String emailId, Context context) {
        Timber.d("Email Id: %s", emailId);
        // The send intent addresses a single recipient through EXTRA_EMAIL; the mailto data and
        // plain text type let mail apps claim it.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("plain/text");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{emailId});

        try {


            // Wrapping in a chooser lets the user pick the mail app; the title is the localized
            // email label followed by " : ".
            context.startActivity(Intent.createChooser(emailIntent, context.getResources().getString(R.string.email) + " : "));
        } catch (android.content.ActivityNotFoundException ex) {

            String emailApp = "There is no mail client on this device";


            Toast.makeText(context, emailApp, Toast.LENGTH_LONG).show();
        }
    }

    @SuppressWarnings("squid:S1874")
    public static Spanned fromHtml(String html) {
        // From Android N on, the flagged overload is used; FROM_HTML_MODE_LEGACY keeps the parsing
        // of the single-argument form used on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    public static void showCustomToast(CharSequence text, Context context) {

        if (context != null) {
            Toast toast = new Toast(context);
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            // Inflated with no parent because the toast owns the view; the layout must contain a
            // TextView with id toast_text.
            @SuppressLint("InflateParams") View toastView = layoutInflater.inflate(R.layout.logout_toast_view, null);
            TextView textView = toastView.findViewById(R.id.toast_text);
            textView.setText(text);
            toast.setView(toastView);
            // Centers the toast vertically; showCustomToastInBottom below is identical apart from
            // the BOTTOM gravity.
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public static void showCustomToastInBottom(CharSequence text, Context context) {

        if (context != null) {
            Toast toast = new Toast(context);
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            @SuppressLint("InflateParams") View toastView = layoutInflater.inflate(R.layout.logout_toast_view, null);
            TextView textView = toastView.findViewById(R.id.toast_text);
            textView.setText(text);
            toast.setView(toastView);
            toast.setGravity(Gravity.BOTTOM, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public static void showCustomToast(@StringRes int text, Context context) {
        if (context != null) {
            showCustomToast(context.getString(text), context);
        }
    }

    /**
     * Removes underlines from link items in a text.
     *
     * @param p_Text The text to remove underlines.
     * @return The same input text but underlines removed.
     */
    @NonNull
    public static Spannable removeUnderlines(@NonNull Spannable p_Text) {
        // Passes no listener, so the replacement spans get a null click callback.
        return removeUnderlines(p_Text, null);
    }

    /**
     * Removes underlines from link items in a text and lets clickable items have a callback.
     *
     * @param p_Text       The text to remove underlines.
     * @param p_OnClickEvt
     * @return The same input text but underlines removed.
     */
    @NonNull
    public static Spannable removeUnderlines(@NonNull Spannable p_Text, View.OnClickListener p_OnClickEvt) {
        // Only URLSpan instances are touched; other span types in the text stay as they are.
        URLSpan[] spans = p_Text.getSpans(0, p_Text.length(), URLSpan.class);

        for (URLSpan span : spans) {
            int start = p_Text.getSpanStart(span);
            int end = p_Text.getSpanEnd(span);
            // Each span is removed and a URLSpanNoUnderline with the same URL and range is set in
            // its place, with flags 0; the passed Spannable itself is changed and returned.
            p_Text.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL(), p_OnClickEvt);
            p_Text.setSpan(span, start, end, 0);
        }
        return p_Text;
    }

    public static void launchExternalApplication(Context context, String url) {
        // The URL is opened with whatever app handles ACTION_VIEW for it, through
        // launchApplication's checks.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        launchApplication(context, intent);
    }

    private static void launchApplication(Context context, Intent intent) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // Resolving with flags 0 finds any matching activity; an empty or null list shows the
            // not-found toast instead of starting.
            List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
            if (list == null || list.isEmpty()) {
                Toast.makeText(context, context.getString(R.string.exernal_app_not_found), Toast.LENGTH_LONG).show();
            } else {
                context.startActivity(intent);
            }


        } catch (Exception e) {
            // Any exception, including a failed start, is logged and answered with the same
            // not-found toast as an empty resolve result.
            Timber.e(e, "Launching external browser failed");
            Toast.makeText(context, context.getString(R.string.exernal_app_not_found), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Converts DP to Pixel
     *
     * @param context
     * @param dp
     * @return
     */
    public static float pxFromDp(@NonNull Context context, float dp) {
        // Multiplies by the display density; e.g. 16 dp at density 2.0 gives 32.0 px, with no
        // rounding.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * <P>
     * Generic method to handle tablet devices
     * </P>
     *
     * @param context The current {@link Context}
     * @return True, if the callig device is tablet otherwise false.
     */
    @Deprecated
    public static boolean isTablet7(Context context) {
        // Like isTablet, returns the configuration-selected value of the isTablet7 bool resource.
        return context.getResources().getBoolean(R.bool.isTablet7);
    }


    /**
     * <P>
     * Generic method to handle mdpi device
     * </P>
     *
     * @param context The current {@link Context}
     * @return True, if the calling device is an mdpi device otherwise false.
     */
    @Deprecated
    public static boolean isMdpiDevice(Context context) {
        // Returns the configuration-selected value of the isMdpiDevice bool resource.
        return context.getResources().getBoolean(R.bool.isMdpiDevice);
    }

    /**
     * This method insert the decimal point to every fourth position of an article
     */
    public static String getFormattedArticle(String article) {
        // Inserts a dot after each group of three characters; e.g. "12345678" becomes
        // "123.456.78", while "1234567" becomes "123.4567".
        StringBuilder formatedArticle = new StringBuilder(article);
        int j = 3;
        for (int i = 0; i < article.length(); i++) {
            // The loop runs over the original length while j moves through the builder, which
            // grows by one each insert, so a dot is placed only when j is below that original
            // length.
            if (i == j) {
                formatedArticle.insert(j, ".");
                j = j + 4;
            }
        }
        return formatedArticle.toString();
    }

    public static boolean hasBackCamera(Context context) {
        // Tests for the rear camera feature flag; a device with only a front camera reports false.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * This method returns image URL of given size. Images URLS are different for different size.
     *
     * @param imageSize       desired Size of the image
     * @param retailItemImage List of RetailImages
     * @return image URL or empty string if not matching image
     */
    public static String getImageURL(RetailItemImage.Size imageSize, List<RetailItemImage> retailItemImage) {
        // Orders by numeric sort number, smallest first; an empty sort number on the left sorts it
        // first, on the right sorts it last.
        Comparator<RetailItemImage> retailItemImageComparator = new Comparator<RetailItemImage>() {
            @Override
            public int compare(RetailItemImage lhs, RetailItemImage rhs) {
                try {
                    if (TextUtils.isEmpty(lhs.getSortNo())) {
                        return -1;
                    } else if (TextUtils.isEmpty(rhs.getSortNo())) {
                        return 1;
                    }
                    int oldImage = Integer.parseInt(lhs.getSortNo());
                    int newImage = Integer.parseInt(rhs.getSortNo());
                    // Subtraction gives ascending order, e.g. "1" versus "3" yields -2, so the "1"
                    // image wins.
                    return oldImage - newImage;
                } catch (NumberFormatException e) {
                    Timber.e(e, "error parsing sort number");
                    return 0;
                }
            }
        };

        if (retailItemImage != null && !retailItemImage.isEmpty()) {
            List<RetailItemImage> filteredList = new ArrayList<>();
            for (RetailItemImage item : retailItemImage) {
                // Keeps images whose size name equals the enum's toString without regard to case;
                // items with no size are skipped.
                if (item.getImageSize() != null && item.getImageSize().equalsIgnoreCase(imageSize.toString())) {
                    filteredList.add(item);
                }
            }
            if (!filteredList.isEmpty()) {
                // Sorts a private copy, so the caller's list order is not changed; the first
                // element after sorting supplies the URL.
                Collections.sort(filteredList, retailItemImageComparator);
                return filteredList.get(0).getImageUrl();
            }
        }
        return "";
    }

    private static boolean isValidColorCode(String colorCode) {
        // The pattern is compiled on each call and must match the whole string.
        Pattern pattern = Pattern.compile(COLOR_PATTERN);
        Matcher matcher = pattern.matcher(colorCode);
        return matcher.matches();
    }

    /**
     * Method to read attributes and perform actions based on attributes
     *
     * @param context
     * @param tvCampaignHeaderTitle
     * @param currentCampaign
     */
    public static void setHiddenTitle(Context context, final TextView tvCampaignHeaderTitle, final Campaign currentCampaign) {

        // Resets visibility and colors before reading attributes, so a reused view keeps nothing
        // from the previous campaign when no attribute applies.
        tvCampaignHeaderTitle.setVisibility(View.GONE);
        tvCampaignHeaderTitle.setTextColor(context.getResources().getColor(R.color.black));
        tvCampaignHeaderTitle.setBackgroundColor(context.getResources().getColor(R.color.white));

        if (currentCampaign.getAttributeList() != null &&
                currentCampaign.getAttributeList().getAttribute() != null &&
                !currentCampaign.getAttributeList().getAttribute().isEmpty()) {

            for (Attribute currentAttribute : currentCampaign.getAttributeList().getAttribute()) {
                // The title shows only when a hide attribute carries the value "false", ignoring
                // case, and the headline is non-empty; the headline is rendered as HTML.
                if (currentAttribute.isAttributeHide() && currentAttribute.getValue() != null &&
                        currentAttribute.getValue().equalsIgnoreCase("false") && currentCampaign.getMainHeadline().length() > 0) {
                    tvCampaignHeaderTitle.setText(UiUtil2.fromHtml(currentCampaign.getMainHeadline()));
                    tvCampaignHeaderTitle.setVisibility(View.VISIBLE);
                }

                // Attributes apply in list order, so a later valid color overrides an earlier one;
                // a code that passes the regex but that parseColor rejects is logged and the
                // earlier color stays.
                if (currentAttribute.isAttributeTextColor() && !TextUtils.isEmpty(currentAttribute.getValue()) && isValidColorCode(currentAttribute.getValue())) {
                    try {
                        tvCampaignHeaderTitle.setTextColor(Color.parseColor(currentAttribute.getValue()));
                    } catch (IllegalArgumentException e) {
                        Timber.e(e, "Parsing color failed");
                    }
                }

                // Same rule for the background: a valid later attribute wins, a parse failure
                // leaves the previous background.
                if (currentAttribute.isAttributeBackgroundColor() && currentAttribute.getValue() != null && isValidColorCode(currentAttribute.getValue())) {
                    try {
                        tvCampaignHeaderTitle.setBackgroundColor(Color.parseColor(currentAttribute.getValue()));
                    } catch (IllegalArgumentException e) {
                        Timber.e(e, "Parsing color failed");
                    }
                }
            }
        }
    }

    public static void handleSignUpForIkeaFamily(Context context) {
        String uri = AppConfigManager.getInstance().getFamilyCardUrl();
        Timber.i("Ikea family sign Up Uri: %s", uri);

        // The tracking id is appended before the emptiness check, so the check sees the returned
        // string rather than the configured one.
        uri = UsageTracker.i().appendTrackingIdToFamilyUri(uri);

        // Opens a Custom Tab and records an exit event only for a non-empty URL; otherwise it just
        // logs the localized not-supported message.
        if (!uri.isEmpty()) {
            ChromeCustomTabsHelper.openUrl(context, uri);
            UsageTracker.i().trackExitApp("signup_family", uri, UsageTracker.ScreenType.SIGN_UP_FAMILY);
        } else {
            Timber.d(context.getResources().getString(R.string.family_card_not_supported_in_selected_country));
        }
    }

    /**
     * To check whether the syncShopping list is ON or OFF from sever side configuration.
     * If the user is logged in and the sync ShoppingList configuration is OFF, it will return false or returns true.
     *
     * @return
     */
    public static boolean isSyncSLWorking() {
        // Logged-out users always get true; for a logged-in user the result is the sync shopping
        // bag flag from the kill switch config.
        return !UserService.getInstance().getUser().isLoggedIn() || AppConfigManager.getInstance().getKillSwitchConfig().isSyncShoppingBag();
    }

    /**
     * Returns the localize string
     *
     * @param context Current {@link Context}
     * @param text    The non localized string
     * @return localized string
     */
    public static String getLocalizeString(Context context, String text) {
        // Codes match without regard to case; both weight codes map to one label, and any unlisted
        // code, or null, is returned unchanged.
        if ("WEIGHT".equalsIgnoreCase(text) || "WEIGHT_GROSS".equalsIgnoreCase(text)) {
            text = context.getString(R.string.weight);
        } else if ("HEIGHT".equalsIgnoreCase(text)) {
            text = context.getString(R.string.height);
        } else if ("WIDTH".equalsIgnoreCase(text)) {
            text = context.getString(R.string.width);
        } else if ("LENGTH".equalsIgnoreCase(text)) {
            text = context.getString(R.string.length);
        } else if ("VOLUME".equalsIgnoreCase(text)) {
            text = context.getString(R.string.volume);
        } else if ("DIAMETER".equalsIgnoreCase(text)) {
            text = context.getString(R.string.diameter);
        } else if ("FOOD_DECLARATION".equalsIgnoreCase(text)) {
            text = context.getString(R.string.food_declaration);
        } else if ("GUARANTEE".equalsIgnoreCase(text)) {
            text = context.getString(R.string.guarantee);
        } else if ("SAFETY_DATA_SHEET".equalsIgnoreCase(text)) {
            text = context.getString(R.string.safety_data_sheet);
        } else if ("SOFTWARE".equalsIgnoreCase(text)) {
            text = context.getString(R.string.software);
        } else if ("TECHNICAL_INFORMATION".equalsIgnoreCase(text)) {
            text = context.getString(R.string.technical_information);
        } else if ("WOOD_DECLARATION".equalsIgnoreCase(text)) {
            text = context.getString(R.string.wood_declaration);
        } else if ("ASSEMBLY_INSTRUCTION".equalsIgnoreCase(text)) {
            text = context.getString(R.string.assembly_instruction);
        } else if ("MANUAL".equalsIgnoreCase(text)) {
            text = context.getString(R.string.manual);
        }
        return text;
    }

    /**
     * Returns formatted price text
     *
     * @param price        : The actual price
     * @param showFraction : Flag to disable the fraction digit example: $34.00 for true, $34 for false
     * @return formatted price text
     */
    public static String getFormatedPrice(double price, boolean showFraction) {
        String decimalSymbol = "";
        String integerSymbol = "";
        String fractionDigit = "#";
        DecimalFormat decimalFormat;
        String pattern;
        int numberOfFraction = 2;
        try {
            Currency currencyFormat = AppConfigManager.getInstance().getCurrency();
            // Each symbol falls back to an empty string when the currency config leaves it null or
            // empty, which later disables the related step.
            decimalSymbol = currencyFormat.getDecimalSymbol() != null && !currencyFormat.getDecimalSymbol().isEmpty() ? currencyFormat.getDecimalSymbol() : "";
            integerSymbol = currencyFormat.getIntegerSymbol() != null && !currencyFormat.getIntegerSymbol().isEmpty() ? currencyFormat.getIntegerSymbol() : "";
            String digitgroupSymbol = currencyFormat.getDigitGroupSymbol() != null && !currencyFormat.getDigitGroupSymbol().isEmpty() ? currencyFormat.getDigitGroupSymbol() : "";
            // Groups digits in threes; the fraction part is appended below only when fraction
            // digits are wanted.
            pattern = "#,###";

            // showFraction false forces 0 fraction digits; true uses the configured count, or 2
            // when none is configured.
            if (showFraction) {
                numberOfFraction = currencyFormat.getNbrFractionDigits() != null ? currencyFormat.getNbrFractionDigits() : 2;
            } else {
                numberOfFraction = 0;
            }
            // The decimal point goes into the pattern only when at least one fraction digit
            // follows, e.g. "#,###." plus "##" for two digits.
            if (numberOfFraction > 0) {
                pattern += ".";
            }
            // "0" makes fraction digits mandatory, so 34 formats as "34.00"; the default "#" drops
            // trailing zeros, so 34 formats as "34".
            if (currencyFormat.getShowFractionDigitsOnInteger() != null && currencyFormat.getShowFractionDigitsOnInteger()) {
                fractionDigit = "0";
            }
            // Adds one digit character per fraction digit, e.g. two fraction digits with "#" give
            // "#,###.##".
            for (int i = 0; i < numberOfFraction; i++) {
                pattern += fractionDigit;
            }
            // Starts from US symbols and replaces only those the config supplies, using each
            // value's first character; unset ones keep the US defaults.
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
            if (!decimalSymbol.isEmpty()) {
                symbols.setDecimalSeparator(decimalSymbol.charAt(0));
            }
            if (!digitgroupSymbol.isEmpty()) {
                symbols.setGroupingSeparator(digitgroupSymbol.charAt(0));
            }
            // The minus sign becomes the first character of the configured negative format.
            if (currencyFormat.getNegativeFormat() != null && !currencyFormat.getNegativeFormat().isEmpty()) {
                symbols.setMinusSign(currencyFormat.getNegativeFormat().charAt(0));
            }
            decimalFormat = new DecimalFormat(pattern, symbols);

        } catch (Exception e) {
            // Any failure while reading the config falls back to two fraction digits with
            // default-locale symbols, using whatever fraction digit character was chosen before
            // the failure.
            pattern = "#,###.";
            pattern += fractionDigit;
            pattern += fractionDigit;
            decimalFormat = new DecimalFormat(pattern);
        }
        // e.g. with decimal "," and group " ", 1234.5 under "#,###.##" formats as "1 234,5" before
        // the fixes below.
        String formattedResult = decimalFormat.format(price);
        // The fix-ups run only when a decimal symbol was configured and appears in the output.
        if (!decimalSymbol.isEmpty() && formattedResult.contains(decimalSymbol)) {
            int index = formattedResult.indexOf(decimalSymbol);
            int fractionalDigits = formattedResult.substring(index + 1).length();
            // Pads trailing zeros up to the wanted digit count, so "1 234,5" becomes "1 234,50"
            // for two digits.
            if (fractionalDigits < numberOfFraction) {
                for (int i = fractionalDigits; i < numberOfFraction; i++) {
                    formattedResult += "0";
                }
            }
            // A value below one whose output starts with the separator, such as ",5", gets a
            // leading zero and becomes "0,5".
            if (formattedResult.indexOf(decimalSymbol) == 0) {
                formattedResult = "0" + formattedResult;
            }
        }
        // The integer symbol is appended only to output without a decimal part, e.g. 12 with
        // symbol ",-" becomes "12,-".
        if (!integerSymbol.isEmpty() && (decimalSymbol.isEmpty() || !formattedResult.contains(decimalSymbol))) {
            formattedResult = formattedResult + integerSymbol;
        }
        return formattedResult;
    }

    public static String getLocalizeStringFilters(@NonNull Context context, String string) {
        // Maps sort option codes to localized labels without regard to case; unknown codes and
        // null pass through unchanged.
        if ("RELEVANCE".equalsIgnoreCase(string)) {
            string = context.getString(R.string.relevance);
        } else if ("PRICE".equalsIgnoreCase(string)) {
            string = context.getString(R.string.price);
        } else if ("NAME".equalsIgnoreCase(string)) {
            string = context.getString(R.string.name);
        } else if ("NEWEST".equalsIgnoreCase(string)) {
            string = context.getString(R.string.newest);
        } else if ("RATING".equalsIgnoreCase(string)) {
            string = context.getString(R.string.rating);
        }
        return string;
    }

    /**
     * Returns true at most once per ten seconds across all callers; e.g. calls at t, t+5 s and
     * t+11 s give true, false, true.
     */
    public static boolean needToShowToast() {
        long systemTime = System.currentTimeMillis();
        // Only an allowed call moves the timestamp, so refused calls do not extend the quiet
        // period.
        if (systemTime - sPrevToastTime > TEN_SECONDS) {
            sPrevToastTime = systemTime;
            return true;
        }
        return false;
    }

    public static String getQuantityUnit(RetailItemCommunication mRIC, Context context) {

        // Meter is the default, and stays the result for null items, other unit codes and metric
        // configurations.
        String rQuantityUnit = context.getString(R.string.meter);
        if (mRIC != null && mRIC.getItemUnitCode() != null) {
            // The unit code must equal "METER" exactly, case included.
            if (mRIC.getItemUnitCode().equals(METER)) {
                boolean isMetric = AppConfigManager.getInstance().isMetric();
                String priceUnitText = mRIC.getPriceUnitTextImperial();
                // In imperial mode the price unit text decides; text containing "y" wins over "m",
                // so text holding both gives yards, and empty text gives yards.
                if (!isMetric) {
                    if (!TextUtils.isEmpty(priceUnitText) && priceUnitText.toLowerCase().contains("y")) {
                        rQuantityUnit = context.getString(R.string.yards);

                    } else if (!TextUtils.isEmpty(priceUnitText) && priceUnitText.toLowerCase().contains("m")) {
                        rQuantityUnit = context.getString(R.string.meter);
                    } else {
                        rQuantityUnit = context.getString(R.string.yards);
                    }
                }
            }
        }
        return rQuantityUnit;
    }

    @NonNull
    public static String capitalizeFirstLetter(@NonNull String text) {
        // Upper-cases only the first character under the default locale, e.g. "sofa bed" becomes
        // "Sofa bed"; the rest stays as given.
        if (!TextUtils.isEmpty(text)) {
            return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
        }

        return text;
    }

    @SuppressLint("DefaultLocale")
    public static String simulateTextCapSentences(@NonNull String text) {
        if (!TextUtils.isEmpty(text)) {
            // Also lower-cases the rest, e.g. "SOFA BED" becomes "Sofa bed".
            return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1).toLowerCase(Locale.getDefault());
        }

        return text;
    }

    /**
     * Returns localized color name for Arabic language
     *
     * @param context   current {@link Context}
     * @param colorName is color name in english
     * @return returns colorName with localized value
     */
    public static String getColorNameForLocale(Context context, String colorName) {

        // Null or empty names return null rather than the input.
        if (TextUtils.isEmpty(colorName)) {
            return null;
        }
        String language = AppConfigManager.getInstance().getLanguageCode();

        // Translation happens only when the app language is "ar", ignoring case; in other
        // languages the name comes back as given.
        if (language != null && language.equalsIgnoreCase("ar")) {
            // String switch uses exact equals, so only the lowercase English names listed match;
            // "Green" or unknown names stay unchanged.
            switch (colorName) {
                case "green":
                    colorName = context.getResources().getString(R.string.green);
                    break;
                case "red":
                    colorName = context.getResources().getString(R.string.red);
                    break;
                case "blue":
                    colorName = context.getResources().getString(R.string.blue);
                    break;
                case "yellow":
                    colorName = context.getResources().getString(R.string.yellow);
                    break;
                case "white":
                    colorName = context.getResources().getString(R.string.white);
                    break;
                case "grey":
                    colorName = context.getResources().getString(R.string.grey);
                    break;
                case "brown":
                    colorName = context.getResources().getString(R.string.brown);
                    break;
                case "black":
                    colorName = context.getResources().getString(R.string.black);
                    break;
                case "other colors":
                    colorName = context.getResources().getString(R.string.other_colors);
                    break;

            }
        }
        return colorName;
    }

    /**
     * Returns localized error message
     *
     * @param code error code given from the backend
     * @return Localized error message
     */
    public static String getErrorMsg(String code, Exception error, Context mContext) {
        String errorMessage;
        // Codes are checked in order, and a known code wins over the exception type; "400" and
        // "2001" share the bad request text.
        if ("400".equals(code) || "2001".equals(code)) {
            errorMessage = mContext.getString(R.string.bad_request);
        } else if ("404".equals(code)) {
            errorMessage = mContext.getString(R.string.server_not_found);
        } else if ("500".equals(code)) {
            errorMessage = mContext.getString(R.string.internal_server_error);
        } else if ("503".equals(code)) {
            errorMessage = mContext.getString(R.string.service_unavailable);
        } else if ("504".equals(code)) {
            errorMessage = mContext.getString(R.string.gateway_timeout);
        } else if ("3001".equals(code)) {
            errorMessage = mContext.getString(R.string.credential_mismatch_new);
        } else if ("4001".equals(code)) {
            errorMessage = mContext.getString(R.string.account_locked_msg);
        } else if ("6001".equals(code)) {
            errorMessage = mContext.getString(R.string.session_expired);
        } else if ("0".equals(code)) {
            errorMessage = mContext.getString(R.string.network_error_generic);
        } else if ("9001".equals(code)) {
            errorMessage = mContext.getString(R.string.PASSWORD_RULES_UPDATED);
        } else if (error instanceof IOException) {
            errorMessage = mContext.getString(R.string.network_error_generic);
        } else {
            errorMessage = mContext.getString(R.string.server_errors);
        }
        return errorMessage;
    }


    /**
     * Checks whether the string consists of whitespace only.
     *
     * @param string input check
     * @return
     */
    public static boolean isEmpty(String string) {
        // Returns false at the first non-whitespace character; a string of only spaces, tabs or
        // newlines returns true.
        char[] chars = string.toCharArray();
        int length = chars.length;

        for (int i = 0; i < length; ++i) {
            char c = chars[i];
            if (!Character.isWhitespace(c)) {
                return false;
            }
        }

        return true;
    }

    /**
     * @param translationValue
     * @return
     */
    public static int getTranslationX(int translationValue) {
        // Negates the value when LocaleUtil reports a right-to-left language, so a positive shift
        // moves toward the reading direction's end.
        return LocaleUtil.isLanguageRTLSupported() ? -translationValue : translationValue;
    }

    public static int getTranslationXAnim(int right, boolean isSearchViewVisible, @NonNull Context context) {
        // Direction comes from the configuration's layout direction; anything other than RTL
        // counts as left-to-right.
        boolean isLTR = context.getResources().getConfiguration().getLayoutDirection() != View.LAYOUT_DIRECTION_RTL;
        // Integer division truncates toward zero; for right = 300 the four cases give 200, 150,
        // -200 and -150, and for 100 with the search view shown, 66.
        if (isLTR && isSearchViewVisible) {
            right = (2 * right) / 3;
        } else if (isLTR && !isSearchViewVisible) {
            right = right / 2;
        } else if (!isLTR && isSearchViewVisible) {
            right = (-2 * right) / 3;
        } else {
            right = -right / 2;
        }
        return right;

    }

    /**
     * To Create clickable text where color and click is applicable for a specific substring.
     *
     * @param context
     * @param strToBeClickable whole string text which will be shown.
     * @param strSubstringOfStrToBeClickable substring of strToBeClickable where click feature will be applied.
     * @param onClickListener onClickListener for strSubstringOfStrToBeClickable click
     * @return
     */
    public static SpannableString makeSpannableString(Context context, String strToBeClickable, String strSubstringOfStrToBeClickable, final View.OnClickListener onClickListener) {
        SpannableString newsSpannableString = new SpannableString(strToBeClickable);
        int textNormalColor = context.getResources().getColor(R.color.blue);
        int textHighLightColor = context.getResources().getColor(R.color.light_blue);

        // When the substring is absent, ignoring case, the whole text becomes clickable instead.
        if (!strToBeClickable.toLowerCase(Locale.getDefault()).contains(strSubstringOfStrToBeClickable.toLowerCase(Locale.getDefault()))) {
            //To Set the whole texts which needs to be clickable.
            strSubstringOfStrToBeClickable = strToBeClickable;
        }

        // The span starts at the first case-insensitive match; e.g. "Read terms" with "terms"
        // spans 5 to 10.
        int startPosition = strToBeClickable.toLowerCase(Locale.getDefault()).indexOf(strSubstringOfStrToBeClickable.toLowerCase(Locale.getDefault()));

        if (startPosition > -1) {
            // The TouchableSpan takes the normal and highlight colors and forwards each click to
            // the given listener.
            newsSpannableString.setSpan(new TouchableSpan(textNormalColor, textHighLightColor) {
                @Override
                public void onClick(View widget) {
                    onClickListener.onClick(widget);
                }
            }, startPosition, (startPosition + strSubstringOfStrToBeClickable.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return newsSpannableString;
    }


    public static void setStockTextColorAndDrawable(@NonNull Context context, @NonNull TextView tvStockText, ProductService.STOCK_STATUS status) {

        int drawable;
        int color;
        // Each known status picks a start drawable and a text color; the start side is left in
        // left-to-right layouts and right in right-to-left ones.
        switch (status) {
            case IN_STOCK:
            case ORDER_IN_STORE:
                drawable = R.drawable.ic_in_stock_circle;
                color = R.color.green_collected;

                break;
            case NOT_STOCK:
                drawable = R.drawable.ic_out_of_stock_circle;
                color = R.color.out_of_stock;

                break;
            case NOT_INFO:
            case NOT_SALE:
                drawable = R.drawable.ic_in_stock_circle;
                color = R.color.mid_dark_gray;

                break;
            case NONE:
            case EMPTY:
            case NO_SERVICE:
                drawable = R.drawable.ic_no_stock_circle;
                color = R.color.mid_dark_gray;

                break;
            case LOW_STOCK:
                drawable = R.drawable.ic_low_in_stock_circle;
                color = R.color.low_in_stock;
                break;
            default:
                // A status not listed returns without changing the view, leaving its previous
                // drawable and color.
                return;
        }

        // Set left drawable
        tvStockText.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, drawable), null, null, null);
        //Set text color
        tvStockText.setTextColor(ContextCompat.getColor(context, color));

    }

    /**
     * To animate the circular hiding based on center of centerView.
     *
     * @param viewToBeCircleAway
     * @param centerView
     * @param animatorListener
     */
    public static void circleAwayView(final View viewToBeCircleAway, View centerView, Animator.AnimatorListener animatorListener) {
        // The center is centerView's position in its parent plus half its size;
        // createCircularReveal reads that point relative to viewToBeCircleAway.
        Point transparentPoint = UiUtil2.getCenter(centerView);

        // The radius shrinks from the view's diagonal to 0, and the diagonal reaches every corner
        // from any point inside, so the view starts fully visible.
        Animator circledarkanim = ViewAnimationUtils.createCircularReveal(viewToBeCircleAway, transparentPoint.x, transparentPoint.y, UiUtil2.calculateDiagonalLength(viewToBeCircleAway), 0);
        circledarkanim.setDuration(CIRCLE_ANIMATION_DURATION);

        if (animatorListener != null) {
            circledarkanim.addListener(animatorListener);
        }
        circledarkanim.start();

    }

    private static float calculateDiagonalLength(View view) {
        int x = view.getWidth();
        int y = view.getHeight();
        // Pythagorean length, e.g. a 300 by 400 view gives 500.
        return (float) Math.sqrt(x * x + y * y);
    }

    private static Point getCenter(View view) {
        // Shifting right by one halves the size and drops any remainder, e.g. a width of 101 gives
        // 50.
        int centerx = view.getWidth() >> 1;
        int centery = view.getHeight() >> 1;
        return new Point(Math.round(centerx + view.getX()), Math.round(centery + view.getY()));
    }

    /**
     * Force the string text to LTR.
     */
    public static String forceLtrText(String string) {
        // Null or empty input comes back unchanged and gets no marks.
        if (!TextUtils.isEmpty(string)) {
            string = LTR_EMBEDDING_CHARACTER + string + POP_DIRECTIONAL_FORMATTING_CHARACTER;
        }

        return string;
    }

    /**
     * The base style for snackbars in the app.
     *
     * @param context
     * @param snackbar
     */
    public static void setIkeaSnackbarStyle(Context context, Snackbar snackbar) {
        // Finds the message TextView by the snackbar_text id inside the snackbar's view.
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        // Uses the application context for the color lookup: white message text, and the badge
        // color for the action button.
        textView.setTextColor(AppCompatResources.getColorStateList(context.getApplicationContext(),
                R.color.white));
        snackbar.setActionTextColor(AppCompatResources.getColorStateList(context.getApplicationContext(),
                R.color.bottom_bar_badge_color));
    }

    /**
     * Fading alpha animation that starts after a short delay.
     */
    public static Animation getAlphaBlinkAnimation() {
        // Goes from fully opaque to fully transparent over 800 ms, starting 500 ms after it
        // begins.
        Animation animation = new AlphaAnimation(1f, 0.0f);
        animation.setDuration(ANIMATION_DRATION);
        animation.setStartOffset(ANIMATION_GAP_DELAY);
        // A repeat count of 0 plays the fade once; the REVERSE mode applies only when repeats
        // occur.
        animation.setRepeatMode(AlphaAnimation.REVERSE);
        animation.setRepeatCount(0);
        return animation;
    }

    /**
     * This method is used to handle the TouchEvent of DrawableRight
     * @param event
     * @param target
     * @return
     */
    public static boolean isTouchPositionOnDrawableRight(@NonNull MotionEvent event, @NonNull EditText target) {
        boolean isTouchPositionOnDrawableRight = false;
        // Index 2 is the right drawable; a field with no right drawable always yields false.
        Drawable rightDrawable = target.getCompoundDrawables()[DRAWABLE_RIGHT];
        // True when the raw X reaches the band as wide as the drawable at the field's right edge,
        // e.g. right 1000 with a 48 px drawable means X of at least 952.
        if ((rightDrawable != null) && (event.getRawX() >= (target.getRight() - rightDrawable.getBounds().width()))) {
            isTouchPositionOnDrawableRight = true;
        }
        return isTouchPositionOnDrawableRight;
    }

    /**
     * Handle Show Energy Info view
     * @param view
     * @param item
     */
    public static void openEnergyLabelFiche(View view, RetailItemCommunication item) {
        // The sheet opens only when a FragmentManager is found for the view; otherwise the request
        // is logged and dropped.
        FragmentManager fm = Util.getFragmentManager(view);
        if (fm == null) {
            Timber.e("Fragment manager is null");
        } else {
            EnergyLabelFicheSheet fiche = EnergyLabelFicheSheet.newInstance(item);
            fiche.show(fm, fiche.getTag());
        }
    }

    /**
     * Opens the given web url in a browser.
     * @param context
     * @param url
     */
    public static void redirectWebUrl(@NonNull Context context, @NonNull String url) {
        try {
            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(browse);
        } catch (android.content.ActivityNotFoundException anfe) {
            // A missing browser is only logged at debug level, and other exceptions are logged, so
            // the caller gets no signal either way.
            Timber.d("No activity found");
        } catch (Exception exception) {
            Timber.e(exception);
        }
    }
    /**
     * This method will return the file-type of an image, such as ".jpg", ".png" etc
     * @param imageName
     * @return
     */
    public static String getImageExtension(String imageName) {
        if (!TextUtils.isEmpty(imageName) && imageName.length() > 0) {
            // The extension starts at the last dot and keeps it, e.g. "photo.large.jpg" gives
            // ".jpg"; a name with no dot gives an empty string.
            int ID = imageName.lastIndexOf(".");
            if (ID < 0) {
                return "";
            }
            return imageName.substring(ID);
        } else {
            return "";
        }
    }

    public static Map<String, Object> bundleToMap(Bundle bundle) {
        Map<String, Object> map = new HashMap<>();

        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            // Only String, Integer and Double values are copied; any other type, or a null value,
            // is logged as a warning and left out of the map.
            Object value = bundle.get(key);
            if (value instanceof String) {
                map.put(key, (String) value);
            } else if (value instanceof Integer) {
                map.put(key, (Integer) value);
            } else if (value instanceof Double) {
                map.put(key, (Double) value);
            } else {
                Timber.tag("BundleToMap").w("Value for key " + key + " not one of [String, Integer, Double]");
            }
        }
        return map;
    }

    /**
     * Loads the given url in the WebView.
     * @param mWebView
     * @param urlWebView
     */

    public static void loadWebview(@NonNull WebView mWebView, @NonNull String urlWebView) {
        // Enables JavaScript and DOM storage along with zoom; the wide viewport plus overview mode
        // fit the page to the view's width.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // LOAD_DEFAULT applies normal HTTP cache rules; the URL loads only after all settings are
        // applied.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.loadUrl(urlWebView);
    }

    /**
     * The method returns whether the application supported RTL (Right to left) or not.
     *
     * @return the boolean
     */
    public static boolean isLanguageRTLSupported() {
        boolean isLanguageRTLSupported = false;
        // Uses the configured language list when both it and the language code exist; otherwise it
        // falls back to the device locale.
        String localeLanuage = AppConfigManager.getInstance().getLanguageCode();

        List<Language> languages = AppConfigManager.getInstance().getLanguages();

        if (localeLanuage != null && languages != null && !languages.isEmpty()) {
            for (Language language : languages) {

                // The first entry whose value matches the code, ignoring case, decides; no match
                // leaves the result false.
                if (language.getValue().equalsIgnoreCase(localeLanuage)) {
                    isLanguageRTLSupported = language.isRTL();
                    break;
                }
            }
        } else {
            // Default case for RTL language like Arabic or hebrew.
            int directionality = Character.getDirectionality(java.util.Locale.getDefault().getDisplayName().charAt(0));
            // Checks the bidi class of the first character of the default locale's display name,
            // which is written in that locale's own script.
            isLanguageRTLSupported = directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
        }
        return isLanguageRTLSupported;
    }

    @SuppressLint("ObsoleteSdkInt")
    public static float screenWidth (@NonNull Context context) {
        // Same value as getScreenWidth but without the null check, hence the NonNull context.
        return getScreenDimension(context).x;
    }

    /**
     * A method to find the highest resolution image in the given list

     * @param imageList is the list of images
     * @return is the url for this image to be downloaded and displayed
     */
    public static String getHighResolutionUrl(List<RetailItemImage> imageList) {
        String defaultUrl = "";
        Comparator<RetailItemImage> imageHeightComparator = new Comparator<RetailItemImage>() {
            @Override
            public int compare(RetailItemImage lhs, RetailItemImage rhs) {
                // Sorts by height, tallest first, by subtracting left from right and casting the
                // difference to int.
                return (int) (rhs.getImageHeight() - lhs.getImageHeight());
            }
        };
        if (imageList != null && !imageList.isEmpty()) {
            // Sorts the caller's list in place, so its order changes; e.g. heights 500 and 2000
            // leave the 2000 image first and return its URL.
            Collections.sort(imageList, imageHeightComparator);
            defaultUrl = imageList.get(0).getImageUrl();
        }
        return defaultUrl;
    }

    /**
     * public method for sharing product url's to other platforms
     * @param context
     * @param productUrl
     */

    public static void shareProduct(Context context, String productUrl) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // setFlags replaces all flags, so it must come before addFlags or the read-URI grant would
        // be lost. NEW_TASK is also set on the chooser below, which lets a non-Activity context
        // start it.
        sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Timber.i("Product Link Url : %s", productUrl);
        // TrackerUtility appends the tracking id to the link before it goes into the share text.
        String finalProductUrl = TrackerUtility.
                appendTrackingIDToLinkToShareProductURI(productUrl);
        Timber.i("Product Final Link Url : %s", finalProductUrl);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, finalProductUrl);
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooserIntent = Intent.createChooser(sharingIntent, context.getString(R.string.txt_please_select));
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooserIntent);
    }

    /**
     * This method returns the aspect ratio width / height.
     *
     * @param width
     * @param height
     * @return calculated ratio
     */
    public static float getAspectRatio(int width, int height) {
        // Float division, e.g. 1920 by 1080 gives about 1.78; a height of 0 gives Infinity, or NaN
        // when width is also 0.
        return (float) width / (float) height;
    }

    /**
     * This will provide the offset of a Deep View from its parent view.
     */
    private static void getDeepChildOffset(final ViewGroup mainParent,
                                           final ViewParent parent, final View child,
                                           final Point accumulatedOffset) {
        // Each ancestor up to mainParent must be a ViewGroup and mainParent must be among them, or
        // the cast or the recursion fails.
        final ViewGroup parentGroup = (ViewGroup) parent;
        // Adds the child's layout position in its parent; translation and the scroll of
        // intermediate views are not counted.
        accumulatedOffset.x += child.getLeft();
        accumulatedOffset.y += child.getTop();
        // Stops once the parent is the scroll view, so the total is relative to the scroll
        // content; e.g. top 40 inside a layout at 300 gives y = 340.
        if (parentGroup.equals(mainParent)) {
            return;
        }
        getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup,
                accumulatedOffset);
    }

    /**
     * Scrolls Scrollview to position of which the view passed is.
     */
    public static void scrollToView(@NonNull NestedScrollView sv, @NonNull View targetView) {
        Point childOffset = new Point();
        getDeepChildOffset(sv, targetView.getParent(), targetView, childOffset);
        // Scrolls vertically only, to the target's top edge; x is always 0.
        sv.smoothScrollTo(0, childOffset.y);
    }

    /**
     * style the snack bar specific to the AR module
     * @param context
     * @param snackbar
     */
    public static void setIkeaARSnackbarStyle(Context context, Snackbar snackbar) {
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(AppCompatResources.getColorStateList(context.getApplicationContext(),
                R.color.white));
        // Unlike setIkeaSnackbarStyle, this lets the message wrap onto up to ten lines.
        textView.setMaxLines(10);
        snackbar.setActionTextColor(AppCompatResources.getColorStateList(context.getApplicationContext(),
                R.color.bottom_bar_badge_color));
    }

    public static void showProgressDialog(Context context) {
        try {
            // Only a live Activity can host the dialog; any other context, or one that is
            // finishing, is logged and ignored.
            if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
                Timber.e("Cannot show progress dialog. Context is not a valid activity or the activity is finishing.");
                return;
            }
            // A dialog already on screen is kept, so repeated calls never stack dialogs.
            if (progressDialog != null && progressDialog.isShowing()) {
                return;
            }

            // The new dialog replaces the field's reference; one that exists but is not showing is
            // simply overwritten.
            progressDialog = new Dialog(context);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.baseactivity_progress_dialog);
            // Not cancelable, so back presses and outside taps cannot close it; only
            // dismissProgressDialog does.
            progressDialog.setCancelable(false);

            // A transparent window background leaves only the layout's own content visible.
            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }
            progressDialog.show();
        } catch (Exception e) {
            // Any failure while building or showing the dialog is logged and swallowed without the
            // exception.
            Timber.e("Error showing progress dialog");
        }
    }

    public static void dismissProgressDialog() {
        // Does nothing when no dialog exists or it is not showing; in that case the field keeps
        // its reference.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            // Clearing the field lets the next showProgressDialog build a fresh dialog.
            progressDialog = null;
        }
    }

}
