/*
 * One top-level catalog of the older format: its id, its name and the list that holds its
 * elements.
 */
package com.selravik.kompis.base.browse.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A top catalog of the older catalog format, with its elements.
 */
public class CatalogTopElementListing implements Serializable {

    @SerializedName("CatalogId")
    private String mCatalogId;

    @SerializedName("CatalogName")
    private String mCatalogName;

    /**
     * The list read here fills only its "CatalogElement" entries, because this format has no id,
     * name or sub categories on it.
     */
    @SerializedName("CatalogElementList")
    private CatalogElementList mCatalogElementList;

    public String getCatalogId() {
        return mCatalogId;
    }

    public String getCatalogName() {
        return mCatalogName;
    }

    public CatalogElementList getCatalogElementList() {
        // Null when the response has no "CatalogElementList" key.
        return mCatalogElementList;
    }
}
