/*
 * Wraps the JSON array under RetailItemCommPackageMeasure; the getter returns null, not an empty
 * list, when the key is absent.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The measures of the item's packages.
 */
public class RetailItemCommPackageMeasureList implements Serializable {

    @SerializedName("RetailItemCommPackageMeasure")
    private List<RetailItemCommPackageMeasure> mRetailItemCommPackageMeasure;

    public List<RetailItemCommPackageMeasure> getRetailItemCommPackageMeasure() {
        return mRetailItemCommPackageMeasure;
    }
}
