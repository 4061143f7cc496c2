package com.selravik.kompis.base.analytics;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.selravik.kompis.base.CleverTapManager;
import com.selravik.kompis.base.aep.AdobeEventLogger;
import com.selravik.kompis.base.user.service.SsoService;
import com.selravik.kompis.base.util.UiUtil2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * {@link android.webkit.JavascriptInterface} specification for analytics handling.
 */
@SuppressWarnings("WeakerAccess, unused")
public class AnalyticsWebInterface {
    /**
     * Custom event and parameter names used only by trackCheckoutProgressAnalytics.
     */
    public static final String CHECKOUT_PROGRESS = "checkout_progress";
    public static final String CHECKOUT_STEP = "checkout_step";
    public static final String CHECKOUT_OPTION = "checkout_option";

    public static final String TAG = "AnalyticsWebInterface";

    //region JavascriptInterface implementation:
    @JavascriptInterface
    public void logEvent(String key, String json) {
        printLog("logEvent:" + key);
        // The JSON is parsed once; Firebase gets the bundle and CleverTap and Adobe get its map
        // form.
        Bundle bundle = bundleFromJson(json);
        FirebaseAnalyticsController.getInstance().firebaseTrack(key, bundle);
        // A web "purchase" goes to CleverTap as "charged" and to Adobe as PURCHASE, not under the
        // web key.
        if (key.equals("purchase")) {
            //CleverTap event push
            Map<String, Object> prop = UiUtil2.bundleToMap(bundle);
            CleverTapManager.pushEvent("charged", prop);
            HashMap<String, Object> custProps = new HashMap<String, Object>();
            // Day-first date in the device's default locale and time zone. Adobe separately gets
            // yyyy-MM-dd.
            String sDateFormat = "dd/MM/yyyy";
            SimpleDateFormat simpleDateFormatExpiry = new SimpleDateFormat(sDateFormat);
            custProps.put("recentOrderDate", simpleDateFormatExpiry.format(new Date()));
            CleverTapManager.setCustomUserProperties(custProps);

            // Each prop.get(...).toString() needs its key present. If one is missing, the
            // exception is caught below and only the Adobe event is lost, because Firebase and
            // CleverTap were already sent. VALUE must be numeric or a numeric string.
            try {
                Timber.log(1, "Checkout-----", prop);
                SimpleDateFormat simpleDateFormatExpiry1 = new SimpleDateFormat("yyyy-MM-dd");
                Map<String, Object> phaseData = AdobeEventLogger.getAppOrderDetailsObject(true, false, prop.get(FirebaseAnalytics.Param.CURRENCY).toString(), prop.get(FirebaseAnalytics.Param.PAYMENT_TYPE).toString(), Double.parseDouble(prop.get(FirebaseAnalytics.Param.VALUE).toString()), simpleDateFormatExpiry1.format(new Date()), prop.get(FirebaseAnalytics.Param.SHIPPING).toString(), -1, prop.get(FirebaseAnalytics.Param.TRANSACTION_ID).toString());
                Map<String, Object> userDetails = AdobeEventLogger.getUserDetails(SsoService.getInstance().getUser());
                Map<String, Object> event = AdobeEventLogger.getAlfuttaimObject(phaseData, AdobeEventLogger.getIdentification(), null, userDetails, null);
                AdobeEventLogger.pushAdobeEvent(FirebaseAnalytics.Event.PURCHASE, event);
            } catch (Throwable t) {
                Timber.log(1, t);
            }

        } else {
            // Every non-purchase event is also sent to Adobe as "stock_check". This needs an
            // integer-parsable "stock_check_number_of_stock_checks". Without it the parse throws
            // and is caught, so only Firebase and CleverTap receive the event.
            try {
                Map<String, Object> prop = UiUtil2.bundleToMap(bundle);
                CleverTapManager.pushEvent(key, prop);
                Map<String, Object> phaseData = AdobeEventLogger.getAppOrderDetailsObject(false, true, null, null, 0, null, null, Integer.parseInt(prop.get("stock_check_number_of_stock_checks").toString()), null);
                Map<String, Object> userDetails = AdobeEventLogger.getUserDetails(SsoService.getInstance().getUser());
                Map<String, Object> event = AdobeEventLogger.getAlfuttaimObject(phaseData, AdobeEventLogger.getIdentification(), null, userDetails, null);
                AdobeEventLogger.pushAdobeEvent("stock_check", event);
            } catch (Throwable t) {
                Timber.log(1, t);
            }
        }
    }
    //endregion

    //region Implementation:
    /**
     * Translates given json into a {@link Bundle}. Returns a bundle with values:
     * - For a String it will put a String (a Double for keys containing "purchase")
     * - For an Int it will put a Integer
     * - For a Double it will put a Double
     * - Other value types are skipped with a warning
     *
     * @param json given from web
     * @return a Bundle or an empty Bundle if given JSON was empty or couldn't be parsed
     */
    private Bundle bundleFromJson(String json) {
        // Null or empty JSON gives an empty bundle, so the event is still logged with no
        // parameters.
        if (TextUtils.isEmpty(json)) {
            return new Bundle();
        }

        Bundle bundle = new Bundle();
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = jsonObject.get(key);
                if (value instanceof String) {
                    // Keeps only digits and dots, so "$1,299.50" becomes "1299.50", which parses
                    // to 1299.5. If no digits remain, the NumberFormatException is caught by the
                    // handler below.
                    if (key.contains("purchase")) {
                        bundle.putDouble(key, Double.parseDouble(((String) value).replaceAll("[^\\d.]", "")));
                    } else {
                        bundle.putString(key, (String) value);
                    }
                } else if (value instanceof Integer) {
                    bundle.putInt(key, (int) value);
                } else if (value instanceof Double) {
                    bundle.putDouble(key, (double) value);
                } else {
                    // Booleans, nested objects, arrays and numbers not returned as Integer or
                    // Double are dropped here.
                    Timber.tag(TAG).w("Value for key " + key + " not one of [String, Integer, Double]");
                }
            }

            return bundle;
        } catch (JSONException | NumberFormatException e) {
            // Any parse failure discards all keys read so far.
            Timber.tag(TAG).w(e, "Failed to parse JSON, returning empty Bundle.");
            return new Bundle();
        }
    }

    /**
     * Sends the begin_checkout event to Firebase, CleverTap and Adobe Analytics.
     *
     * @param currency currency of the cart.
     * @param value    cart value.
     */
    public static void beginCheckoutAnalytics(String currency, double value) {
        // The cart value is stored under PRICE. For Adobe it is sent as the order value with -1
        // for the stock-check count.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, value);
        FirebaseAnalyticsController.getInstance().firebaseTrack(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle);
        CleverTapManager.pushEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, UiUtil2.bundleToMap(bundle));
        try {
            Map<String, Object> phaseData = AdobeEventLogger.getAppOrderDetailsObject(false, true, currency, null, value, null, null, -1, null);
            Map<String, Object> userDetails = AdobeEventLogger.getUserDetails(SsoService.getInstance().getUser());
            Map<String, Object> mainData = AdobeEventLogger.getAlfuttaimObject(phaseData, AdobeEventLogger.getIdentification(), null, userDetails, null);
            AdobeEventLogger.pushAdobeEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, mainData);
        } catch (Throwable t) {
            Timber.e(t);
        }
    }

    /**
     * Sends the checkout_progress event to Firebase.
     *
     * @param checkoutStep the steps during the checkout process.
     * @param paymentType  specific payment type.
     */
    public static void trackCheckoutProgressAnalytics(String checkoutStep, String paymentType) {
        // Sent to Firebase only.
        Bundle bundle = new Bundle();
        bundle.putString(CHECKOUT_STEP, checkoutStep);
        bundle.putString(CHECKOUT_OPTION, paymentType);
        FirebaseAnalyticsController.getInstance().firebaseTrack(CHECKOUT_PROGRESS, bundle);
    }


    private void printLog(final String text) {
    }

    //endregion
}
