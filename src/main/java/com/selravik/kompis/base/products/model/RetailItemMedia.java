/*
 * Adapts a JSON media entry to RetailMedia, so it can sit alongside the item's other images. Its
 * address is exposed as the image URL, and isSupported reports whether the entry is a picture.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A media entry of the item other than its pictures, e.g. a video, with its type and address.
 */
public class RetailItemMedia extends RetailMedia implements Serializable {

    @Expose
    @SerializedName("MediaType")
    private String mMediaType;

    @Expose
    @SerializedName("MediaUrl")
    private String mMediaUrl;

    /**
     * Returns the media address whatever its type, so a video entry still yields its URL here;
     * callers rely on isSupported to filter such entries out.
     */
    @Override
    public String getImageUrl() {
        return mMediaUrl;
    }

    /**
     * Only pictures are shown with the item's images.
     */
    @Override
    public boolean isSupported() {
        // Putting the literal first means a null type gives false instead of throwing, and the
        // case-insensitive check accepts both "image" and "IMAGE".
        return "IMAGE".equalsIgnoreCase(mMediaType);
    }
}
