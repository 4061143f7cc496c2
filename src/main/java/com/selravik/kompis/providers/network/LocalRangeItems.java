/*
 * Gson model of the local range answer, plus the two ways of building a LocalRangeItemsHolder:
 * from this answer via toItemsHolder, or from a single catalog product via generateFromRetailItem.
 */
package com.selravik.kompis.providers.network;

import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.util.StringUtil;
import com.selravik.kompis.providers.holders.LocalRangeItemHolder;
import com.selravik.kompis.providers.holders.LocalRangeItemsHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The local range service's answer: the type of what the codes named and its products.
 */
public class LocalRangeItems {

    @SerializedName("type")
    private String mType;

    @SerializedName("items")
    private List<RetailItemCommunication> mItems;

    /**
     * A holder of one catalog product, typed as the product is; null without a product or an
     * item number.
     */
    public static LocalRangeItemsHolder generateFromRetailItem(RetailItemCommunication item) {
        if (item == null || StringUtil.isEmpty(item.getItemNo())) {
            return null;
        }
        // The single item goes into an ArrayList copy because singletonList cannot be changed.
        return new LocalRangeItemsHolder(item.getItemType(),
                new ArrayList<>(Collections.singletonList(new LocalRangeItemHolder(item))));
    }

    public LocalRangeItemsHolder toItemsHolder() {
        // Missing items give a holder with no products, which LocalRangeItemsDao then declines to
        // keep. The order stays as the service sent it.
        List<LocalRangeItemHolder> holderItems = new ArrayList<>();
        if (mItems != null) {
            for (RetailItemCommunication item : mItems) {
                holderItems.add(new LocalRangeItemHolder(item));
            }
        }
        return new LocalRangeItemsHolder(mType, holderItems);
    }
}
