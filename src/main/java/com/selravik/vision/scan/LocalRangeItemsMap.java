/*
 * Immutable pair of a local-range result holder and a flag telling whether that result came from
 * an OCR scan.
 */
package com.selravik.vision.scan;

import com.selravik.kompis.providers.holders.LocalRangeItemsHolder;

public class LocalRangeItemsMap {

    private final LocalRangeItemsHolder mItemsHolder;
    private final boolean mWasOcr;

    public LocalRangeItemsMap(LocalRangeItemsHolder itemsHolder, boolean wasOcr) {
        mItemsHolder = itemsHolder;
        mWasOcr = wasOcr;
    }

    public LocalRangeItemsHolder getItemsHolder() {
        return mItemsHolder;
    }

    public boolean isRepresentingOcrScan() {
        return mWasOcr;
    }
}
