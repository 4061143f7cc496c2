/*
 * Wraps the JSON array of selection criteria for Gson and offers two ways to read the same field.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.util.JavaUtil;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unused")
public class GPRCommSelectionCriteriaList implements Serializable {

    @SerializedName("GPRCommSelectionCriteria")
    private List<GPRCommSelectionCriteria> mGPRCommSelectionCriteria;

    @Override
    public String toString() {
        return "GPRCommSelectionCriteriaList [mGPRCommSelectionCriteria="
                + mGPRCommSelectionCriteria + "]";
    }

    /**
     * Passes the field to JavaUtil.safeValue with an immutable empty list as the fallback, for
     * when the array was absent from the payload.
     */
    public List<GPRCommSelectionCriteria> getGPRCommSelectionCriteria() {
        return JavaUtil.safeValue(mGPRCommSelectionCriteria, Collections.<GPRCommSelectionCriteria>emptyList());
    }

    /**
     * Unlike the getter above, this returns the raw field, which is null when the array was
     * missing.
     */
    public List<GPRCommSelectionCriteria> getmGPRCommSelectionCriteria() {
        return mGPRCommSelectionCriteria;
    }

    public void setmGPRCommSelectionCriteria(
            List<GPRCommSelectionCriteria> mGPRCommSelectionCriteria) {
        this.mGPRCommSelectionCriteria = mGPRCommSelectionCriteria;
    }
}
