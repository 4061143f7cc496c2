/*
 * Wraps the array of entries under RetailItemGoodToKnow; with no default value, the getter returns
 * null when the key is missing.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Things good to know about the item.
 */
public class RetailItemGoodToKnowList implements Serializable {

    @SerializedName("RetailItemGoodToKnow")
    private List<RetailItemGoodToKnow> mRetailItemGoodToKnow;

    public List<RetailItemGoodToKnow> getRetailItemGoodToKnow() {
        return mRetailItemGoodToKnow;
    }
}
