/*
 * Plain Gson model for one catalog, holding its name, URL and id as read from the "CatalogName",
 * "CatalogUrl" and "CatalogId" JSON keys; it is Serializable so it can be stored or passed as a
 * whole.
 */
package com.selravik.kompis.base.browse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Catalog implements Serializable {

    @SerializedName("CatalogName")
    private String mCatalogName;

    @SerializedName("CatalogUrl")
    private String mCatalogURI;

    @Expose
    @SerializedName("CatalogId")
    private String mCatalogId;

    public String getmCatalogId() {
        return mCatalogId;
    }

    public String getmCatalogName() {
        return mCatalogName;
    }

    public String getmCatalogURI() {
        return mCatalogURI;
    }

    public void setmCatalogId(String mCatalogId) {
        this.mCatalogId = mCatalogId;
    }

    public void setmCatalogName(String mCatalogName) {
        this.mCatalogName = mCatalogName;
    }

    public void setmCatalogURI(String mCatalogURI) {
        this.mCatalogURI = mCatalogURI;
    }

    /**
     * Returns the same field as getmCatalogId.
     */
    public String getCatalogId() {
        return mCatalogId;
    }
}
