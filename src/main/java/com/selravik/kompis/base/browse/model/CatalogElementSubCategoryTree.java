/*
 * A wrapper that the older format puts between an element and the list of elements below it.
 */
package com.selravik.kompis.base.browse.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The sub categories below a catalog element.
 */
public class CatalogElementSubCategoryTree implements Serializable {

    @SerializedName("CatalogElementTree")
    private CatalogElementList mCatalogElementTree;

    public CatalogElementList getCatalogElementTree() {
        return mCatalogElementTree;
    }
}
