package com.selravik.kompis.base.util;

import android.text.TextUtils;

/**
 * Family card numbers, as the card's barcode carries them.
 */
public final class ZxingBarcodeManager {

    /**
     * A family card number is 19 digits.
     */
    private static final String FAMILY_CARD_NUMBER_PATTERN = "\\d{19}";

    private ZxingBarcodeManager() {
    }

    /**
     * Whether the text is a family card number; null and empty text are not.
     */
    public static boolean isFamilyCardNumber(final String number) {
        return !TextUtils.isEmpty(number) && number.matches(FAMILY_CARD_NUMBER_PATTERN);
    }
}
