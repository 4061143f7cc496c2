/*
 * Top-level wrapper that Gson fills from the StockAvailability JSON array, giving a list of
 * StockAvailability records.
 */
package com.selravik.kompis.base.model.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StockAvailable implements Serializable {

    /**
     * Null until it is parsed or set; an absent key leaves it null, not empty.
     */
    @SerializedName("StockAvailability")
    @Expose
    private List<StockAvailability> stockAvailability = null;
    
    

    /**
     * @return the stockAvailability
     */
    public List<StockAvailability> getStockAvailability() {
        return stockAvailability;
    }

    public void setStockAvailability(List<StockAvailability> stockAvailability) {
        this.stockAvailability = stockAvailability;
    }
}
