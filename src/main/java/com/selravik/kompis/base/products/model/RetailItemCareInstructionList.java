/*
 * Top of the care-instruction tree that Gson builds from the RetailItemCareInstruction key: a list
 * of per-part instructions, null when the key is missing.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The item's care instructions.
 */
public class RetailItemCareInstructionList implements Serializable {

    @SerializedName("RetailItemCareInstruction")
    private List<RetailItemCareInstruction> mRetailItemCareInstruction;

    public List<RetailItemCareInstruction> getRetailItemCareInstruction() {
        return mRetailItemCareInstruction;
    }
}
