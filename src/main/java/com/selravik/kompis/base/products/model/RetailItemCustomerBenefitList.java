/*
 * Wraps the array of benefits under RetailItemCustomerBenefit; with no default value, the getter
 * returns null when the JSON lacks the key.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The item's key features.
 */
public class RetailItemCustomerBenefitList implements Serializable {

    @SerializedName("RetailItemCustomerBenefit")
    private List<RetailItemCustomerBenefit> mRetailItemCustomerBenefit;

    public List<RetailItemCustomerBenefit> getRetailItemCustomerBenefit() {
        return mRetailItemCustomerBenefit;
    }
}
