/*
 * The heading and choices of a product list's sort, read by Gson from name and values or built
 * with the constructor, which keeps the given list itself rather than a copy.
 */
package com.selravik.kompis.base.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The sort options of a product list: the heading and the choices.
 */
public class Sort implements Serializable {

    @SerializedName("name")
    private String mName;

    @SerializedName("values")
    private List<Value> mValues;

    public Sort(String name, List<Value> values) {
        mName = name;
        mValues = values;
    }

    public String getName() {
        return mName;
    }

    public List<Value> getValues() {
        return mValues;
    }
}
