/*
 * The newer format's catalog list as Gson reads it, with the same three stamps that the caller
 * sets after a fetch. Each top category here is a CatalogElementList that carries its own sub
 * categories.
 */
package com.selravik.kompis.base.browse.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The top categories of the catalog in the newer format, stamped with when it was fetched and for which retail and language codes so that a cached
 * copy can be checked.
 */
public class CatalogListNewBaseResponse implements Serializable {

    @SerializedName("CatalogList")
    private List<CatalogElementList> mCatalogList;

    /**
     * These are not under any response key, so they stay 0 or null until the setters fill them.
     * Gson still writes and reads them by field name.
     */
    private long mLastUpdatedTime;
    private String mCountryCode;
    private String mLanguageCode;

    /**
     * Never null: an empty response gives an empty list.
     */
    public List<CatalogElementList> getCatalogList() {
        // The created list is stored in the field, so it stays with the response for later
        // callers.
        if (mCatalogList == null) {
            mCatalogList = new ArrayList<>();
        }
        return mCatalogList;
    }

    public long getLastUpdatedTime() {
        return mLastUpdatedTime;
    }

    /**
     * Stored as given, with no unit conversion.
     */
    public void setLastUpdatedTime(long lastUpdatedTime) {
        mLastUpdatedTime = lastUpdatedTime;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
    }

    public String getLanguageCode() {
        return mLanguageCode;
    }

    public void setLanguageCode(String languageCode) {
        mLanguageCode = languageCode;
    }
}
