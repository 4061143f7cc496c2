/*
 * Represents one store read from JSON: its information, location, stock data, number and name. It
 * also holds two app-side values, a selection flag and a StockCIAAvailability. Identity rests on
 * the store number alone: equals, hashCode and getPersistableId all use mStoreNo. So two refs with
 * the same number count as one store in hash-based collections, whatever their other fields hold.
 */
package com.selravik.kompis.base.model.stores;

import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.model.StockCIAAvailability;
import com.selravik.kompis.base.util.Persistable;

import java.io.Serializable;

public class StoreRef implements Serializable,Persistable {

    /**
     * A fixed id keeps serialized refs readable after the class changes.
     */
    private static final long serialVersionUID = -2157688303255835994L;

    @SerializedName("StoreInformation")
    private StoreInformation mStoreInformation;

    @SerializedName("StoreLocation")
    private StoreLocation mStoreLocation;

    @SerializedName("StockAvailable")
    private StockAvailable mStockAvailable;

    @SerializedName("StoreNo")
    private String mStoreNo;

    @SerializedName("StoreName")
    private String mStoreName;

    private boolean isStoreSelected;

    private StockCIAAvailability stockCIAAvailability;

    /**
     * Uses only mStoreNo, matching equals; a null store number contributes 0.
     */
    @Override
    public int hashCode() {
        return mStoreNo != null ? mStoreNo.hashCode() : 0;
    }

    /**
     * Uses an exact class check rather than instanceof, so an instance of a subclass never equals
     * a StoreRef. Two refs that both have a null number are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        StoreRef that = (StoreRef) o;
        if (mStoreNo != null)
            return mStoreNo.equals(that.mStoreNo);
        else if (that.mStoreNo != null)
            return false;
        return true;
    }

    /**
     * Returns null when no store number was parsed.
     */
    @Override
    public String getPersistableId() {
        return mStoreNo;
    }

    /**
     * @return the stockAvailable
     */
    public StockAvailable getStockAvailable() {
        return mStockAvailable;
    }

    public StockCIAAvailability getStockCIAAvailability() {
        return stockCIAAvailability;
    }

    /**
     * @return the storeInformation
     */
    public StoreInformation getStoreInformation() {
        return mStoreInformation;
    }

    public StoreLocation getStoreLocation() {
        return mStoreLocation;
    }

    /**
     * @return the mStoreName
     */
    public String getStoreName() {
        return mStoreName;
    }

    /**
     * @return the mStoreNo
     */
    public String getStoreNo() {
        return mStoreNo;
    }

    @Override
    public String toString() {
        // The selection flag and stockCIAAvailability are not included in this text.
        return "StoreRef [mStoreInformation=" + mStoreInformation + ", mStoreNo=" + mStoreNo + ", mStoreName="
                + mStoreName + ", mStoreLocation=" + mStoreLocation + ", mStockAvailable=" + mStockAvailable + "]";
    }

    public boolean isStoreSelected() {
        return isStoreSelected;
    }

    public void setStockCIAAvailability(StockCIAAvailability stockCIAAvailability) {
        this.stockCIAAvailability = stockCIAAvailability;
    }

    public void setStoreName(String storeName) {
        mStoreName = storeName;
    }

    public void setStoreSelected(boolean storeSelected) {
        isStoreSelected = storeSelected;
    }

}
