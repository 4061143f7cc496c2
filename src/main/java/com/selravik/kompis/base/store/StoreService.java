/*
 * Runs a blocking Retrofit GET on stores/v1/{cc}/{lc}, with the retail and language codes as path
 * segments. It then passes the parsed StoreList through StoreManager.filterStoreList before
 * returning it. One lazily created instance serves all callers, and since it holds no state, the
 * instance only groups the call.
 */
package com.selravik.kompis.base.store;

import com.selravik.kompis.base.model.stores.StoreList;
import com.selravik.kompis.base.network.RetrofitHelper;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import timber.log.Timber;

/**
 * Fetches the stores of a retail code from the shop's service.
 */
public final class StoreService {

    private static StoreService sInstance;

    private StoreService() {
    }

    /**
     * Being synchronized stops two threads that call at once from each building their own
     * instance.
     */
    public static synchronized StoreService getInstance() {
        if (sInstance == null) {
            sInstance = new StoreService();
        }
        return sInstance;
    }

    /**
     * Blocks until the answer arrives, so it runs off the main thread. Returns null when the
     * service answers with an error status.
     */
    public StoreList getStores(String retailCode, String languageCode) throws IOException {
        // A fresh service proxy is created from RetrofitHelper's Retrofit on every call, and
        // connection failures leave execute as an IOException rather than as a null result.
        Response<StoreList> response = RetrofitHelper.getRetrofit().create(StoreNetworkService.class)
                .getStores(retailCode, languageCode).execute();
        if (!response.isSuccessful()) {
            Timber.w("Stores request failed, code: %d", response.code());
            return null;
        }
        StoreList stores = response.body();
        // Filtering runs before the list is returned, so no caller ever sees the unfiltered
        // response.
        StoreManager.filterStoreList(stores);
        return stores;
    }

    private interface StoreNetworkService {
        /**
         * The cc and lc placeholders are filled in from the retail code and the language code, in
         * that order.
         */
        @GET("stores/v1/{cc}/{lc}")
        retrofit2.Call<StoreList> getStores(@Path("cc") String retailCode, @Path("lc") String languageCode);
    }
}
