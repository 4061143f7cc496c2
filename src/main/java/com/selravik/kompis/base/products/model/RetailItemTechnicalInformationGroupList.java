/*
 * Wraps the array under RetailItemTechnicalInformationGroup; the getter returns null, not an empty
 * list, when that key is missing from the JSON.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The item's technical facts by group.
 */
public class RetailItemTechnicalInformationGroupList implements Serializable {

    @SerializedName("RetailItemTechnicalInformationGroup")
    private List<RetailItemTechnicalInformationGroup> mRetailItemTechnicalInformationGroup;

    public List<RetailItemTechnicalInformationGroup> getRetailItemTechnicalInformationGroup() {
        return mRetailItemTechnicalInformationGroup;
    }
}
