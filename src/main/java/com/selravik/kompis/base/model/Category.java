/*
 * A category as Gson reads it from the id, name and imageUrl keys; there are no setters, so its
 * values come only from deserialization.
 */
package com.selravik.kompis.base.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The category a product list shows.
 */
public class Category implements Serializable {

    @SerializedName("id")
    private String mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("imageUrl")
    private String mImageUrl;

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getImageUrl() {
        return mImageUrl;
    }
}
