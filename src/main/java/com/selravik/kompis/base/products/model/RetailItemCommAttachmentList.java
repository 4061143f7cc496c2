/*
 * Wraps the JSON array under RetailItemCommAttachment; there is no default, so the getter returns
 * null when the item has no attachments key.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The item's documents, such as assembly instructions.
 */
public class RetailItemCommAttachmentList implements Serializable {

    @SerializedName("RetailItemCommAttachment")
    private List<RetailItemCommAttachment> mRetailItemCommAttachment;

    public List<RetailItemCommAttachment> getRetailItemCommAttachment() {
        return mRetailItemCommAttachment;
    }
}
