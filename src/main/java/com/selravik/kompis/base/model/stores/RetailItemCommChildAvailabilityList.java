/*
 * Gson fills the list from its key; when the key was absent, the getter swaps in an empty list, so
 * callers can loop without a null check.
 */
package com.selravik.kompis.base.model.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The availability of each article of a combination.
 */
public class RetailItemCommChildAvailabilityList implements Serializable {

    @Expose
    @SerializedName("RetailItemCommChildAvailability")
    private List<RetailItemCommChildAvailability> retailItemCommChildAvailability;

    /**
     * Never null: no entries give an empty list.
     */
    public List<RetailItemCommChildAvailability> getRetailItemCommChildAvailability() {
        // The empty list is stored in the field, so later calls, and callers that add to it, all
        // share that one list.
        if (retailItemCommChildAvailability == null) {
            retailItemCommChildAvailability = new ArrayList<>();
        }
        return retailItemCommChildAvailability;
    }
}
