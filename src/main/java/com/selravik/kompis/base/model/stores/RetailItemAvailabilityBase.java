/*
 * Gson fills both fields from their keys, and Expose marks them for Gson instances that require
 * it; subclasses add the per-article fields and inherit the showroom check.
 */
package com.selravik.kompis.base.model.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What every availability entry carries: how the article is sold at the store, e.g. from the
 * self-serve area or by order, and where in the store to pick it up.
 */
public class RetailItemAvailabilityBase implements Serializable {

    @Expose
    @SerializedName("SalesMethodCode")
    private String salesMethodCode;

    @Expose
    @SerializedName("RecommendedSalesLocation")
    private String recommendedSalesLocation;

    public String getSalesMethodCode() {
        return salesMethodCode;
    }

    public String getRecommendedSalesLocation() {
        return recommendedSalesLocation;
    }

    /**
     * Sold from the showroom or the market hall: sales method "0" with no location to go to.
     */
    public boolean isShowroomMarketHall() {
        // An absent and an empty location both count as none: code "0" with location "" is true,
        // while code "0" with any non-empty location is false.
        return "0".equals(salesMethodCode) && (recommendedSalesLocation == null || recommendedSalesLocation.isEmpty());
    }
}
