/*
 * Gson fills an offer from its JSON keys. getLocalOfferProductFromList matches offers by the item
 * number held here, and the store's prices sit in the nested dynamic offer. The price type is kept
 * as plain text, so a check for "FAMILY" is a string comparison.
 */
package com.selravik.kompis.base.localoffer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A price one store offers for one product, for everyone or for family members ("FAMILY").
 */
public class StoreOffer implements Serializable {

    @SerializedName("ItemNo")
    private String mItemNo;

    @SerializedName("StoreName")
    private String mStoreName;

    @SerializedName("StoreOfferCommunicationPriceType")
    private String mStoreOfferCommunicationPriceType;

    @SerializedName("DynamicStoreOffer")
    private DynamicStoreOffer mDynamicStoreOffer;

    public String getItemNo() {
        return mItemNo;
    }

    public String getStoreName() {
        return mStoreName;
    }

    public String getStoreOfferCommunicationPriceType() {
        return mStoreOfferCommunicationPriceType;
    }

    public DynamicStoreOffer getDynamicStoreOffer() {
        return mDynamicStoreOffer;
    }
}
