/*
 * Holds only the demand's text from the Demand key; it is null when the key is absent, and there
 * is no setter.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A legal demand on the item, e.g. a light source or WEEE notice.
 */
public class Demand implements Serializable {

    @SerializedName("Demand")
    private String mDemand;

    public String getDemand() {
        return mDemand;
    }
}
