/*
 * A name and value pair read from the response; the three checks tell which kind of display
 * setting the pair carries by looking at its name alone.
 */
package com.selravik.kompis.base.browse.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A display attribute of a campaign, such as whether its headline shows or its text colour.
 */
public class Attribute implements Serializable {

    @SerializedName("Name")
    private String mName;

    @SerializedName("Value")
    private String mValue;

    public String getName() {
        return mName;
    }

    public String getValue() {
        return mValue;
    }

    /**
     * Whether this attribute says if the headline shows.
     */
    public boolean isAttributeHide() {
        // The literal is the receiver, so a null name gives false instead of throwing.
        // equalsIgnoreCase also matches "hide" or "HIDE". The other two checks follow the same
        // rule.
        return "Hide".equalsIgnoreCase(mName);
    }

    /**
     * Whether this attribute gives the headline's text colour.
     */
    public boolean isAttributeTextColor() {
        return "TextColor".equalsIgnoreCase(mName);
    }

    /**
     * Whether this attribute gives the headline's background colour.
     */
    public boolean isAttributeBackgroundColor() {
        return "BackgroundColor".equalsIgnoreCase(mName);
    }
}
