/*
 * Gson maps the CatalogElementRelation key to this list; the getter returns it unchanged, so
 * callers must handle null when the key is absent.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The catalog categories the item is placed in.
 */
public class CatalogElementRelationList implements Serializable {

    @SerializedName("CatalogElementRelation")
    private List<CatalogElementRelation> mCatalogElementRelation;

    public List<CatalogElementRelation> getCatalogElementRelation() {
        return mCatalogElementRelation;
    }
}
