/*
 * Holds the sharing settings that Gson reads from isSupported and link. If the JSON leaves them
 * out, isSupported stays false and the link stays null.
 */
package com.selravik.kompis.base.config.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Product sharing: whether it is offered and the link template, whose "[productID]" is replaced
 * by the item number.
 */
public class Share implements Serializable {

    @SerializedName("isSupported")
    private boolean mIsSupported;

    @SerializedName("link")
    private String mLink;

    public boolean isSupported() {
        return mIsSupported;
    }

    public String getLink() {
        return mLink;
    }
}
