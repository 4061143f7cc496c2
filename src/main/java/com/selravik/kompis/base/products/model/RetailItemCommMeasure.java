/*
 * Holds one measure's type code, its display name and two formatted texts, all read from JSON by
 * Gson.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One measure of the assembled item, e.g. its width.
 */
public class RetailItemCommMeasure implements Serializable {

    @SerializedName("ItemMeasureType")
    private String mItemMeasureType;

    @SerializedName("ItemMeasureTypeName")
    private String mItemMeasureTypeName;

    /**
     * The metric and imperial texts are separate, ready-made strings; nothing here converts
     * between them, so either one may be null on its own.
     */
    @SerializedName("ItemMeasureTextMetric")
    private String mItemMeasureTextMetric;

    @SerializedName("ItemMeasureTextImperial")
    private String mItemMeasureTextImperial;

    public String getItemMeasureType() {
        return mItemMeasureType;
    }

    public String getItemMeasureTypeName() {
        return mItemMeasureTypeName;
    }

    public String getItemMeasureTextMetric() {
        return mItemMeasureTextMetric;
    }

    public String getItemMeasureTextImperial() {
        return mItemMeasureTextImperial;
    }
}
