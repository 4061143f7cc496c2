/*
 * Wraps the array under RetailItemLongBenefit; the getter returns null when the JSON has no such
 * key.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The item's longer texts.
 */
public class RetailItemLongBenefitList implements Serializable {

    @SerializedName("RetailItemLongBenefit")
    private List<RetailItemLongBenefit> mRetailItemLongBenefit;

    public List<RetailItemLongBenefit> getRetailItemLongBenefit() {
        return mRetailItemLongBenefit;
    }
}
