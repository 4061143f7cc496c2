/*
 * Maps one selection criterion from JSON through Gson: its code, name, sort number, chosen value
 * and a nested list of values. The whole object is Serializable, so it can be passed on together
 * with its nested list. isCategorySelected has no SerializedName and starts as false, so it holds
 * selection state that the payload does not supply through a mapped key.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GPRCommSelectionCriteria implements Serializable {

    @SerializedName("SelectionCriteriaCode")
    private String mSelectionCriteriaCode;

    @SerializedName("SelectionCriteriaName")
    private String mSelectionCriteriaName;

    @SerializedName("SortNo")
    private String mSortNo;

    @SerializedName("SelectionCriteriaValue")
    private String mSelectionCriteriaValue;

    @SerializedName("GPRCommSelectionCriteriaValueList")
    private GPRCommSelectionCriteriaValueList mGPRCommSelectionCriteriaValueList;

    /**
     * This is a boxed Boolean, so setCategorySelected(null) is accepted and getCategorySelected
     * then returns null; unboxing that value into a boolean throws.
     */
    private Boolean isCategorySelected = false;

    @Override
    public String toString() {
        // The text leaves out isCategorySelected.
        return "GPRCommSelectionCriteria [mSelectionCriteriaCode=" + mSelectionCriteriaCode
                + ", mSelectionCriteriaName=" + mSelectionCriteriaName + ", mSortNo=" + mSortNo
                + ", mSelectionCriteriaValue=" + mSelectionCriteriaValue
                + ", mGPRCommSelectionCriteriaValueList=" + mGPRCommSelectionCriteriaValueList
                + "]";
    }

    public Boolean getCategorySelected() {
        return isCategorySelected;
    }

    public GPRCommSelectionCriteriaValueList getGPRCommSelectionCriteriaValueList() {
        return mGPRCommSelectionCriteriaValueList;
    }

    public String getSelectionCriteriaCode() {
        return mSelectionCriteriaCode;
    }

    public String getSelectionCriteriaName() {
        return mSelectionCriteriaName;
    }

    public String getSortNo() {
        return mSortNo;
    }

    public String getmSelectionCriteriaValue() {
        return mSelectionCriteriaValue;
    }

    public void setCategorySelected(Boolean categorySelected) {
        isCategorySelected = categorySelected;
    }

    /**
     * Only the value and the selection flag have setters; Gson fills the other fields.
     */
    public void setmSelectionCriteriaValue(String mSelectionCriteriaValue) {
        this.mSelectionCriteriaValue = mSelectionCriteriaValue;
    }
}
