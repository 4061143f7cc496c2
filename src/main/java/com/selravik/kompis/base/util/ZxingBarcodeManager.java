/*
 * Decides whether a scanned value counts as a family card number.
 */
package com.selravik.kompis.base.util;

import android.text.TextUtils;

/**
 * The family card's barcode: which values are card numbers.
 */
public final class ZxingBarcodeManager {

    private ZxingBarcodeManager() {
    }

    /**
     * A family card number is a number written in digits only.
     */
    public static boolean isFamilyCardNumber(String number) {
        // Null and empty both fail the first check; "0042" passes, while "42a" and "-42" fail.
        return !TextUtils.isEmpty(number) && TextUtils.isDigitsOnly(number);
    }
}
