/*
 * Serves both catalog formats from one class. The newer format fills id, name, image and sub
 * categories under lowercase keys, while the older format fills only the "CatalogElement" list.
 * The list getters create empty lists on demand. The selection flag lives in the object, and
 * equals and hashCode use only that flag, so list lookups match on it.
 */
package com.selravik.kompis.base.browse.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A category of the catalog with its sub categories (the newer catalog format), or a list of the
 * older format's catalog elements. Whether the user has opened it is kept here too.
 */
public class CatalogElementList implements Serializable {

    @SerializedName("id")
    private String mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("imageUrl")
    private String mImageUrl;

    @SerializedName("subCategories")
    private List<CatalogElementList> mSubCategories;

    @SerializedName("CatalogElement")
    private List<CatalogElement> mCatalogElementList;

    /**
     * This field has no SerializedName, so Gson maps it by its field name. Java serialization also
     * keeps it along with the rest.
     */
    private boolean mCategorySelected;

    /**
     * Gson can build the object through this constructor, and the flag then starts false.
     */
    public CatalogElementList() {
    }

    /**
     * A probe for finding the opened (or the closed) category of a list, see equals.
     */
    public CatalogElementList(boolean categorySelected) {
        mCategorySelected = categorySelected;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * Never null: a category without sub categories gives an empty list.
     */
    public List<CatalogElementList> getSubCategories() {
        // The new list is stored in the field, so items added to the returned list stay with this
        // category.
        if (mSubCategories == null) {
            mSubCategories = new ArrayList<>();
        }
        return mSubCategories;
    }

    /**
     * Never null: no elements give an empty list.
     */
    public List<CatalogElement> getCatalogElementList() {
        if (mCatalogElementList == null) {
            mCatalogElementList = new ArrayList<>();
        }
        return mCatalogElementList;
    }

    public boolean isCategorySelected() {
        return mCategorySelected;
    }

    public void setCategorySelected(boolean categorySelected) {
        mCategorySelected = categorySelected;
    }

    /**
     * Two categories are equal when both are opened or both are closed, so a list's indexOf with
     * a probe finds its opened category.
     */
    @Override
    public boolean equals(Object o) {
        // Id and name are ignored. In the list [closed A, open B, closed C], indexOf(new
        // CatalogElementList(true)) gives 1, and indexOf(new CatalogElementList(false)) gives 0.
        // contains and remove match on the flag in the same way, and a HashSet keeps at most two
        // entries.
        return o instanceof CatalogElementList && ((CatalogElementList) o).mCategorySelected == mCategorySelected;
    }

    @Override
    public int hashCode() {
        // Hashes the same single flag that equals compares, so equal objects always share a hash.
        return Boolean.hashCode(mCategorySelected);
    }
}
