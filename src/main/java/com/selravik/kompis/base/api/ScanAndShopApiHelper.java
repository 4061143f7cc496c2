/*
 * Builds an explicit intent that opens the local product details screen, which is named here only
 * by a string class name, and carries the range items and the entry point as extras.
 */
package com.selravik.kompis.base.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.selravik.kompis.providers.holders.LocalRangeItemsHolder;

import timber.log.Timber;

/**
 * Builds explicit intents for the scan-and-shop screens, which are referenced only by class name.
 */
public class ScanAndShopApiHelper {

    private ScanAndShopApiHelper() {
        // Empty on purpose.
    }

    public static class LocalProductsDetails {

        public static final String LOCAL_COMBINATION = "LOCAL_COMBINATION";

        private static final String LOCAL_PRODUCTS_ACTIVITY = "com.selravik.storeapp.scanandshop.LocalProductDetailsActivity";

        public static Intent getLocalProductsDetails(final Context context,
                final LocalRangeItemsHolder itemsHolder, final ApiHelper.From from) {
            Intent intent = new Intent();
            // The component joins this app's own package name with the class name, so the screen
            // is looked up inside this app; starting the intent fails if no activity of that name
            // is declared.
            intent.setComponent(new ComponentName(context.getPackageName(), LOCAL_PRODUCTS_ACTIVITY));
            // The receiving screen must read the holder back under LOCAL_COMBINATION, and the
            // entry point under ApiHelper.FROM.
            intent.putExtra(LOCAL_COMBINATION, itemsHolder);
            intent.putExtra(ApiHelper.FROM, from);
            Timber.d("get intent: %s", intent.getComponent());
            return intent;
        }
    }
}
