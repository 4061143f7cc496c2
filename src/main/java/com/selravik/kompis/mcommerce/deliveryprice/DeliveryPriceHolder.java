/*
 * Immutable pairing of a postal code with its delivery options. DeliveryPriceRepository compares
 * the postal code to decide whether it can reuse a cached holder.
 */
package com.selravik.kompis.mcommerce.deliveryprice;

import java.util.List;

/**
 * The delivery options offered for a postal code.
 */
public class DeliveryPriceHolder {

    private final String mPostalCode;
    private final List<DeliveryOption> mDeliveryOptions;

    public DeliveryPriceHolder(final String postalCode, final List<DeliveryOption> deliveryOptions) {
        mPostalCode = postalCode;
        // The list is kept as given, not copied.
        mDeliveryOptions = deliveryOptions;
    }

    public String getPostalCode() {
        return mPostalCode;
    }

    public List<DeliveryOption> getDeliveryOptions() {
        return mDeliveryOptions;
    }
}
