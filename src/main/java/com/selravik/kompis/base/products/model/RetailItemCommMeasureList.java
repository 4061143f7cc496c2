/*
 * Wraps the array of measures under RetailItemCommMeasure; the getter returns null when that key
 * is missing.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The measures of the assembled item.
 */
public class RetailItemCommMeasureList implements Serializable {

    @SerializedName("RetailItemCommMeasure")
    private List<RetailItemCommMeasure> mRetailItemCommMeasure;

    public List<RetailItemCommMeasure> getRetailItemCommMeasure() {
        return mRetailItemCommMeasure;
    }
}
