/*
 * Pairs a slider product, read by Gson from productName, categoryId and retailItemComm, with flags
 * for the state of its buttons. The flags have no SerializedName and start false. Because the
 * class is Serializable, they travel with the item when it is passed on.
 */
package com.selravik.kompis.base.model;

import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.products.model.RetailItemCommunication;

import java.io.Serializable;

/**
 * A product of a slider, with the state of its add-to-cart and add-to-list buttons.
 */
public class LocalMerchandiseData implements Serializable {

    @SerializedName("productName")
    private String mProductName;

    @SerializedName("categoryId")
    private String mCategoryId;

    /**
     * The nested product model; it is null when the key is missing, so callers check it before
     * reading prices.
     */
    @SerializedName("retailItemComm")
    private RetailItemCommunication mRetailItemComm;

    private boolean mShowBouncingBallAnimation;
    private boolean mApiSuccessFailed;
    private boolean mProductAddedInWishlist;

    public String getProductName() {
        return mProductName;
    }

    public String getCategoryId() {
        return mCategoryId;
    }

    public RetailItemCommunication getRetailItemComm() {
        return mRetailItemComm;
    }

    public boolean getShowBouncingBallAnimation() {
        return mShowBouncingBallAnimation;
    }

    public void setShowBouncingBallAnimation(boolean showBouncingBallAnimation) {
        mShowBouncingBallAnimation = showBouncingBallAnimation;
    }

    /**
     * The same flag as isApiSuccessFailed, under the name the Kotlin callers read and write it by.
     */
    public boolean getApiSuccessFailed() {
        return mApiSuccessFailed;
    }

    public boolean isApiSuccessFailed() {
        return mApiSuccessFailed;
    }

    /**
     * getApiSuccessFailed and isApiSuccessFailed both read this one flag, so a value written here
     * is seen through either name.
     */
    public void setApiSuccessFailed(boolean apiSuccessFailed) {
        mApiSuccessFailed = apiSuccessFailed;
    }

    public boolean isProductAddedInWishlist() {
        return mProductAddedInWishlist;
    }

    public void setProductAddedInWishlist(boolean productAddedInWishlist) {
        mProductAddedInWishlist = productAddedInWishlist;
    }
}
