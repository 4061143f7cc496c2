/*
 * Despite its name, this holds a single RetailItemCustomerEnvironment object, not a list, read
 * from the RetailItemCustomerEnvironment key.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The item's environment information.
 */
public class RetailItemCustomerEnvironmentList implements Serializable {

    @SerializedName("RetailItemCustomerEnvironment")
    private RetailItemCustomerEnvironment mRetailItemCustomerEnvironment;

    public RetailItemCustomerEnvironment getRetailItemCustomerEnvironment() {
        return mRetailItemCustomerEnvironment;
    }
}
