/*
 * A wrapper list for a campaign's display attributes, as Gson reads it.
 */
package com.selravik.kompis.base.campaign.model;

import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.browse.model.Attribute;
import java.io.Serializable;
import java.util.List;

/**
 * A campaign's display attributes.
 */
public class AttributeList implements Serializable {

    @SerializedName("Attribute")
    private List<Attribute> mAttribute;

    /**
     * Null when the response has no "Attribute" key. No empty list stands in for it.
     */
    public List<Attribute> getAttribute() {
        return mAttribute;
    }
}
