/*
 * Wraps the facts of one group under RetailItemTechnicalInformation; the getter returns null when
 * the key is absent.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Technical facts of one group.
 */
public class RetailItemTechnicalInformationList implements Serializable {

    @SerializedName("RetailItemTechnicalInformation")
    private List<RetailItemTechnicalInformation> mRetailItemTechnicalInformation;

    public List<RetailItemTechnicalInformation> getRetailItemTechnicalInformation() {
        return mRetailItemTechnicalInformation;
    }
}
