/*
 * Maps an attachment's type, URL and sort number through Gson. It can return the URL raw or with a
 * site prefix added, and equality and hashing cover all three fields.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An attachment to a product retail item.
 */
@SuppressWarnings("unused")
public class RetailItemCommAttachment implements Serializable {

    @SerializedName("SortNo")
    private String mSortNo;

    @SerializedName("AttachmentType")
    private String mAttachmentType;

    @SerializedName("AttachmentUrl")
    private String mAttachmentUrl;

    /**
     * @return Based on <code>SortNo</code> in WebService
     */
    public String getSortNo() {
        return mSortNo;
    }

    /**
     * @return Based on <code>AttachmentUrl</code> in WebService
     */
    public String getmAttachmentUrl() {
        // Returns the stored value unchanged, whereas getAttachmentUrl may add a prefix.
        return mAttachmentUrl;
    }

    /**
     * @return Based on <code>AttachmentType</code> in WebService
     */
    public String getAttachmentType() {
        return mAttachmentType;
    }

    /**
     * @return Based on <code>AttachmentUrl</code> in WebService
     */
    public String getAttachmentUrl() {
        if (mAttachmentUrl == null || mAttachmentUrl.matches("^(http|https)://.*$")) {
            return mAttachmentUrl;
        } else {
            return "http://www.retailer.example" + mAttachmentUrl;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof RetailItemCommAttachment)) return false;

        RetailItemCommAttachment other = (RetailItemCommAttachment) o;
        // Compares the fields one by one and handles nulls; it uses the raw URL, so a relative
        // form and an absolute form of the same address are not equal.
        if (mAttachmentType != null ? !mAttachmentType.equals(other.mAttachmentType) : other.mAttachmentType != null)
            return false;
        if (mAttachmentUrl != null ? !mAttachmentUrl.equals(other.mAttachmentUrl) : other.mAttachmentUrl != null)
            return false;
        return mSortNo != null ? mSortNo.equals(other.mSortNo) : other.mSortNo == null;

    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with a multiplier of 31, and a null field
        // counts as 0.
        int result = mAttachmentType != null ? mAttachmentType.hashCode() : 0;
        result = 31 * result + (mAttachmentUrl != null ? mAttachmentUrl.hashCode() : 0);
        result = 31 * result + (mSortNo != null ? mSortNo.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RetailItemCommAttachment [mAttachmentType=" + mAttachmentType
                + ", mAttachmentUrl=" + mAttachmentUrl
                + ", mSortNo=" + mSortNo
                + "]";
    }
}
