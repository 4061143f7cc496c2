/*
 * Maps one selectable value of a criterion, with its item references, through Gson, and adds a
 * local selected flag that starts as false and has no SerializedName.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GPRCommSelectionCriteriaValue implements Serializable {

    @SerializedName("SelectionCriteriaValue")
    private String mSelectionCriteriaValue;

    @SerializedName("ItemRefList")
    private ItemRefList mItemRefList;

    /**
     * This is a boxed Boolean, so setValueSelected(null) is stored as given; toString leaves this
     * flag out.
     */
    private Boolean isValueSelected = false;

    @Override
    public String toString() {
        return "GPRCommSelectionCriteriaValue [mSelectionCriteriaValue="
                + mSelectionCriteriaValue
                + ", mItemRefList=" + mItemRefList
                + "]";
    }


    /**
     * Returns the nested list as parsed; it is null when the payload has no ItemRefList.
     */
    public ItemRefList getItemRefList() {
        return mItemRefList;
    }

    public String getSelectionCriteriaValue() {
        return mSelectionCriteriaValue;
    }

    public Boolean getValueSelected() {
        return isValueSelected;
    }

    public void setValueSelected(Boolean valueSelected) {
        isValueSelected = valueSelected;
    }
}
