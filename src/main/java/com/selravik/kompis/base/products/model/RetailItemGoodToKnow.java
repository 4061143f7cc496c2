/*
 * Holds one entry's type name and its display text, both filled by Gson.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One thing good to know about the item, of a type such as sold separately.
 */
public class RetailItemGoodToKnow implements Serializable {

    /**
     * The type name is read from GoodToKnowTypeNameEn and kept apart from the display text in
     * GoodToKnowText.
     */
    @SerializedName("GoodToKnowTypeNameEn")
    private String mGoodToKnowTypeNameEn;

    @SerializedName("GoodToKnowText")
    private String mGoodToKnowText;

    public String getGoodToKnowTypeNameEn() {
        return mGoodToKnowTypeNameEn;
    }

    public String getGoodToKnowText() {
        return mGoodToKnowText;
    }
}
