/*
 * Holds one chosen criterion as code, name and value strings mapped by Gson, each with a getter
 * and setter and no logic between them.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A <code>SelectionCriteria</code> is a product selection criteria, such as color.
 */
@SuppressWarnings("unused")
public class GPRCommSelectionCriteriaSelection implements Serializable {

    /**
     * These SerializedName keys are the same as the code, name and value keys in
     * GPRCommSelectionCriteria, so one JSON object shape maps onto either class.
     */
    @SerializedName("SelectionCriteriaCode")
    private String selectionCriteriaCode;

    @SerializedName("SelectionCriteriaName")
    private String selectionCriteriaName;

    @SerializedName("SelectionCriteriaValue")
    private String selectionCriteriaValue;

    /**
     * @return Based on <code>SelectionCriteriaCode</code> in WebService
     */
    public String getSelectionCriteriaCode() {
        return selectionCriteriaCode;
    }

    /**
     * @return Based on <code>SelectionCriteriaName</code> in WebService
     */
    public String getSelectionCriteriaName() {
        return selectionCriteriaName;
    }

    /**
     * @return Based on <code>SelectionCriteriaValue</code> in WebService
     */
    public String getSelectionCriteriaValue() {
        return selectionCriteriaValue;
    }

    /**
     * The setters let callers build or change a selection without parsing JSON.
     */
    public void setSelectionCriteriaCode(String selectionCriteriaCode) {
        this.selectionCriteriaCode = selectionCriteriaCode;
    }

    public void setSelectionCriteriaName(String selectionCriteriaName) {
        this.selectionCriteriaName = selectionCriteriaName;
    }

    public void setSelectionCriteriaValue(String selectionCriteriaValue) {
        this.selectionCriteriaValue = selectionCriteriaValue;
    }
}
