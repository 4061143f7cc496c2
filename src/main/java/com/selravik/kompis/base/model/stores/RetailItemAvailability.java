/*
 * Describes the availability of one retail item read from JSON by Gson. It adds stock, range
 * codes, restock data and child availability to what RetailItemAvailabilityBase supplies. Most
 * fields use capitalised keys marked @Expose, while quantity, restocks and updateDateTime use
 * lower-case keys without @Expose, so they are read only when Gson is not limited to exposed
 * fields. In this class only those three fields have setters; the others get values only from
 * deserialization.
 */
package com.selravik.kompis.base.model.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RetailItemAvailability extends RetailItemAvailabilityBase implements Serializable {

    @Expose
    @SerializedName("AvailableStock")
    private String availableStock;

    @Expose
    @SerializedName("InStockProbabilityCode")
    private String inStockProbabilityCode;

    @SerializedName("quantity")
    private String quantity;

    @Expose
    @SerializedName("InStockRangeCode")
    private String inStockRangeCode;

    @Expose
    @SerializedName("AvailableType")
    private String availableType;

    @Expose
    @SerializedName("InCustomerOrderRangeCode")
    private String inCustomerOrderRangeCode;

    @Expose
    @SerializedName("RestockDateTime")
    private String restockDateTime;

    /**
     * May be null after parsing; read it through getRetailItemCommChildAvailabilityList to get a
     * non-null value.
     */
    @Expose
    @SerializedName("RetailItemCommChildAvailabilityList")
    private RetailItemCommChildAvailabilityList retailItemCommChildAvailabilityList;


    @Expose
    @SerializedName("RestockDateTimeType")
    private String restockDateTimeType;

    /**
     * Parsed into ReStockModel entries; stays null when the key is absent, and the getter does not
     * replace it.
     */
    @SerializedName("restocks")
    private List<ReStockModel> restocks;

    @SerializedName("updateDateTime")
    private String updateDateTime;

    /**
     * Never returns null. When the field is missing, each call builds a new empty object that is
     * not stored, so changes to it are lost and two calls return different instances.
     */
    public RetailItemCommChildAvailabilityList getRetailItemCommChildAvailabilityList() {
        if (retailItemCommChildAvailabilityList == null)
            return new RetailItemCommChildAvailabilityList();

        return retailItemCommChildAvailabilityList;
    }

    @Override
    public String toString() {
        // The sales method code and the recommended location come from the base-class getters. The
        // child list is printed from the raw field, so it shows null when absent, unlike its
        // getter.
        return "RetailItemAvailability [mSalesMethodCode=" + getSalesMethodCode()
                + ", mInStockProbabilityCode=" + inStockProbabilityCode
                + ", mRecommendedSalesLocation=" + getRecommendedSalesLocation()
                + ", mAvailableStock=" + availableStock
                + ", mInStockRangeCode=" + inStockRangeCode
                + ", mAvailableStockType=" + getAvailableStock()
                + ", mInCustomerOrderRangeCode=" + inCustomerOrderRangeCode
                + ", mRestockDateTime=" + restockDateTime
                + ", mRetailItemCommChildAvailabilityList=" + retailItemCommChildAvailabilityList
                + "]";
    }

    /**
     * @return the availableStock
     */
    public String getAvailableStock() {
        return availableStock;
    }

    /**
     * @return the availableType
     */
    public String getAvailableType() {
        return availableType;
    }

    /**
     * @return the inCustomerOrderRangeCode
     */
    public String getInCustomerOrderRangeCode() {
        return inCustomerOrderRangeCode;
    }

    /**
     * @return the inStockProbabilityCode
     */
    public String getInStockProbabilityCode() {
        return inStockProbabilityCode;
    }

    /**
     * @return the inStockRangeCode
     */
    public String getInStockRangeCode() {
        return inStockRangeCode;
    }

    public String getQuantity() {
        return quantity;
    }

    /**
     * @return the restockDateTime
     */
    public String getRestockDateTime() {
        return restockDateTime;
    }

    public String getRestockDateTimeType() {
        return restockDateTimeType;
    }

    public List<ReStockModel> getRestocks() {
        return restocks;
    }

    public String getUpdateDateTime() {
        return updateDateTime;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRestocks(List<ReStockModel> restocks) {
        this.restocks = restocks;
    }

    public void setUpdateDateTime(String updateDateTime) {
        this.updateDateTime = updateDateTime;
    }
}
