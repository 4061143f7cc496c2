/*
 * Wraps a ScannedObject and reports what kind of code it holds and its article number, optionally
 * with the dot separators removed. getResult calls getType to decide whether stripping applies,
 * and getType reads the wrapped ArticleNumber's code type afresh on each call.
 */
package com.selravik.vision;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import timber.log.Timber;

/**
 * Holds a scan result and gives access to its raw and displayable value
 */
public class ScannerResult {

    private static final String DELIMITER = ".";

    private final ScannedObject mResult;

    public static final int URL = 0;

    public static final int PRODUCT_ID = 1;

    public static final int P_TAG = 2;

    private final boolean mWasOcr;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({URL, PRODUCT_ID, P_TAG})
    @interface ScannerResultType {
    }

    public ScannerResult(ScannedObject result, boolean wasOcr) {
        mResult = result;
        mWasOcr = wasOcr;
    }

    @ScannerResultType
    public int getType() {
        final int type;
        // These case labels name the code-type constants returned by getCodeType, not the int
        // constants of this class; REGULAR, LARGE, INVALID and any unlisted type all map to
        // PRODUCT_ID.
        switch (mResult.getValue().getCodeType()) {
            case URL:
                type = URL;
                break;
            case REGULAR:
                // Intentional fall-through
            case LARGE:
                type = PRODUCT_ID;
                break;
            case P_TAG:
                type = P_TAG;
                break;
            case INVALID:
                Timber.d(new IllegalArgumentException("The result is invalid"));
                type = PRODUCT_ID;
                break;
            default:
                Timber.e(new IllegalStateException("Not implemented yet"));
                type = PRODUCT_ID;
                break;
        }
        return type;
    }

    /**
     * With stripped false the value is returned untouched. With true, only a PRODUCT_ID that
     * contains a dot is changed, e.g. "123.456.78" becomes "12345678". P_TAG and URL values keep
     * their dots.
     */
    public String getResult(boolean stripped) {
        String rawValue = mResult.getValue().getArticleNumber();

        if (!stripped) {
            return rawValue;
        }

        // strip subs if necessary
        if (getType() == P_TAG) {
            return rawValue;
        }

        // check if we have subs
        if (rawValue.lastIndexOf(DELIMITER) == -1) {
            return rawValue;
        }

        if (getType() == PRODUCT_ID) {
            return stripSubstring(rawValue);
        } else {
            // for URL
            return rawValue;
        }
    }

    public String getRawValue() {
        return mResult.getValue().getArticleNumber();
    }

    public int getBarcodeType() {
        return mResult.getBarcodeType();
    }

    @NonNull
    private String stripSubstring(@NonNull String input) {
        // The delimiter is escaped because replaceAll takes a regex, where a bare "." would match
        // every character.
        return input.replaceAll("\\" + DELIMITER, "");
    }

    public boolean wasOcr() {
        return mWasOcr;
    }
}
