/*
 * Wraps the JSON array of child articles under RetailItemCommChild; getRetailItemCommChild returns
 * null when the combination has no such key.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The articles a combination is made of.
 */
public class RetailItemCommChildList implements Serializable {

    @SerializedName("RetailItemCommChild")
    private List<RetailItemCommChild> mRetailItemCommChild;

    public List<RetailItemCommChild> getRetailItemCommChild() {
        return mRetailItemCommChild;
    }
}
