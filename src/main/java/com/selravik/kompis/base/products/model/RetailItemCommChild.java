package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An article that is part of a combination, with how many of it the combination holds.
 */
public class RetailItemCommChild implements Serializable {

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

    @SerializedName("ItemNumberOfPackages")
    private String mItemNumberOfPackages;

    @SerializedName("RetailItemImageList")
    private RetailItemImageList mRetailItemImageList;

    @SerializedName("RetailItemCommAttachmentList")
    private RetailItemCommAttachmentList mRetailItemCommAttachmentList;

    @SerializedName("RetailItemCommPackageMeasureList")
    private RetailItemCommPackageMeasureList mRetailItemCommPackageMeasureList;

    @SerializedName("Aisle")
    private String mAisle;

    @SerializedName("Location")
    private String mLocation;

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

    public String getAisle() {
        return mAisle;
    }

    public String getLocation() {
        return mLocation;
    }
}
