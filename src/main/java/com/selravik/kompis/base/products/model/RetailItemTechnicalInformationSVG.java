/*
 * Holds two independent URL strings read by Gson, LabelUrl and ImageUrl, and either one may be
 * null.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The item's energy label: the small label image and the full label sheet.
 */
public class RetailItemTechnicalInformationSVG implements Serializable {

    @SerializedName("LabelUrl")
    private String mLabelUrl;

    @SerializedName("ImageUrl")
    private String mImageUrl;

    public String getLabelUrl() {
        return mLabelUrl;
    }

    public String getImageUrl() {
        return mImageUrl;
    }
}
