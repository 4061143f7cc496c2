/*
 * Holds one recommendation placement parsed by Gson: the placement name and its list of retail
 * items, with the list left null when the JSON has no items key.
 */
package com.selravik.product.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.products.model.RetailItemCommunication;

import java.io.Serializable;
import java.util.List;

public class OtherRecommendationsData implements Serializable{

    @SerializedName("placement")
    @Expose
    public String recommendationName;

    @SerializedName("items")
    @Expose
    public List<RetailItemCommunication> retailItemCommunications = null;
}
