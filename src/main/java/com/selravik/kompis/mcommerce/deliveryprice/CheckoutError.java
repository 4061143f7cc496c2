/*
 * Checked exception for a failed checkout request that also carries whether the failure is fatal.
 */
package com.selravik.kompis.mcommerce.deliveryprice;

import androidx.annotation.Nullable;

/**
 * A failed mcomm checkout request. The message is the first one the server gave, or null; a fatal
 * error means the checkout can't go on in this session.
 */
public class CheckoutError extends Exception {

    private final boolean mIsFatal;

    /**
     * Non-fatal by default, so only callers that pass true mark a checkout as unable to go on.
     */
    public CheckoutError(@Nullable final String message) {
        this(message, false);
    }

    public CheckoutError(@Nullable final String message, final boolean isFatal) {
        super(message);
        mIsFatal = isFatal;
    }

    public boolean isFatal() {
        return mIsFatal;
    }
}
