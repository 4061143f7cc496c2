/*
 * One node of the older catalog tree, read from the response. It reaches its children through a
 * wrapper, CatalogElementSubCategoryTree, which holds a CatalogElementList. Its kind is told by
 * comparing the type string with two constants.
 */
package com.selravik.kompis.base.browse.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An element of the older catalog format: a category, a chapter of one or a system chapter, with
 * the elements below it.
 */
public class CatalogElement implements Serializable {

    /**
     * Package-private and compared case-insensitively. A type that matches neither constant makes
     * both checks below give false.
     */
    static final String TYPE_CHAPTER = "CHAPTER";
    /**
     * The space is part of the value, so "SYSTEM_CHAPTER" would not match.
     */
    static final String TYPE_SYSTEM_CHAPTER = "SYSTEM CHAPTER";

    @SerializedName("CatalogElementId")
    private String mId;

    @SerializedName("CatalogElementName")
    private String mName;

    @SerializedName("CatalogElementType")
    private String mType;

    @SerializedName("CatalogElementSubCategoryTree")
    private CatalogElementSubCategoryTree mCatalogElementSubCategoryTree;

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getType() {
        return mType;
    }

    public CatalogElementSubCategoryTree getCatalogElementSubCategoryTree() {
        return mCatalogElementSubCategoryTree;
    }

    /**
     * The elements directly below this one, or null when it has none.
     */
    public CatalogElementList getCatalogElementSubTree() {
        // Null comes back either when the wrapper is missing or when the wrapper holds no tree.
        return mCatalogElementSubCategoryTree != null ? mCatalogElementSubCategoryTree.getCatalogElementTree() : null;
    }

    public boolean isElementTypeChapter() {
        // A null type gives false, because the constant is the receiver.
        return TYPE_CHAPTER.equalsIgnoreCase(mType);
    }

    public boolean isElementTypeSystemChapter() {
        return TYPE_SYSTEM_CHAPTER.equalsIgnoreCase(mType);
    }
}
