/*
 * Holds a part's type text, a material text and a nested list of per-piece materials, all read
 * from JSON by Gson.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The materials of one part of the item, headed by the part's type.
 */
public class RetailItemCustomerMaterial implements Serializable {

    @SerializedName("ProductTypeText")
    private String mProductTypeText;

    /**
     * This material text covers the part as a whole and is separate from the per-piece texts in
     * the nested list; either one may be null.
     */
    @SerializedName("MaterialText")
    private String mMaterialText;

    @SerializedName("RetailItemPartMaterialList")
    private RetailItemPartMaterialList mRetailItemPartMaterialList;

    public String getProductTypeText() {
        return mProductTypeText;
    }

    public String getMaterialText() {
        return mMaterialText;
    }

    public RetailItemPartMaterialList getRetailItemPartMaterialList() {
        return mRetailItemPartMaterialList;
    }
}
