/*
 * Pairs a delivery option with one of its time windows, so a list row carries both. The references
 * are stored as passed and never change.
 */
package com.selravik.kompis.mcommerce.checkout.changedelivery;

import com.selravik.kompis.mcommerce.deliveryprice.DeliveryOption;
import com.selravik.kompis.mcommerce.deliveryprice.DeliveryTimeWindowHolder;

/**
 * One row of the change-delivery-date list: a time window of the chosen delivery option.
 */
public class ChangeDeliveryDateListItem {

    private final DeliveryOption mDeliveryOption;
    private final DeliveryTimeWindowHolder mTimeWindow;

    /**
     * Neither argument is checked for null.
     */
    public ChangeDeliveryDateListItem(final DeliveryOption deliveryOption, final DeliveryTimeWindowHolder timeWindow) {
        mDeliveryOption = deliveryOption;
        mTimeWindow = timeWindow;
    }

    public DeliveryOption getDeliveryOption() {
        return mDeliveryOption;
    }

    public DeliveryTimeWindowHolder getTimeWindow() {
        return mTimeWindow;
    }
}
