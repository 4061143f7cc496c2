/*
 * A checked exception, so callers must catch or declare it. Whether it is fatal is set when it is
 * built and never changes.
 */
package com.selravik.kompis.mcommerce.checkout;

import androidx.annotation.Nullable;

/**
 * A rejected delivery address. A fatal error ends the checkout; otherwise the message, when the
 * server gave one, says which input to correct.
 */
public class DeliveryAddressError extends Exception {

    private final boolean mIsFatal;

    public DeliveryAddressError(final boolean isFatal) {
        // Leaves the message null, so getMessage returns null.
        this(isFatal, null);
    }

    public DeliveryAddressError(final boolean isFatal, @Nullable final String message) {
        super(message);
        mIsFatal = isFatal;
    }

    public boolean isFatal() {
        return mIsFatal;
    }
}
