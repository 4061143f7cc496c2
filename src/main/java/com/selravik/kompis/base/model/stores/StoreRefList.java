/*
 * Gson fills the list from the StoreRef key; the getter gives it back as is, null when absent, and
 * the setter replaces it.
 */
package com.selravik.kompis.base.model.stores;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The stores of a store list answer.
 */
public class StoreRefList implements Serializable {

    @SerializedName("StoreRef")
    private ArrayList<StoreRef> mStoreRef;

    public ArrayList<StoreRef> getStoreRef() {
        return mStoreRef;
    }

    public void setStoreRef(List<StoreRef> value) {
        // Copies into a new ArrayList, so later changes to the caller's list don't show here; a
        // null argument throws.
        mStoreRef = new ArrayList<>(value);
    }
}
