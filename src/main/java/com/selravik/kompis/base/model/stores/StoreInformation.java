/*
 * Wraps the single Store under the Store key; the getter returns null when that key is absent.
 */
package com.selravik.kompis.base.model.stores;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * What is known about a store.
 */
public class StoreInformation implements Serializable {

    @SerializedName("Store")
    private Store mStore;

    public Store getStore() {
        return mStore;
    }
}
