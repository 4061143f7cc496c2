/*
 * Both the list key and its elements are named Demand; the getter returns null when the list is
 * absent.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The legal demands on the item.
 */
public class DemandList implements Serializable {

    @SerializedName("Demand")
    private List<Demand> mDemand;

    public List<Demand> getDemand() {
        return mDemand;
    }
}
