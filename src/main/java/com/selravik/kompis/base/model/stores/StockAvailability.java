/*
 * Groups one stock availability record: the item's availability, its forecast list, and the
 * ItemKey and ClassUnitKey values, each read by Gson from the matching capitalised key. It is the
 * element type of StockAvailable's list, so a parsed response leads from StockAvailable to each
 * StockAvailability, then to RetailItemAvailability and AvailableStockForecastList.
 */
package com.selravik.kompis.base.model.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StockAvailability implements Serializable {

    /**
     * Its getter returns the field as stored, so an absent key gives null and callers check for
     * it.
     */
    @SerializedName("RetailItemAvailability")
    @Expose
    private RetailItemAvailability retailItemAvailability;
    /**
     * Null when the record has no forecast; the wrapped list inside can also be null on its own.
     */
    @SerializedName("AvailableStockForecastList")
    @Expose
    private AvailableStockForecastList availableStockForecastList;
    @SerializedName("ItemKey")
    @Expose
    private ItemKey itemKey;
    @SerializedName("ClassUnitKey")
    @Expose
    private ClassUnitKey classUnitKey;
    
    
    
    /**
     * @return the availableStockForecastList
     */
    public AvailableStockForecastList getAvailableStockForecastList() {
        return availableStockForecastList;
    }

    /**
     * @return the classUnitKey
     */
    public ClassUnitKey getClassUnitKey() {
        return classUnitKey;
    }

    /**
     * @return the itemKey
     */
    public ItemKey getItemKey() {
        return itemKey;
    }

    /**
     * @return the retailItemAvailability
     */
    public RetailItemAvailability getRetailItemAvailability() {
        return retailItemAvailability;
    }

    public void setAvailableStockForecastList(AvailableStockForecastList availableStockForecastList) {
        this.availableStockForecastList = availableStockForecastList;
    }

    public void setClassUnitKey(ClassUnitKey classUnitKey) {
        this.classUnitKey = classUnitKey;
    }

    public void setItemKey(ItemKey itemKey) {
        this.itemKey = itemKey;
    }

    public void setRetailItemAvailability(RetailItemAvailability retailItemAvailability) {
        this.retailItemAvailability = retailItemAvailability;
    }

}
