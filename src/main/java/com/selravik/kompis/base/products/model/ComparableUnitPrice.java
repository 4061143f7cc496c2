/*
 * The price is boxed so that Gson can leave it null; the getter then turns a missing price into 0.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The price per comparable unit (e.g. per kg or per m²) of a retail price, with its unit text.
 */
public class ComparableUnitPrice implements Serializable {

    @SerializedName("Price")
    private Float mPrice;

    @SerializedName("UnitText")
    private String mUnitText;

    public float getPrice() {
        return mPrice != null ? mPrice : 0;
    }

    public String getUnitText() {
        return mUnitText;
    }
}
