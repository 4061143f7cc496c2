/*
 * Wraps the CustomerDetail that Gson fills from the CustomerDetail key; the getter returns null
 * when the key is absent.
 */
package com.selravik.kompis.base.user.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The user's customer profile.
 */
public class Customer implements Serializable {

    @SerializedName("CustomerDetail")
    private CustomerDetail mCustomerDetail;

    public CustomerDetail getCustomerDetail() {
        return mCustomerDetail;
    }
}
