package com.selravik.kompis.util;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.browse.model.GlobalisationContext;
import com.selravik.kompis.base.products.model.RetailItemCommunication;

public class ProductUtil {
    private ProductUtil() {
    }

    /**
     * Returns true when the item's globalisation context matches both the configured retail code
     * and language code; false when there is no globalisation context.
     */
    public static boolean isFromCurrentCountryAndLanguage(
            RetailItemCommunication retailItemCommunication) {

        boolean isSameReatil = false;
        boolean isSameLanguage = false;
        GlobalisationContext globalisationContext = retailItemCommunication.getGlobalisationContext();
        if (globalisationContext != null) {
            // Codes are compared case-insensitively, so "QA" matches "qa".
            isSameReatil = globalisationContext.getRetailCode()
                    .equalsIgnoreCase(AppConfigManager.getInstance()
                            .getRetailCode());

            isSameLanguage = globalisationContext.getLanguageCode()
                    .equalsIgnoreCase(AppConfigManager.getInstance()
                            .getLanguageCode());
        }

        // Both codes must match, so the right retail code with a different language still returns
        // false.
        return isSameReatil && isSameLanguage;
    }
}
