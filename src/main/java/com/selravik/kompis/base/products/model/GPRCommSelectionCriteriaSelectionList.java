/*
 * Wraps the JSON array of chosen criteria for Gson and exposes it only through a getter.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * A list of SelectionCriteria instances.
 */
@SuppressWarnings("unused")
public class GPRCommSelectionCriteriaSelectionList implements Serializable {

    @SerializedName("GPRCommSelectionCriteriaSelection")
    private List<GPRCommSelectionCriteriaSelection> mGPRCommSelectionCriteriaSelection = null;

    /**
     * @return Based on <code>GPRCommSelectionCriteriaSelection</code> in WebService
     */
    public List<GPRCommSelectionCriteriaSelection> getGPRCommSelectionCriteriaSelection() {
        // A missing array leaves the field null, and this then returns an immutable empty list, so
        // callers can loop over the result without a null check.
        return mGPRCommSelectionCriteriaSelection == null ? Collections.emptyList() : mGPRCommSelectionCriteriaSelection;
    }
}
