/*
 * Three parts read from the response. Any of them is null when its key is missing, so callers
 * check each one before use.
 */
package com.selravik.kompis.base.campaign.model;

import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.model.LinkList;
import com.selravik.kompis.base.model.stores.ParagraphList;
import java.io.Serializable;

/**
 * One part of a campaign's text: a headline, its paragraphs and its links.
 */
public class BodyText implements Serializable {

    @SerializedName("BodyTextHeadline")
    private String mBodyTextHeadline;

    @SerializedName("ParagraphList")
    private ParagraphList mParagraphList;

    @SerializedName("LinkList")
    private LinkList mLinkList;

    /**
     * This is the headline that the Hide, TextColor and BackgroundColor attributes act on.
     */
    public String getBodyTextHeadline() {
        return mBodyTextHeadline;
    }

    public ParagraphList getParagraphList() {
        return mParagraphList;
    }

    public LinkList getLinkList() {
        return mLinkList;
    }
}
