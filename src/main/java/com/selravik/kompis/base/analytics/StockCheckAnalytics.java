/*
 * Reports a stock check, first to Firebase with the count as a string, then to Adobe with the
 * count parsed as an int. Any failure while building or pushing the Adobe event is logged, and the
 * Firebase event has already been sent by then.
 */
package com.selravik.kompis.base.analytics;

import android.os.Bundle;

import com.selravik.kompis.base.aep.AdobeEventLogger;
import com.selravik.kompis.base.user.service.SsoService;

import java.util.Map;

import timber.log.Timber;

/**
 * This is a utility class for Firebase and Adobe Analytics
 */
public class StockCheckAnalytics {

    public static void trackStockCheck(final String stockCheckNumberOfStockChecks) {
        Bundle bundle = new Bundle();
        bundle.putString("stock_check_number_of_stock_checks", stockCheckNumberOfStockChecks);
        FirebaseAnalyticsController.getInstance().firebaseTrack("stock_check", bundle);
        try {
            // Integer.parseInt throws on a null or non-numeric string. The catch below handles
            // this, so only the Adobe event is skipped. The string "3" becomes 3.
            Map<String, Object> phaseData = AdobeEventLogger.getAppOrderDetailsObject(false, true, null, null, 0, null, null, Integer.parseInt(stockCheckNumberOfStockChecks), null);
            Map<String, Object> userDetails = AdobeEventLogger.getUserDetails(SsoService.getInstance().getUser());
            Map<String, Object> event = AdobeEventLogger.getAlfuttaimObject(phaseData, AdobeEventLogger.getIdentification(), null, userDetails, null);
            AdobeEventLogger.pushAdobeEvent("stock_check", event);
        } catch (Throwable t) {
            Timber.log(1, t);
        }
    }

}
