/*
 * A link's name and URL, read by Gson from LinkName and LinkUrl; neither is checked, so either may
 * be null.
 */
package com.selravik.kompis.base.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A link in a text: its name and address.
 */
public class Link implements Serializable {

    @SerializedName("LinkName")
    private String mLinkName;

    @SerializedName("LinkUrl")
    private String mLinkUrl;

    public String getLinkName() {
        return mLinkName;
    }

    public String getLinkUrl() {
        return mLinkUrl;
    }
}
