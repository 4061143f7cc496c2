/*
 * Serializable Gson model for one selectable filter value. values and subValues hold nested Value
 * lists, so values can form a tree. getTitle and getName capitalize the stored text on each read,
 * while the setters store it raw. selected and enabled are primitives, exposed through Boolean
 * getters and setters. equals and hashCode look only at the selected flag.
 */
package com.selravik.kompis.base.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.util.UiUtil2;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class Value implements Serializable {

    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("eventAction")
    @Expose
    private String eventAction;
    @SerializedName("hexCode")
    @Expose
    private String hexCode;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Sets only the selected flag; strings, lists and enabled keep their defaults.
     */
    public Value(boolean selected) {
        this.selected = selected;
    }

    /**
     * Nested choices under this value; null until deserialized or set.
     */
    @Expose
    @SerializedName("values")
    private List<Value> values = null;

    /**
     * Another nested list with no initializer, null by default.
     */
    @Expose
    @SerializedName("subValues")
    private List<Value> subValues;

    @Expose
    @SerializedName("selected")
    private boolean selected;

    @Expose
    @SerializedName("enabled")
    private boolean enabled;

    public String getTitle() {
        // Capitalizes through UiUtil2 on every read; setTitle stores the raw string, so the field
        // itself stays unchanged.
        return UiUtil2.capitalizeFirstLetter(title);
    }

    public String getName() {
        // Same capitalization for name, applied at read time.
        return UiUtil2.capitalizeFirstLetter(name);
    }

    /**
     * Autoboxes the primitive, so the result is never null.
     */
    public Boolean getSelected() {
        return selected;
    }

    /**
     * The Boolean is unboxed on assignment, so null throws NullPointerException.
     */
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Same unboxing as setSelected; null throws NullPointerException.
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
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
        final Value filter = (Value) obj;
        // Only the selected flag counts: any two selected values compare equal whatever their ids
        // or titles.
        return filter.selected == this.selected;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field as equals, so equal values share a hash code.
        return Objects.hash(selected);
    }

    public String getAction() {
        return action;
    }

    public Integer getCount() {
        return count;
    }

    public String getEventAction() {
        return eventAction;
    }

    public String getHexCode() {
        return hexCode;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public List<Value> getSubValues() {
        return subValues;
    }

    public List<Value> getValues() {
        return values;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setEventAction(String eventAction) {
        this.eventAction = eventAction;
    }

    public void setHexCode(String hexCode) {
        this.hexCode = hexCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubValues(List<Value> subValues) {
        this.subValues = subValues;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValues(List<Value> values) {
        this.values = values;
    }

}
