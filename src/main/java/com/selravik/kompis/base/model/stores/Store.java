/*
 * Gson fills the address and phone number from their keys; with no setters, both stay null when
 * the answer lacks them.
 */
package com.selravik.kompis.base.model.stores;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A store's details.
 */
public class Store implements Serializable {

    @SerializedName("StoreAddress")
    private StoreAddress mStoreAddress;

    @SerializedName("PhoneNumber")
    private String mPhoneNumber;

    public StoreAddress getStoreAddress() {
        return mStoreAddress;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }
}
