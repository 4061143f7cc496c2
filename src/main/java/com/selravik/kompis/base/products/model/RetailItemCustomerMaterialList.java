/*
 * Wraps the per-part materials under RetailItemCustomerMaterial; getRetailItemCustomerMaterial
 * returns null when the key is absent.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The item's materials.
 */
public class RetailItemCustomerMaterialList implements Serializable {

    @SerializedName("RetailItemCustomerMaterial")
    private List<RetailItemCustomerMaterial> mRetailItemCustomerMaterial;

    public List<RetailItemCustomerMaterial> getRetailItemCustomerMaterial() {
        return mRetailItemCustomerMaterial;
    }
}
