/*
 * Holds a group's name and its list of facts, and the list wrapper may be null when the JSON lacks
 * it.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A group of the item's technical facts.
 */
public class RetailItemTechnicalInformationGroup implements Serializable {

    @SerializedName("TechnicalInformationGroupName")
    private String mTechnicalInformationGroupName;

    @SerializedName("RetailItemTechnicalInformationList")
    private RetailItemTechnicalInformationList mRetailItemTechnicalInformationList;

    public String getTechnicalInformationGroupName() {
        return mTechnicalInformationGroupName;
    }

    public RetailItemTechnicalInformationList getRetailItemTechnicalInformationList() {
        return mRetailItemTechnicalInformationList;
    }
}
