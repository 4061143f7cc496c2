/*
 * Wraps the JSON array under AvailableStockForecast so that Gson can read it into a list of
 * AvailableStockForecast entries.
 */
package com.selravik.kompis.base.model.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AvailableStockForecastList implements Serializable {

    /**
     * Starts null and stays null when the key is absent, so callers check for null before
     * iterating.
     */
    @SerializedName("AvailableStockForecast")
    @Expose
    private List<AvailableStockForecast> availableStockForecast = null;

    /**
     * @return the availableStockForecast
     */
    public List<AvailableStockForecast> getAvailableStockForecast() {
        return availableStockForecast;
    }

    public void setAvailableStockForecast(List<AvailableStockForecast> availableStockForecast) {
        this.availableStockForecast = availableStockForecast;
    }
}
