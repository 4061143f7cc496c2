/*
 * Pairs a part's type text with its care lines, both filled by Gson with no setters.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Care instructions for one part of the item, headed by the part's type.
 */
public class RetailItemCareInstruction implements Serializable {

    @SerializedName("ProductTypeText")
    private String mProductTypeText;

    /**
     * The lines sit one level deeper, inside RetailItemCareInstructionTextList and then its list,
     * and any level may be null when the JSON lacks it.
     */
    @SerializedName("RetailItemCareInstructionTextList")
    private RetailItemCareInstructionTextList mRetailItemCareInstructionTextList;

    public String getProductTypeText() {
        return mProductTypeText;
    }

    public RetailItemCareInstructionTextList getRetailItemCareInstructionTextList() {
        return mRetailItemCareInstructionTextList;
    }
}
