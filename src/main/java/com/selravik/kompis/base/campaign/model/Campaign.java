/*
 * Holds one campaign as parsed from JSON by Gson, with each field filled from the capitalized key
 * in its @SerializedName. Callers read it through getters. getImageUrl is the one getter that
 * computes its result: it turns a relative image path into an absolute https address on the store
 * host. The class is Serializable, so a whole campaign and its nested lists can be passed as one
 * object.
 */
package com.selravik.kompis.base.campaign.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.model.LinkList;
import com.selravik.kompis.base.util.Util;

import java.io.Serializable;

//Campaign Information
public class Campaign implements Serializable {

    private static final long serialVersionUID = 1L;
    @Expose
    @SerializedName("CampaignId")
    private String mCampaignId;
    @Expose
    @SerializedName("ShortBodyText")
    private String mShortBodyText;
    @Expose
    @SerializedName("BodyTextList")
    private BodyTextList mBodyTextList;
    @Expose
    @SerializedName("AttributeList")
    private AttributeList mAttributeList;
    @Expose
    @SerializedName("MainHeadline")
    private String mMainHeadline;
    @Expose
    @SerializedName("ImageUrl")
    private String mImageUrl;
    @Expose
    @SerializedName("LinkList")
    private LinkList mLinkList;
    @Expose
    @SerializedName("CampaignType")
    private String mCampaignType;


    /**
     * Gets image URL.
     *
     * @return the image url
     */
    public String getImageUrl() {
        // Starts as an empty string, so a campaign without an image gives "" rather than null.
        String imageUrl = "";
        if (mImageUrl != null) {
            if (mImageUrl.matches("^(http|https)://.*$")) {
                imageUrl = mImageUrl;
            } else {
                imageUrl = "https://www.store.example" + Util.formatURL(mImageUrl);
            }
        }

        return imageUrl;
    }

    @Override
    public String toString() {
        return "Campaign [mCampaignId=" + mCampaignId + ", mShortBodyText=" + mShortBodyText
                + ", mBodyTextList=" + mBodyTextList + ", mAttributeList=" + mAttributeList + ", mMainHeadline=" + mMainHeadline
                + ", mImageUrl=" + mImageUrl + ", mLinkList=" + mLinkList + ", mCampaignType=" + mCampaignType + "]";
    }

    /**
     * Gets Attribute List.
     *
     * @return the attributeList
     */
    public AttributeList getAttributeList() {
        return mAttributeList;
    }

    public BodyTextList getBodyTextList() {
        return mBodyTextList;
    }

    /**
     * Gets mlinkList.
     *
     * @return the mlinkList
     */
    public LinkList getLinkList() {
        return mLinkList;
    }


    /**
     * Gets MainHeadline.
     *
     * @return mainHeadline
     */
    public String getMainHeadline() {
        return mMainHeadline;
    }


}
