/*
 * The configuration document as Gson reads it. It also serves as the single item that
 * ConfigManager saves to disk.
 */
package com.selravik.kompis.base.config.model;

import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.util.Persistable;

import java.io.Serializable;
import java.util.List;

/**
 * The app's configuration as the configuration service returns it: the countries it serves.
 */
public class Config implements Serializable, Persistable {

    /**
     * ConfigManager treats a null list here as a failed fetch and keeps the previous
     * configuration.
     */
    @SerializedName("countries")
    private List<Country> mCountries;

    /**
     * Stays false when the key is missing, so the country selection shows by default.
     */
    @SerializedName("hideCountrySelection")
    private boolean mHideCountrySelection;

    public List<Country> getCountries() {
        return mCountries;
    }

    public boolean isHideCountrySelection() {
        return mHideCountrySelection;
    }

    /**
     * One configuration is kept.
     */
    @Override
    public String getPersistableId() {
        // A fixed id, so every save uses the same id.
        return "Config";
    }
}
