/*
 * Reports product views, shares and content selections to Firebase and CleverTap through static
 * helpers. Each helper fills one Bundle, passes it to Firebase as is and to CleverTap after
 * UiUtil2.bundleToMap, so both services get the same keys and values. The nested constant classes
 * hold the event names, parameter keys and content-type value the helpers share. A product view
 * also sets a CleverTap user property.
 */
package com.selravik.product.analytics;

import android.os.Bundle;

import com.selravik.kompis.base.CleverTapManager;
import com.selravik.kompis.base.analytics.Analytics;
import com.selravik.kompis.base.analytics.FirebaseAnalyticsController;
import com.selravik.kompis.base.util.StringUtil;
import com.selravik.kompis.base.util.UiUtil2;

import java.util.HashMap;

public final class ProductAnalytics {

    /**
     * Private so the class, which holds only static helpers, cannot be instantiated.
     */
    private ProductAnalytics() {

    }

    private static final class Product {

        static final class Value {
            static final String CONTENT_TYPE_PRODUCT = "product";
        }

        static final class Parameter {
            static final String ITEM_ID = "item_id";
            static final String CONTENT_TYPE = "content_type";
        }

        static final class Event {
            static final String VIEW = "view_item";
            static final String SHARE = "share";
        }
    }

    public static void productViewed(String articleNo) {
        // An empty article number sends nothing to either service, the same as in productShared.
        if (StringUtil.isEmpty(articleNo)) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString(Product.Parameter.ITEM_ID, articleNo);
        Analytics.firebaseTrack(Product.Event.VIEW, bundle);
        CleverTapManager.pushEvent(Product.Event.VIEW, UiUtil2.bundleToMap(bundle));

        // After the view event, the article number is also set as the user property
        // lastProductViewedId.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("lastProductViewedId", articleNo);
        CleverTapManager.setCustomUserProperties(properties);
    }

    public static void productShared(String articleNo) {
        if (StringUtil.isEmpty(articleNo)) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString(Product.Parameter.ITEM_ID, articleNo);
        bundle.putString(Product.Parameter.CONTENT_TYPE, Product.Value.CONTENT_TYPE_PRODUCT);
         Analytics.firebaseTrack(Product.Event.SHARE, bundle);
        CleverTapManager.pushEvent(Product.Event.SHARE, UiUtil2.bundleToMap(bundle));
    }

    /**
     * Has no empty check, so both arguments are sent as given. It reaches Firebase through
     * FirebaseAnalyticsController.getInstance() under the literal event name select_content.
     */
    public static void trackContent(String contentType, String articleNumber) {

        Bundle bundle = new Bundle();
        bundle.putString(Product.Parameter.CONTENT_TYPE,contentType);
        bundle.putString(Product.Parameter.ITEM_ID,articleNumber);

        FirebaseAnalyticsController.getInstance().firebaseTrack("select_content", bundle);
        CleverTapManager.pushEvent("select_content", UiUtil2.bundleToMap(bundle));
    }

}
