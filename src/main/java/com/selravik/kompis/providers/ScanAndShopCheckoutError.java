/*
 * A Throwable that carries the checkout response holder, so handlers can read the checkout data
 * that came with the failure; no message or cause is set.
 */
package com.selravik.kompis.providers;

import com.selravik.kompis.providers.holders.CheckoutResponseHolder;

public class ScanAndShopCheckoutError extends Throwable {

    private final CheckoutResponseHolder mCheckoutResponseHolder;

    public ScanAndShopCheckoutError(final CheckoutResponseHolder responseHolder) {
        mCheckoutResponseHolder = responseHolder;
    }

    public CheckoutResponseHolder getCheckoutResponseHolder() {
        return mCheckoutResponseHolder;
    }
}
