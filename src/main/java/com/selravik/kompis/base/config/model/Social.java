/*
 * Holds one social page entry that Gson reads from name, url and iconUrl. Each getter returns its
 * string unchanged, or null when the JSON lacks that key.
 */
package com.selravik.kompis.base.config.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One of the country's social network pages: its name, its address and its icon.
 */
public class Social implements Serializable {

    @SerializedName("name")
    private String mName;

    @SerializedName("url")
    private String mUrl;

    @SerializedName("iconUrl")
    private String mIconUrl;

    public String getName() {
        return mName;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getIconUrl() {
        return mIconUrl;
    }
}
