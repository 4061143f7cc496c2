/*
 * Holds a piece name and its material text as two independent strings read by Gson.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One piece of a part and what it is made of, e.g. "Frame" and "Solid pine".
 */
public class RetailItemPartMaterial implements Serializable {

    @SerializedName("PartText")
    private String mPartText;

    @SerializedName("MaterialText")
    private String mMaterialText;

    public String getPartText() {
        return mPartText;
    }

    public String getMaterialText() {
        return mMaterialText;
    }
}
