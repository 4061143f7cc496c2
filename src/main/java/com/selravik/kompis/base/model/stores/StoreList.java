/*
 * Outer wrapper of the answer: Gson puts the StoreRefList key here, and the getter returns null
 * when it is missing.
 */
package com.selravik.kompis.base.model.stores;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The store service's answer: the stores of the retail code.
 */
public class StoreList implements Serializable {

    @SerializedName("StoreRefList")
    private StoreRefList mStoreRefList;

    public StoreRefList getStoreRefList() {
        return mStoreRefList;
    }
}
