/*
 * Singleton that calls the local range endpoint through Retrofit and maps the parsed
 * LocalRangeItems into a LocalRangeItemsHolder. The retail and language codes come from
 * AppConfigManager at call time, and the store and codes come from the caller.
 */
package com.selravik.kompis.providers.network;

import android.text.TextUtils;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.network.RetrofitHelper;
import com.selravik.kompis.providers.holders.LocalRangeItemsHolder;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Looks scanned or typed codes up in a store's local range, the products the store itself sells.
 */
public class LocalRangeService {

    private LocalRangeService() {
    }

    public static LocalRangeService getInstance() {
        // The nested holder class is initialised on first use, which the JVM does only once, so
        // exactly one instance exists without locking.
        return LazyHolder.INSTANCE;
    }

    /**
     * Emits one holder with the products the codes name in the store; it holds none when the
     * store has none of them.
     */
    public Observable<LocalRangeItemsHolder> getProductsLocalRange(List<String> codes, String storeId) {
        // The API is created from RetrofitHelper's Retrofit on every call. The codes go as one
        // comma-joined query value, so ["A", "B"] becomes "A,B", and an empty list sends an empty
        // value. Network and parse errors pass through the Observable unchanged.
        return RetrofitHelper.getRetrofit().create(LocalRangeApi.class)
                .getLocalRange(AppConfigManager.getInstance().getRetailCode(),
                        AppConfigManager.getInstance().getLanguageCode(),
                        storeId,
                        TextUtils.join(",", codes))
                .map(LocalRangeItems::toItemsHolder);
    }

    private static class LazyHolder {
        private static final LocalRangeService INSTANCE = new LocalRangeService();
    }

    private interface LocalRangeApi {
        @GET("scanandshop/v1/{cc}/{lc}/stores/{storeNo}/localrange")
        Observable<LocalRangeItems> getLocalRange(@Path("cc") String retailCode,
                                                  @Path("lc") String languageCode,
                                                  @Path("storeNo") String storeNo,
                                                  @Query("codes") String codes);
    }
}
