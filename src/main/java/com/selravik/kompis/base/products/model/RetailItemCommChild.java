package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.products.RetailProductLocation;
import java.io.Serializable;

/**
 * An article that is part of a combination, with how many of it the combination holds.
 */
public class RetailItemCommChild implements Serializable, RetailProductLocation {

    @SerializedName("ItemNo")
    private String mItemNo;

    @SerializedName("ItemType")
    private String mItemType;

    @SerializedName("ProductName")
    private String mProductName;

    @SerializedName("ProductTypeName")
    private String mProductTypeName;

    @SerializedName("Quantity")
    private int mQuantity;

    @SerializedName("Aisle")
    private String mAisle;

    @SerializedName("Location")
    private String mLocation;

    @SerializedName("ItemNumberOfPackages")
    private String mItemNumberOfPackages;

    @SerializedName("RetailItemImageList")
    private RetailItemImageList mRetailItemImageList;

    @SerializedName("RetailItemCommAttachmentList")
    private RetailItemCommAttachmentList mRetailItemCommAttachmentList;

    @SerializedName("RetailItemCommPackageMeasureList")
    private RetailItemCommPackageMeasureList mRetailItemCommPackageMeasureList;

    public String getItemNo() {
        return mItemNo;
    }

    public String getItemType() {
        return mItemType;
    }

    public String getProductName() {
        return mProductName;
    }

    public String getProductTypeName() {
        return mProductTypeName;
    }

    public int getQuantity() {
        return mQuantity;
    }

    @Override
    public String getAisle() {
        return mAisle;
    }

    @Override
    public void setAisle(String value) {
        mAisle = value;
    }

    @Override
    public String getLocation() {
        return mLocation;
    }

    @Override
    public void setLocation(String value) {
        mLocation = value;
    }

    public String getItemNumberOfPackages() {
        return mItemNumberOfPackages;
    }

    public RetailItemImageList getRetailItemImageList() {
        return mRetailItemImageList;
    }

    public RetailItemCommAttachmentList getRetailItemCommAttachmentList() {
        return mRetailItemCommAttachmentList;
    }

    public RetailItemCommPackageMeasureList getRetailItemCommPackageMeasureList() {
        return mRetailItemCommPackageMeasureList;
    }
}
