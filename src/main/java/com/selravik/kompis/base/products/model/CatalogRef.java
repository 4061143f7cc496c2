/*
 * Read-only once Gson fills the id and name from their keys; each stays null when its key is
 * missing.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A catalog the item belongs to.
 */
public class CatalogRef implements Serializable {

    @SerializedName("CatalogId")
    private String mCatalogId;

    @SerializedName("CatalogName")
    private String mCatalogName;

    public String getCatalogId() {
        return mCatalogId;
    }

    public String getCatalogName() {
        return mCatalogName;
    }
}
