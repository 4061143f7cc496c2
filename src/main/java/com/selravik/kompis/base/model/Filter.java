/*
 * Serializable Gson model for one filter facet: its exposed fields map from the named JSON keys,
 * and values holds its choices. isExpanded carries no serialization annotation and is set through
 * a constructor or setExpanded. equals and hashCode both look only at that expanded flag.
 */
package com.selravik.kompis.base.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class Filter implements Serializable {

    @SerializedName("enable")
    @Expose
    private boolean enable;
    @SerializedName("facetType")
    @Expose
    private String facetType;
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("selected")
    @Expose
    private boolean selected;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("values")
    @Expose
    private List<Value> values = null;
    private boolean isExpanded;

    /**
     * Sets only the expanded flag; title, key and values stay null and the booleans stay false.
     */
    public Filter(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public Filter(String title) {
        this.title = title;
        this.values = null;
    }

    public Filter(String title, List<Value> values, boolean enable, boolean selected) {
        this.title = title;
        this.values = values;
        this.enable = enable;
        this.selected = selected;
    }

    /**
     * Autoboxes the primitive field, so the result is never null.
     */
    public Boolean getEnable() {
        return enable;
    }

    /**
     * The Boolean is unboxed here, so passing null throws NullPointerException.
     */
    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Filter filter = (Filter) obj;
        // Equality ignores title, key and values: two filters with different titles that are both
        // collapsed compare equal.
        return filter.isExpanded == this.isExpanded;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field as equals, so equal filters share a hash code.
        return Objects.hash(isExpanded);
    }

    public String getFacetType() {
        return facetType;
    }

    public String getKey() {
        return key;
    }

    public boolean getSelected() {
        return selected;
    }

    public String getTitle() {
        return title;
    }

    public List<Value> getValues() {
        return values;
    }

    /**
     * The same flag as isExpanded, under the name the Kotlin callers read and write it by.
     */
    public boolean getExpanded() {
        return isExpanded;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setFacetType(String facetType) {
        this.facetType = facetType;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValues(List<Value> values) {
        this.values = values;
    }

}
