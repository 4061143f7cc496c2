/*
 * Groups the two catalog responses into one Persistable record, the single entry AppCache saves
 * and loads through its DataPersister; each response is set and read on its own and may be null.
 */
package com.selravik.kompis.base;

import com.selravik.kompis.base.browse.model.CatalogListBaseResponse;
import com.selravik.kompis.base.browse.model.CatalogListNewBaseResponse;
import com.selravik.kompis.base.util.Persistable;

/**
 * The AppCacheInfo class
 * </p>
 */
public class AppCacheInfo implements Persistable {
    /**
     * Null until set; AppCache treats a null response as invalid and clears the cache when asked
     * for it.
     */
    private CatalogListNewBaseResponse mCatalogListNewBaseResponse;
    /**
     * Set through updateTopCatalogInfo and read back by getCatalogListBaseResponse in AppCache.
     */
    private CatalogListBaseResponse mCatalogListBaseResponse;

    /**
     * Gets CatalogListBaseResponse
     *
     * @return CatalogListBaseResponse Catalog list base response
     */
    public CatalogListBaseResponse getCatalogListBaseResponse() {
        return mCatalogListBaseResponse;
    }

    /**
     * Sets CatalogListBaseResponse
     *
     * @param catalogListBaseResponse CatalogListBaseResponse
     */
    public void setCatalogListBaseResponse(CatalogListBaseResponse catalogListBaseResponse) {
        mCatalogListBaseResponse = catalogListBaseResponse;
    }

    public CatalogListNewBaseResponse getCatalogListNewBaseResponse() {
        return mCatalogListNewBaseResponse;
    }

    public void setCatalogListNewBaseResponse(CatalogListNewBaseResponse catalogListNewBaseResponse) {
        this.mCatalogListNewBaseResponse = catalogListNewBaseResponse;
    }

    @Override
    public String getPersistableId() {
        // A fixed value, so every instance reports the same id to the persister.
        return "AppCacheInfo";
    }
}
