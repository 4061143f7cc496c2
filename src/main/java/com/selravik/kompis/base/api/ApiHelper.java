/*
 * Builds explicit Intents that name activities by class string inside the calling app's package,
 * so callers can open screens without a compile-time reference to those classes. Each nested
 * holder pairs its factory methods with the extra keys the target screen reads back, and the
 * shorter overloads fill in defaults before delegating to the longest one. Every ComponentName
 * joins context.getPackageName() with a fully qualified class name, either built on PACKAGE_NAME
 * or written out in full. Apart from the helper that toggles a manifest component's enabled state,
 * the methods change nothing beyond logging.
 */
package com.selravik.kompis.base.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;

import timber.log.Timber;

public class ApiHelper {

    /**
     * Extra key shared by both product detail factories; they put a From constant under it, which
     * goes in as a Serializable because enums are serializable.
     */
    public static final String FROM = "FROM";
    /**
     * Used only as the prefix of class names; the package half of each ComponentName comes from
     * the context, so the class strings stay fixed whatever package the running app reports.
     */
    private static final String PACKAGE_NAME = "com.selravik.kompis";


    /**
     * This class can not be instantiated.
     */
    private ApiHelper() {
        // Empty on purpose.
    }

    public static class SplashActivityApi {
        /**
         * This is the only factory here that sets an action (ACTION_MAIN); the others rely only on
         * the explicit component.
         */
        public static Intent getSplashActivityIntent(Context context) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName(context.getPackageName(),
                    PACKAGE_NAME + ".SplashActivity"));
            Timber.d("get intent: %s", intent.getComponent());

            return intent;
        }
    }

    public static class WelcomeActivityApi {

        /**
         * getWelcomeActivityIntent does not put this key, so a caller that wants a starting tab
         * adds the extra to the returned intent.
         */
        public static final String KEY_INITIAL_SELECTED_TAB = "KEY_INITIAL_SELECTED_TAB";

        public static Intent getWelcomeActivityIntent(Context context) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context.getPackageName(),
                    PACKAGE_NAME + ".welcomescreen.WelcomeActivity"));

            Timber.d("get intent: %s", intent.getComponent());

            return intent;
        }
    }

    public static class ProductDetailsActivityApi {
        
        /**
         * The two getProductDetailsActivityIntent overloads fill different keys: one puts PRODUCT,
         * the other PRODUCT_ID and PRODUCT_TYPE. The detail screen therefore has to accept either
         * form, and FROM is present in both.
         */
        public static final String PRODUCT = "PRODUCT";
        public static final String RETAIL_ITEM_COMM = "retailItemCom";
        public static final String PRODUCT_ID = "PRODUCT_ID";
        public static final String PRODUCT_TYPE = "PRODUCT_TYPE";
        public static final int REQUEST_CODE = 3048;
        
        /**
         * Full class name that does not start with PACKAGE_NAME, so it is written out in full
         * rather than built from the prefix.
         */
        private static final String PIP_ACTIVITY = "com.selravik.product.ProductDetailsActivity";
        private static final String AR_ACTIVITY =
                "com.selravik.kompis.argumentreality.activity.ARMainUnityActivity";

        /**
         * Identifies the product by id and type strings only; null values are still stored under
         * their keys.
         */
        public static Intent getProductDetailsActivityIntent(final Context context,
                final String productId, final String productType, final From from) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context.getPackageName(), PIP_ACTIVITY));
            intent.putExtra(PRODUCT_ID, productId);
            intent.putExtra(PRODUCT_TYPE, productType);
            intent.putExtra(FROM, from);
            Timber.d("get intent: %s", intent.getComponent());

            return intent;
        }

        /**
         * Passes the whole item object under PRODUCT, so the receiver needs no lookup by id.
         */
        public static Intent getProductDetailsActivityIntent(final Context context,
                final RetailItemCommunication retailItemCommunication, final From from) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context.getPackageName(), PIP_ACTIVITY));
            intent.putExtra(PRODUCT, retailItemCommunication);
            intent.putExtra(FROM, from);
            Timber.d("get intent: %s", intent.getComponent());

            return intent;
        }


        /**
         * Unlike the detail intents, this one stores the item under RETAIL_ITEM_COMM through a
         * Bundle and carries no FROM extra. putSerializable here shows RetailItemCommunication is
         * Serializable.
         */
        public static Intent getARActivityIntent(final Context context, final RetailItemCommunication
                retailItemCommunication) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context.getPackageName(), AR_ACTIVITY));
            Bundle bundle = new Bundle();
            bundle.putSerializable(RETAIL_ITEM_COMM, retailItemCommunication);
            intent.putExtras(bundle);
            Timber.d("get intent: %s", intent.getComponent());
            return intent;
        }

    }

    public static class StorePickerActivityApi {

        public static final String PRESELECTED_STORE_ID = "picker_selected_store";

        public static final String EXTRA_PICKER_STATE = "extra_picker_state";
        /**
         * The constant name and its string value differ; the receiver must read the boolean from
         * autoSelectNearestStore through this constant, not through the literal.
         */
        public static final String EXTRA_PICKER_SHOW_SELECT_BUTTON_FOR_ALL =
                "extra_picker_auto_select_nearest_store";

        /**
         * Passes a null store id, so the preselected-store extra is never added on this path.
         */
        public static Intent getStorePickerActivityIntent(
                final Context context, final PickerState startingView,
                final boolean autoSelectNearestStore) {
            return getStorePickerActivityIntent(context, startingView, autoSelectNearestStore,
                    null);
        }

        /**
         * Fixes the starting view to STORE and auto-selection to true, and forwards only the store
         * id.
         */
        public static Intent getStorePickerActivityIntent(Context context, String selectedStoreId) {
            return getStorePickerActivityIntent(context, PickerState.STORE,
                    true, selectedStoreId);
        }

        public static Intent getStorePickerActivityIntent(
                final Context context, final PickerState startingView,
                final boolean autoSelectNearestStore, final String selectedStoreId) {
            Intent intent = new Intent();

            intent.setComponent(new ComponentName(context.getPackageName(),
                    PACKAGE_NAME + ".storepicker.StorePickerActivity"));
            intent.putExtra(EXTRA_PICKER_STATE, startingView);
            // The preselection key is present only for a non-empty id as judged by
            // StringUtil.isEmpty, so a receiver can treat its absence as "nothing preselected".
            if (!StringUtil.isEmpty(selectedStoreId)) {
                intent.putExtra(StorePickerActivityApi.PRESELECTED_STORE_ID, selectedStoreId);
            }
            intent.putExtra(EXTRA_PICKER_SHOW_SELECT_BUTTON_FOR_ALL, autoSelectNearestStore);

            Timber.d("get intent: %s", intent.getComponent());

            return intent;
        }

        public enum PickerState {
            COUNTRY, REGION, LANGUAGE, STORE
        }

    }

    public static class AccountActivityApi {

        public static final String EXTRA_USER_EMAIL = "EXTRA_USER_EMAIL";
        public static final String EXTRA_ACCOUNT_START_STATE = "EXTRA_ACCOUNT_START_STATE";
        public static final String EXTRA_ORIGIN_ENUM_VALUE = "EXTRA_ORIGIN_ENUM_VALUE";

        public static Intent getAccountActivityIntent(final Context context, final AccountStartState
                startState) {
            // Defaults the origin to UNKNOWN; the next overload then defaults the email to null.
            return getAccountActivityIntent(context, OriginEnum.UNKNOWN, startState);
        }

        public static Intent getAccountActivityIntent(final Context context, final OriginEnum originEnum,
                                                      final AccountStartState startState) {
            return getAccountActivityIntent(context, originEnum, startState, null);
        }

        public static Intent getAccountActivityIntent(final Context context, final OriginEnum originEnum,
                final AccountStartState startState, String email) {
            Intent intent = new Intent();

            intent.setComponent(
                    new ComponentName(context.getPackageName(), PACKAGE_NAME + ".AccountActivity"));
            intent.putExtra(EXTRA_ACCOUNT_START_STATE, startState);
            intent.putExtra(EXTRA_ORIGIN_ENUM_VALUE, originEnum);
            // Unlike the store id above, the email is put even when null, so the key is present
            // with a null value.
            intent.putExtra(EXTRA_USER_EMAIL, email);

            Timber.d("get intent: %s", intent.getComponent());

            return intent;
        }

        /**
         * Sent as a Serializable extra; the receiving screen switches on these constants, so
         * renaming or removing one changes what it can read back.
         */
        public enum AccountStartState {
            SETTINGS, INFORMATION, LOGIN, LOGIN_WITH_PHONE, SIGN_UP,
            FAMILY, FAMILY_DEEP_LINK,
            SSO_FORGOT
        }

        public enum OriginEnum {
            UNKNOWN,
            FROM_ACCOUNT,
            FROM_FAMILY,
            FROM_FTE
        }

    }

    public static class WebViewActivityApi {

        public static final String EXTRA_URI = "extra_purchase_uri";
        public static final String EXTRA_TITLE = "title";

        /**
         * The path is stored as a plain String under EXTRA_URI and is not parsed or checked here.
         */
        public static Intent getWebViewActivityIntent(Context context, String modifiedPath, String name) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context.getPackageName(), PACKAGE_NAME + ".WebViewActivity"));
            intent.putExtra(EXTRA_URI, modifiedPath);
            intent.putExtra(EXTRA_TITLE, name);
            Timber.d("get intent: %s", intent.getComponent());
            return intent;
        }

    }

    public static class VisionApi {

        public final static String SCAN_MODE_INTENT = "SCAN_MODE_INTENT";

        public final static int SCAN_RESULT = 256;

        /**
         * Constant names double as the accepted scanMode strings that validScanMode compares
         * against.
         */
        public enum SCAN_MODE {
            BARCODE,
            IMAGE,
            SCAN_COLLECT
        }

        private static final String VISION_ACTIVITY = "com.selravik.vision.scan.VisionActivity";
        private static final String VISUAL_SEARCH_ACTIVITY =
                "com.selravik.kompis.visualsearch.presentation.ui.VisualSearchActivity";

        /**
         * An invalid mode is only logged, and the original string is still put in the bundle
         * unchanged. For example "QR" logs an error and the intent carries "QR", leaving the
         * fallback to the receiving activity.
         */
        public static Intent getVisionStartIntent(final Context context, final String scanMode) {

            if (!validScanMode(scanMode)) {
                Timber.e("ScanMode :%s not valid, a default scanMode will be used", scanMode);
            }

            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context.getPackageName(), VISION_ACTIVITY));
            Bundle bundle = new Bundle();
            bundle.putString(SCAN_MODE_INTENT, scanMode);
            intent.putExtras(bundle);
            return intent;
        }
        /**
         * Same checks and payload as getVisionStartIntent, only with a different target activity;
         * neither vision factory logs the component.
         */
        public static Intent getVisualSearchStartIntent(final Context context, final String scanMode) {

            if (!validScanMode(scanMode)) {
                Timber.e("ScanMode :%s not valid, a default scanMode will be used", scanMode);
            }

            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context.getPackageName(), VISUAL_SEARCH_ACTIVITY));
            Bundle bundle = new Bundle();
            bundle.putString(SCAN_MODE_INTENT, scanMode);
            intent.putExtras(bundle);
            return intent;
        }

        /**
         * Exact, case-sensitive name match: "BARCODE" passes, "barcode" fails. Null also fails,
         * because equals(null) returns false.
         */
        private static boolean validScanMode(String scanMode) {
            for (SCAN_MODE element : SCAN_MODE.values()) {
                if (element.name().equals(scanMode)) {
                    return true;
                }
            }
            return false;
        }
    }

    public static class NotificationActivityApi {

        public static final String KEY_TITLE = "KEY_TITLE";
        public static final String KEY_BODY_TEXT = "KEY_BODY_TEXT";
        public static final String KEY_IMAGE_URL = "KEY_IMAGE_URL";
        public static final String KEY_BUTTON_TEXT = "KEY_BUTTON_TEXT";
        public static final String KEY_BUTTON_ACTION = "KEY_BUTTON_ACTION";
        public static final String KEY_TRACKING_PARAMETER = "KEY_TRACKING_PARAMETER";

        /**
         * Title, body, image, button text and action are always put, even when null or empty.
         */
        public static Intent getNotificationActivityIntent(final Context context, final String title,
                                                final String bodyText, final String imageUrl,
                                                final String buttonText, final String buttonAction,
                                               final String trackingParamater){
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context.getPackageName(), PACKAGE_NAME + ".notification.NotificationActivity"));
            intent.putExtra(KEY_TITLE, title);
            intent.putExtra(KEY_BODY_TEXT, bodyText);
            intent.putExtra(KEY_IMAGE_URL, imageUrl);
            intent.putExtra(KEY_BUTTON_TEXT, buttonText);
            intent.putExtra(KEY_BUTTON_ACTION, buttonAction);

            // TextUtils.isEmpty is true for both null and "", so the tracking key is present only
            // when a real value was given.
            if (!TextUtils.isEmpty(trackingParamater)) {
                intent.putExtra(KEY_TRACKING_PARAMETER, trackingParamater);
            }

            return intent;
        }
    }

    public static class CheckoutActivityApi {

        /**
         * Carries no extras; the checkout screen gets nothing from the intent beyond its
         * component.
         */
        public static Intent getCheckoutAcivityIntent(final Context context) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context.getPackageName(), PACKAGE_NAME + ".CheckoutActivity"));
            Timber.d("get intent: %s", intent.getComponent());
            return intent;
        }

    }

    /**
     * Switches the image-receiving activity on or off at the manifest level, not by launching it.
     */
    public static class BroadCastReceiverEnabler {
        private static final String VISION_ACTIVITY =
                "com.selravik.vision.scan.ReceiveImageActivity";

        /**
         * A null context makes this a silent no-op. Otherwise PackageManager keeps the chosen
         * state, and DONT_KILL_APP keeps the running process alive while the component setting
         * changes.
         */
        public static void updateEnabledState(final Context context, final boolean enable) {
            if (context == null) {
                return;
            }

            final ComponentName componentName = new ComponentName(
                    context.getPackageName(), VISION_ACTIVITY);

            final int componentEnabledSetting;

            if (enable) {
                componentEnabledSetting = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
            } else {
                componentEnabledSetting = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            }

            final PackageManager packageManager = context.getPackageManager();
            packageManager.setComponentEnabledSetting(
                    componentName,
                    componentEnabledSetting,
                    PackageManager.DONT_KILL_APP);
        }
    }

    public static class ShoppingBagPickerActivityApi {
        public static final String EXTRA_IS_AUTO_LOGIN = "EXTRA_IS_AUTO_LOGIN";
        public static final String EXTRA_SHOPPING_BAGS = "EXTRA_SHOPPING_BAGS";
        public static final String EXTRA_PREVIOUS_BAG_ID = "EXTRA_PREVIOUS_BAG_ID";

        /**
         * ArrayList is Serializable and so is each holder, which lets the whole list travel as one
         * extra. targetShoppingBagId may be null and is still put.
         */
        public static Intent getShoppingBagIntent(final Context context, final ArrayList<ShoppingBagIdHolder> shoppingBags,
                final boolean isAutoLogin, final String targetShoppingBagId) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context.getPackageName(),
                    PACKAGE_NAME + ".shoppinglist.cart.ShoppingBagPickerActivity"));
            intent.putExtra(EXTRA_SHOPPING_BAGS, shoppingBags);
            intent.putExtra(EXTRA_PREVIOUS_BAG_ID, targetShoppingBagId);
            intent.putExtra(EXTRA_IS_AUTO_LOGIN, isAutoLogin);
            return intent;
        }

        /**
         * Immutable id and name pair whose Serializable marker lets lists of it be passed in
         * intents.
         */
        public static class ShoppingBagIdHolder implements Serializable {
            public final String bagId;
            public final String bagName;

            public ShoppingBagIdHolder(String bagId, String bagName) {
                this.bagId = bagId;
                this.bagName = bagName;
            }
        }
    }

    /**
     * Source tag sent under FROM with product detail intents; the receiver reads it back as this
     * enum, so renaming a constant breaks that lookup.
     */
    public enum From {
        UNKNOWN,
        SCAN,
        SCAN_SHOP,
        IN_STOCK_NOTIFICATION,
        SHOPPING_LIST,
        SEARCH,
        LOCAL_PRODUCTS,
        ADDITIONAL_PRODUCTS,
        AR;
    }
}
