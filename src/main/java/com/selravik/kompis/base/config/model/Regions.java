/*
 * A wrapper that the configuration puts around a country's region list.
 */
package com.selravik.kompis.base.config.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The regions of a country.
 */
public class Regions implements Serializable {

    @SerializedName("regions")
    private List<Region> mRegions;

    /**
     * Never null: no regions give an empty list.
     */
    public List<Region> getRegions() {
        // Unlike the getters elsewhere, this empty list is new on each call and is not stored, so
        // items added to it are lost.
        return mRegions != null ? mRegions : new ArrayList<>();
    }
}
