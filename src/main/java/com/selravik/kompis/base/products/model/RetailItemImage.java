/*
 * Extends the media base class with an image URL, height, size and type mapped by Gson, and turns
 * relative URLs into absolute ones; isSupported always returns true.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.util.Util;

import java.io.Serializable;

@SuppressWarnings("unused")
public class RetailItemImage extends RetailMedia implements Serializable {

    @Expose
    @SerializedName("ImageUrl")
    private String mImageUrl;

    @Expose
    @SerializedName("ImageHeight")
    private Float mImageHeight;

    @Expose
    @SerializedName("ImageSize")
    private String mImageSize;

    @SerializedName("ImageType")
    private String ImageType;

    @Override
    public String getImageUrl() {
        // Null is returned here before matches is called, since calling matches on null would
        // throw.
        if(mImageUrl == null)
            return null;

        // An http or https URL is returned as it is, and the match is case-sensitive; any other
        // value goes through Util.formatURL and then gets a fixed https prefix.
        if (mImageUrl.matches("^(http|https)://.*$")) {
            return mImageUrl;
        } else {
            return "https://www.retailer.example" + Util.formatURL(mImageUrl);
        }
    }

    public float getImageHeight() {
        // A null height reads as 0.
        return mImageHeight != null ? mImageHeight.floatValue() : 0;
    }

    public String getImageSize() {
        return mImageSize;
    }

    public String getImageType() {
        return ImageType;
    }

    public void setmImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    public void setmImageHeight(Float imageHeight) {
        this.mImageHeight = imageHeight;
    }

    public void setmImageSize(String imageSize) {
        this.mImageSize = imageSize;
    }

    public void setImageType(String imageType) {
        this.ImageType = imageType;
    }

    /**
     * This nested Size lists S1 to S5 without UNKNOWN and hides the base class's Size inside this
     * class.
     */
    public enum Size {
        S1, S2, S3, S4, S5
    }

    @Override
    public boolean isSupported() {
        return true;
    }
}
