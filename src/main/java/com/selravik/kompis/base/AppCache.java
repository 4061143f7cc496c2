/*
 * Keeps one AppCacheInfo holding the store's top catalog responses in memory and in a
 * DataPersister folder, as a process-wide singleton. init must run first with an Application
 * context, and getInstance throws until it has. The constructor loads any saved entry, and the
 * update methods replace one response and write the whole entry back. The getters return a
 * response only while it matches the current retail and language codes and is under a day old;
 * otherwise they clear memory and storage and return null. Every public instance method
 * synchronizes on the instance, so reads and writes of mAppCacheInfo never interleave.
 */
package com.selravik.kompis.base;

import android.app.Application;
import android.content.Context;

import com.selravik.kompis.base.browse.model.CatalogListBaseResponse;
import com.selravik.kompis.base.browse.model.CatalogListNewBaseResponse;
import com.selravik.kompis.base.util.DataPersister;

import java.io.IOException;
import java.util.List;

import timber.log.Timber;

/**
 * The AppCache class, used to manage cache, used to store all
 * cache information
 * </p>
 */

public final class AppCache {

    /**
     * Set only by init and never cleared here.
     */
    private static AppCache sInstance;
    /**
     * Null when nothing was loaded or after resetAppCache; both catalog responses live in this one
     * object, so they are saved and cleared together.
     */
    private AppCacheInfo mAppCacheInfo;

    private static final String FOLDER_NAME = "appCache";

    private final DataPersister<AppCacheInfo> mDataPersister;

    /**
     * Constructor
     *
     * @param context Context
     */
    private AppCache(final Context context) {
        mDataPersister = new DataPersister<>(context, FOLDER_NAME, AppCacheInfo.class);
        // Only the first loaded entry is used; if none is found, mAppCacheInfo stays null until an
        // update creates one.
        List<AppCacheInfo> appCacheList = mDataPersister.load();
        if (!appCacheList.isEmpty()) {
            mAppCacheInfo = appCacheList.get(0);
        }
    }

    /**
     * Gets instance
     *
     * @return AppCache Instance
     */
    public static synchronized AppCache getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException(
                    "AppCache is not initialised, this should be done in your Application class");
        }
        return sInstance;
    }

    /**
     * Creates instance
     *
     * @param context Context
     */
    public synchronized static void init(final Context context) {
        // Once an instance exists, later calls return without checking the context, even if it is
        // not an Application.
        if (sInstance == null) {
            if (context instanceof Application) {
                sInstance = new AppCache(context.getApplicationContext());
            } else {
                throw new IllegalArgumentException("Context have to be application context.");
            }
        }
    }

    /**
     * Update* all AppCacheInfo information which contained in store’s top catalog
     *
     * @param categoryListBaseResponse CatalogListBaseResponse
     * @throws IOException IOException
     */
    public synchronized void updateTopCatalogInfo(CatalogListBaseResponse categoryListBaseResponse) throws IOException {
        try {
            if (mAppCacheInfo == null) {
                mAppCacheInfo = new AppCacheInfo();
            }
            mAppCacheInfo.setCatalogListBaseResponse(categoryListBaseResponse);
            // Reset then save writes out the whole AppCacheInfo, so the other response already
            // held in memory is saved along with this one.
            mDataPersister.reset();
            mDataPersister.save(mAppCacheInfo);
        } catch (IOException e) {
            // The failure is logged and rethrown, but the in-memory response has already been
            // replaced, so memory can differ from storage until a later save succeeds.
            Timber.w(e, "exception saving");
            throw e;
        }
    }


    /**
     * Same steps as updateTopCatalogInfo, applied to the new-format response field.
     */
    public synchronized void updateTopCatalogInfoNew(CatalogListNewBaseResponse categoryListBaseResponse) throws IOException {
        try {
            if (mAppCacheInfo == null) {
                mAppCacheInfo = new AppCacheInfo();
            }
            mAppCacheInfo.setCatalogListNewBaseResponse(categoryListBaseResponse);
            mDataPersister.reset();
            mDataPersister.save(mAppCacheInfo);
        } catch (IOException e) {
            Timber.w(e, "exception saving");
            throw e;
        }
    }

    public synchronized CatalogListNewBaseResponse getCatalogListNewBaseResponse(){
        if (mAppCacheInfo != null
                && isValidCacheForCatalogListNewBaseResponse(mAppCacheInfo.getCatalogListNewBaseResponse())) {
            return mAppCacheInfo.getCatalogListNewBaseResponse();
        }

        // A missing or invalid entry clears the whole cache, so the other response is dropped as
        // well.
        resetAppCache();
        return null;
    }

    /**
     * Same rules as isValidCache for the new-format type: non-null, non-empty list, both codes
     * matching the current configuration, and updated less than a day ago.
     */
    private boolean isValidCacheForCatalogListNewBaseResponse(CatalogListNewBaseResponse catalogListBaseResponse) {
        boolean returnValue = false;
        if ((catalogListBaseResponse != null)
                && !catalogListBaseResponse.getCatalogList().isEmpty()) {
            // Codes come from AppConfigManager with defaults, so changing the retail or language
            // setting makes a stored response invalid.
            String retailCode = AppConfigManager.getInstance().getRetailCodeWithDefault();
            String languageCode = AppConfigManager.getInstance()
                    .getLanguageCodeWithDefault();

            if (retailCode.equals(catalogListBaseResponse.getCountryCode())
                    && languageCode.equals(catalogListBaseResponse
                    .getLanguageCode())) {
                // cache expires after one day
                if ((System.currentTimeMillis() - catalogListBaseResponse.getLastUpdatedTime()) < 86400000L) {
                    // 86400000 ms is 24 hours; a response stamped at T stays valid up to T +
                    // 86399999 and is invalid from T + 86400000. A timestamp later than now gives
                    // a negative difference and counts as valid.
                    returnValue = true;
                }
            }
        }
        Timber.d("Check if valid catalog cache: %b", returnValue);
        return returnValue;
    }

    /**
     * Reset AppCacheInfo
     */
    public synchronized void resetAppCache() {
        // Clears memory as well as storage, so the next update starts from a fresh AppCacheInfo.
        mAppCacheInfo = null;
        mDataPersister.reset();
    }

    /**
     * Gets all AppCacheInfo information which contained in store’s top catalog
     *
     * @return CatalogListBaseResponse
     */
    public synchronized CatalogListBaseResponse getCatalogListBaseResponse() {
        if (mAppCacheInfo != null
                && isValidCache(mAppCacheInfo.getCatalogListBaseResponse())) {
            return mAppCacheInfo.getCatalogListBaseResponse();
        }

        resetAppCache();
        return null;
    }

    /**
     * Checks if cache still valid
     *
     * @param categoryListBaseResponse CatalogListBaseResponse
     * @return boolean
     */
    private boolean isValidCache(CatalogListBaseResponse categoryListBaseResponse) {
        boolean returnValue = false;
        // getCatalogList is dereferenced without a null check, so a non-null response must carry a
        // non-null list.
        if ((categoryListBaseResponse != null)
                && !categoryListBaseResponse.getCatalogList().isEmpty()) {
            String retailCode = AppConfigManager.getInstance().getRetailCodeWithDefault();
            String languageCode = AppConfigManager.getInstance()
                    .getLanguageCodeWithDefault();

            if (retailCode.equals(categoryListBaseResponse.getCountryCode())
                    && languageCode.equals(categoryListBaseResponse
                    .getLanguageCode())) {
                // cache expires after one day
                if ((System.currentTimeMillis() - categoryListBaseResponse.getLastUpdatedTime()) < 86400000L) {
                    returnValue = true;
                }
            }
        }
        Timber.d("Check if valid catalog cache: %b", returnValue);
        return returnValue;
    }

}
