/*
 * Holds the list of care lines under the RetailItemCareInstructionText key; the getter returns
 * that list as stored, or null when the JSON has none.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The care instruction lines of one part.
 */
public class RetailItemCareInstructionTextList implements Serializable {

    @SerializedName("RetailItemCareInstructionText")
    private List<RetailItemCareInstructionText> mRetailItemCareInstructionText;

    public List<RetailItemCareInstructionText> getRetailItemCareInstructionText() {
        return mRetailItemCareInstructionText;
    }
}
