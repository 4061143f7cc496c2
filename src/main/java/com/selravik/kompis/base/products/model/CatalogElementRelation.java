/*
 * Gson fills the id, name and type from their keys; RetailItemCommunicationUtil filters these by
 * type, keeping those whose type begins with MUST.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A catalog category the item is placed in.
 */
public class CatalogElementRelation implements Serializable {

    @SerializedName("CatalogElementId")
    private String mCatalogElementId;

    @SerializedName("CatalogElementName")
    private String mCatalogElementName;

    /**
     * May be null; the filter checks it before comparing.
     */
    @SerializedName("CatalogElementType")
    private String mCatalogElementType;

    public String getCatalogElementId() {
        return mCatalogElementId;
    }

    public String getCatalogElementName() {
        return mCatalogElementName;
    }

    public String getCatalogElementType() {
        return mCatalogElementType;
    }
}
