/*
 * Wraps the per-piece material entries of one part under the JSON key RetailItemPartMaterial.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The materials of a part of the item, one entry per piece of it (frame, seat, cover ...).
 */
public class RetailItemPartMaterialList implements Serializable {

    /**
     * Gson uses the no-argument constructor, so this initial empty list survives when the key is
     * missing; an explicit JSON null still replaces it with null.
     */
    @SerializedName("RetailItemPartMaterial")
    private List<RetailItemPartMaterial> mRetailItemPartMaterial = new ArrayList<>();

    public List<RetailItemPartMaterial> getRetailItemPartMaterial() {
        return mRetailItemPartMaterial;
    }
}
