/*
 * The JSON key RetailItemEnvironmentTextList maps straight onto a Java List here, with no wrapper
 * object of its own in between.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * What the item means for the environment.
 */
public class RetailItemCustomerEnvironment implements Serializable {

    @SerializedName("RetailItemEnvironmentTextList")
    private List<RetailItemEnvironmentText> mRetailItemEnvironmentTextList;

    public List<RetailItemEnvironmentText> getRetailItemEnvironmentTextList() {
        return mRetailItemEnvironmentTextList;
    }
}
