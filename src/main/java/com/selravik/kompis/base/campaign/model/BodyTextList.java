/*
 * A wrapper list for a campaign's body texts.
 */
package com.selravik.kompis.base.campaign.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A campaign's paragraphs.
 */
public class BodyTextList implements Serializable {

    @SerializedName("BodyText")
    private List<BodyText> mBodyText;

    /**
     * Null when the key is missing.
     */
    public List<BodyText> getBodyText() {
        return mBodyText;
    }
}
