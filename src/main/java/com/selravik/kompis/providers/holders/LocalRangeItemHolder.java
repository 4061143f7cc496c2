/*
 * Wraps one RetailItemCommunication so it can sit in a LocalRangeItemsHolder; the wrapped item is
 * set once and never changed.
 */
package com.selravik.kompis.providers.holders;

import com.selravik.kompis.base.products.model.RetailItemCommunication;

import java.io.Serializable;

/**
 * One product of a local-range result.
 */
public class LocalRangeItemHolder implements Serializable {

    private final RetailItemCommunication mItemCommunication;

    public LocalRangeItemHolder(RetailItemCommunication itemCommunication) {
        mItemCommunication = itemCommunication;
    }

    public RetailItemCommunication getItemCommunication() {
        return mItemCommunication;
    }
}
