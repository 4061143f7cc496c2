/*
 * Wraps the JSON array under GPRCommSelectionCriteriaValue for Gson; the getter returns null when
 * the key is missing, because the field has no default.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The values of a selection criterion, such as the colours of a product range.
 */
public class GPRCommSelectionCriteriaValueList implements Serializable {

    @SerializedName("GPRCommSelectionCriteriaValue")
    private List<GPRCommSelectionCriteriaValue> mGPRCommSelectionCriteriaValue;

    public List<GPRCommSelectionCriteriaValue> getGPRCommSelectionCriteriaValueList() {
        return mGPRCommSelectionCriteriaValue;
    }
}
