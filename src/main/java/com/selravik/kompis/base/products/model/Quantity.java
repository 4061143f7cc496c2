/*
 * Holds an item type and a quantity, both as strings; the one-argument constructor sets the
 * quantity to "1".
 */
package com.selravik.kompis.base.products.model;

import android.os.Parcel;

import java.io.Serializable;

/**
 * Product quantity
 */
public class Quantity implements Serializable {

    String mItemQuantityType;

    String mQuantity;

    @Override
    public String toString() {
        return "Quantity [itemType=" + mItemQuantityType + ", quantity=" + mQuantity + "]";
    }

    public Quantity(String itemType, String quantity) {
        mItemQuantityType = itemType;
        mQuantity = quantity;
    }


    public Quantity(String itemType) {
        mItemQuantityType = itemType;
        mQuantity = "1";
    }

    /**
     * Reads the type first and then the quantity, so whatever writes the Parcel must put them in
     * that same order.
     */
    protected Quantity(Parcel in) {
        mItemQuantityType = in.readString();
        mQuantity = in.readString();
    }

    public String getItemType() {
        return mItemQuantityType;
    }

    public String getQuantity() {
        return mQuantity;
    }

    public void setQuantity(String quantity) {
        this.mQuantity = quantity;
    }


}
