/*
 * A category's display name and id, read by Gson from the Name and Id keys or built with the
 * constructor; both are kept as given, null included.
 */
package com.selravik.kompis.base.filter.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A category choice of a product list's filter.
 */
public class CategoryFilter implements Serializable {

    @SerializedName("Name")
    private String mName;

    @SerializedName("Id")
    private String mId;

    public CategoryFilter(String name, String id) {
        mName = name;
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public String getId() {
        return mId;
    }
}
