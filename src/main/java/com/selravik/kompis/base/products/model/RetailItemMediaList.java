/*
 * Wraps the array under RetailItemMedia; getRetailItemMedia returns null when the key is absent.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The item's media, such as videos.
 */
public class RetailItemMediaList implements Serializable {

    @SerializedName("RetailItemMedia")
    private List<RetailItemMedia> mRetailItemMedia;

    public List<RetailItemMedia> getRetailItemMedia() {
        return mRetailItemMedia;
    }
}
