/*
 * Holds one stock forecast entry that Gson reads from JSON. Each field maps to the capitalised key
 * in its @SerializedName, and @Expose keeps it when Gson is limited to exposed fields. All values
 * stay raw strings, so any parsing of numbers or dates is left to callers, and the setters store
 * values without checks.
 */
package com.selravik.kompis.base.model.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AvailableStockForecast implements Serializable{

    /**
     * The stock amount arrives as a string, not a number, so a missing key leaves it null rather
     * than zero.
     */
    @SerializedName("AvailableStock")
    @Expose
    private String availableStock;
    @SerializedName("AvailableStockType")
    @Expose
    private String availableStockType;
    @SerializedName("InStockProbabilityCode")
    @Expose
    private String inStockProbabilityCode;
    @SerializedName("ValidDateTime")
    @Expose
    private String validDateTime;
    /**
     * This unit is stored apart from validDateTime; nothing here combines the two into a single
     * time value.
     */
    @SerializedName("ValidDateTimeUnit")
    @Expose
    private String validDateTimeUnit;
    
    

    /**
     * @return the availableStock
     */
    public String getAvailableStock() {
        return availableStock;
    }

    /**
     * @return the availableStockType
     */
    public String getAvailableStockType() {
        return availableStockType;
    }

    /**
     * @return the inStockProbabilityCode
     */
    public String getInStockProbabilityCode() {
        return inStockProbabilityCode;
    }

    /**
     * @return the validDateTime
     */
    public String getValidDateTime() {
        return validDateTime;
    }

    /**
     * @return the validDateTimeUnit
     */
    public String getValidDateTimeUnit() {
        return validDateTimeUnit;
    }

    public void setAvailableStock(String availableStock) {
        this.availableStock = availableStock;
    }

    public void setAvailableStockType(String availableStockType) {
        this.availableStockType = availableStockType;
    }

    public void setInStockProbabilityCode(String inStockProbabilityCode) {
        this.inStockProbabilityCode = inStockProbabilityCode;
    }

    public void setValidDateTime(String validDateTime) {
        this.validDateTime = validDateTime;
    }

    public void setValidDateTimeUnit(String validDateTimeUnit) {
        this.validDateTimeUnit = validDateTimeUnit;
    }
}
