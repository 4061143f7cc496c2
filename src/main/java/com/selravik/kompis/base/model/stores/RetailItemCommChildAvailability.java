/*
 * Adds the article number and its stock to the inherited sales method and location, so each child
 * of a combination can be checked on its own; the stock stays the string Gson read.
 */
package com.selravik.kompis.base.model.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The availability of one article of a combination.
 */
public class RetailItemCommChildAvailability extends RetailItemAvailabilityBase implements Serializable {

    @Expose
    @SerializedName("ItemNo")
    private String itemNo;

    @Expose
    @SerializedName("AvailableStock")
    private String availableStock;

    public String getItemNo() {
        return itemNo;
    }

    public String getAvailableStock() {
        return availableStock;
    }
}
