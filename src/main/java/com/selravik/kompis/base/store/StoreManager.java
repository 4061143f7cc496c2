/*
 * Keeps one process-wide store list cache, written to disk through DataPersister and read back
 * once when init builds the singleton, so init must run before getInstance. getStores first checks
 * the kill switch, which clears the cache and favourite store and reports null. Otherwise it
 * serves the cached list while StoresHolder.isValid holds, that is, retail and language codes
 * still match and the list is under two hours old. On a miss it fetches from StoreService on the
 * AsyncTask serial executor, caches the result and passes it to the callback. Both paths refresh
 * the saved favourite store from the list, and getNearestStore picks a store from a given list.
 */
package com.selravik.kompis.base.store;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.JsonSyntaxException;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.model.stores.StoreList;
import com.selravik.kompis.base.model.stores.StoreRef;
import com.selravik.kompis.base.model.stores.StoreRefList;
import com.selravik.kompis.base.util.DataPersister;
import com.selravik.kompis.base.util.Persistable;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.base.util.Util;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import timber.log.Timber;

public class StoreManager {

    private static final String FOLDER_NAME = "storeCache";
    /**
     * Cache lifetime: two hours, or 7,200,000 ms.
     */
    private static final long STORE_LIST_VALID_CACHE_TIME = TimeUnit.HOURS.toMillis(2L);
    /**
     * Case-insensitive regex, so filterStoreList turns "Ikea Central" into "Central" after
     * trimming.
     */
    private static final String IKEA = "(?i)ikea";
    private final DataPersister<StoresHolder> mStoresHolderPersister;

    /**
     * Set only by init and read by getInstance, both synchronized on the class.
     */
    private static StoreManager sInstance;
    /**
     * Null when nothing valid was loaded, after clearStoreCache, or after setStoreList with null
     * stores.
     */
    private StoresHolder mStoresHolder;

    private StoreManager(Context context) {
        mStoresHolderPersister = new DataPersister<>(context, FOLDER_NAME, StoresHolder.class);
        // try loading saved data
        try {
            // Only the first loaded holder is used. Any Throwable leaves mStoresHolder null, so
            // the first getStores call fetches from the network.
            @SuppressWarnings("OverlyBroadCatchBlock")
            List<StoresHolder> list = mStoresHolderPersister.load();
            if (!list.isEmpty()) {
                mStoresHolder = list.get(0);
            }
        } catch (Throwable e) {
            Timber.e(e, "Unable to initialize StoreCache");
        }
    }

    public static synchronized StoreManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("StoreManager is not initialised, this should be done in your Application class");
        }
        return sInstance;
    }

    public static synchronized void init(Context context) {
        if (sInstance == null) {
            // Keeps the application context, so the long-lived singleton does not hold an
            // Activity.
            sInstance = new StoreManager(context.getApplicationContext());
        }
    }

    /**
     * Changes retList in place: entries without store information are dropped and "ikea" is
     * stripped from the remaining names. A null list, ref list or inner list makes it return
     * without change.
     */
    public static void filterStoreList(StoreList retList) {

        if (retList == null) {
            return;
        }
        StoreRefList storeRefList = retList.getStoreRefList();
        if (storeRefList == null) {
            return;
        }
        List<StoreRef> listRefStore = retList.getStoreRefList().getStoreRef();
        if (listRefStore == null) {
            return;
        }

        // A new list replaces the old one. If the source list is empty, the loop never runs and
        // the original list stays in place.
        List<StoreRef> storeRefListTemp = Collections.synchronizedList(new ArrayList<>());
        for (StoreRef refStore : listRefStore) {
            if (refStore.getStoreInformation() != null) {
                String storeName = refStore.getStoreName();
                if (storeName != null) {
                    storeName = storeName.replaceAll(IKEA, "").trim();
                }
                // A null name is written back as null, and the entry is still kept.
                refStore.setStoreName(storeName);
                storeRefListTemp.add(refStore);
            }
            storeRefList.setStoreRef(storeRefListTemp);
        }
    }

    /**
     * Returns the holder's own list, not a copy. Null means no holder or a stale one, which
     * getStores treats as a cache miss.
     */
    public synchronized ArrayList<StoreRef> getCachedStores() {
        if (mStoresHolder == null) {
            return null;
        }
        if (mStoresHolder.isValid()) {
            return mStoresHolder.mStores;
        }
        return null;
    }

    /**
     * With null stores the holder is dropped and save is then called with null.
     */
    public synchronized void setStoreList(String retailCode, String languageCode, ArrayList<StoreRef> stores) {
        if (stores != null) {
            mStoresHolder = new StoresHolder(retailCode, languageCode, stores);
        } else {
            mStoresHolder = null;
        }
        mStoresHolderPersister.reset();
        try {
            mStoresHolderPersister.save(mStoresHolder);
        } catch (IOException e) {
            Timber.w(e, "Unable to save stores");
        }
    }

    public void getStores(final ServiceCallback<ArrayList<StoreRef>> callback) {
        final String retailCode = AppConfigManager.getInstance()
                .getRetailCodeWithDefault();

        final String languageCode = AppConfigManager.getInstance()
                .getLanguageCodeWithDefault();

        // Kill-switch path: the cache and favourite store are cleared, and the callback gets
        // (null, null) on the calling thread.
        if (!AppConfigManager.getInstance().getKillSwitchConfig().isShowStoreInfo()) {
            Timber.i("Store info is disabled in kill switch, return null as store list");
            setStoreList(retailCode, languageCode, null);
            try {
                AppConfigManager.getInstance().clearFavoriteStore();
            } catch (IOException e) {
                Timber.w(e, "Unable to reset favorite store");
            }
            if (callback != null) {
                callback.callbackDone(null, null);
            }
            return;
        }

        // A failure in updateFavStore is only logged, so the cached list is still served.
        ArrayList<StoreRef> stores = getCachedStores();
        try {
            updateFavStore(stores);
        } catch (Exception e) {
            Timber.e(e);
        }

        Timber.d("Get stores, cached: %s", stores);

        // Cache hit: the callback runs synchronously on the caller's thread.
        if (stores != null) {
            if (callback != null) {
                callback.callbackDone(stores, null);
            }
            return;
        }

        // SERIAL_EXECUTOR runs one task at a time, so overlapping misses queue up rather than
        // fetch in parallel. The callback then runs on that background thread.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            Timber.d("Get stores async task");

            // Stays null on any failure. The callback's second argument is always null, so errors
            // reach callers only as a null list.
            ArrayList<StoreRef> responseStores = null;
            try {
                StoreList service = StoreService.getInstance()
                        .getStores(retailCode, languageCode);
                StoreRefList refList;
                if (service != null && (refList = service.getStoreRefList()) != null) {
                    responseStores = refList.getStoreRef();
                    // If getStoreRef returns null, setStoreList clears the cache.
                    setStoreList(retailCode, languageCode, responseStores);
                    updateFavStore(responseStores);
                }
            } catch (JsonSyntaxException e) {
                Timber.e(e, "Apply Locale api failed due to wrong json syntax.");
            } catch (SSLHandshakeException shakeException) {
                Timber.w(shakeException, "Apply Locale api failed due to SSLHandshakeException.");
            } catch (IOException networkException) {
                Timber.d(networkException, "Apply Locale api failed due to network timeout.");
            } catch (Exception ex) {
                Timber.e(ex, "Apply Locale failed");
            }

            if (callback != null) {
                callback.callbackDone(responseStores, null);
            }
        });
    }

    /**
     * Clears memory and resets the persister without saving anything new.
     */
    public synchronized void clearStoreCache() {
        mStoresHolder = null;
        mStoresHolderPersister.reset();
    }

    /**
     * Returns the entry whose store number matches the favourite, ignoring case, when useFavStore
     * is set. Otherwise it returns the first entry after sorting with STORE_REF_COMPARATOR. A null
     * or empty list gives null.
     */
    public StoreRef getNearestStore(List<StoreRef> stores, boolean useFavStore) {
        StoreRef nearestStore = null;

        if (stores != null && !stores.isEmpty()) {
            // Create a copy to avoid changes in original list order
            ArrayList<StoreRef> sortedList = new ArrayList<>(stores);
            // Sorting fixes which store counts as first when no favourite matches.
            Collections.sort(sortedList, Util.STORE_REF_COMPARATOR);

            StoreRef favStore = AppConfigManager.getInstance().getFavStore();

            // Try to find favorite
            if (useFavStore && favStore != null) {
                for (StoreRef store : sortedList) {
                    // Search by store number
                    if (store.getStoreNo() != null && store.getStoreNo().equalsIgnoreCase(favStore.getStoreNo())) {
                        nearestStore = store;
                        break;
                    }

                }
            }

            // Otherwise use the first
            if (nearestStore == null) {
                nearestStore = sortedList.get(0);
            }
        }

        return nearestStore;
    }

    /**
     * Replaces the saved favourite with the entry from the new list that has the same store
     * number, so the saved copy carries fresh data. The match is case-sensitive, unlike
     * getNearestStore. If there is no match, or either value is null, nothing changes.
     */
    private void updateFavStore(ArrayList<StoreRef> stores) {
        StoreRef favStore = AppConfigManager.getInstance().getFavStore();
        if (stores == null || favStore == null) {
            return;
        }

        if (stores != null && favStore == null) {
            try {
                AppConfigManager.getInstance().saveFavStore(stores.get(0));
            } catch (IOException e) {
                Timber.w(e, "Unable to reset favorite store");
            }
            return;
        }

        for (StoreRef store : stores) {
            if (store.getStoreNo() != null && store.getStoreNo().equals(favStore.getStoreNo())) {
                try {
                    AppConfigManager.getInstance().saveFavStore(store);
                } catch (IOException e) {
                    Timber.w(e, "Unable to reset favorite store");
                }
                return;
            }
        }
    }

    //@formatter:off
    private static class StoresHolder implements Serializable, Persistable {

        private final String mRetailCode;
        private final String mLanguageCode;
        private final ArrayList<StoreRef> mStores;
        private final long mTime;

        private StoresHolder(String retailCode, String languageCode, ArrayList<StoreRef> stores) {
            mRetailCode = retailCode;
            mLanguageCode = languageCode;
            // Copying needs stores to be non-null, which setStoreList checks first.
            mStores = new ArrayList<>(stores);
            mTime = System.currentTimeMillis();
        }

        @Override
        public String getPersistableId() {
            // Every holder gets the same persistable id.
            return StoresHolder.class.getSimpleName();
        }

        /**
         * Checks against getRetailCode and getLanguageCode, while getStores saves the
         * "WithDefault" variants. A null stored code always makes the holder invalid.
         */
        public boolean isValid() {
            boolean retailEqual = mRetailCode != null && mRetailCode.equalsIgnoreCase(AppConfigManager.getInstance().getRetailCode());
            boolean languageEqual = mLanguageCode != null && mLanguageCode.equalsIgnoreCase(AppConfigManager.getInstance().getLanguageCode());

            // Worked example: saved at t, still valid at t plus 7,199,999 ms, stale at t plus
            // 7,200,000 ms because the check uses a strict less-than.
            boolean time = System.currentTimeMillis() - mTime < STORE_LIST_VALID_CACHE_TIME;
            return retailEqual && languageEqual && time;
        }
    }
    //@formatter:on
}
