/*
 * Singleton that holds at most one ScanAndShopConfig in the base manager's data list. Creating it
 * subscribes to favourite-store changes and starts a first load. Each load fetches the favourite
 * store's config by retail code, language code and store number. Every outcome ends in setData,
 * with either a one-item list or an empty one.
 */
package com.selravik.storeapp.scanandshop.configuration;

import androidx.annotation.NonNull;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.managers.BaseManager;
import com.selravik.kompis.base.model.stores.StoreRef;
import com.selravik.kompis.base.network.RetrofitHelper;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Holds the scan-and-shop settings of the favourite store, loaded from the backend at start and
 * again whenever the favourite store changes. Without a store, or when loading fails, it holds
 * no settings, which callers read as scan and shop being off.
 */
public class ScanAndShopConfigManager extends BaseManager<ScanAndShopConfig>
        implements AppConfigManager.FavoriteStoreListener {

    private ScanAndShopConfigManager() {
        super();
        AppConfigManager.getInstance().registerFavoriteStoreCallback(this);
        loadDataFromCloud();
    }

    public static ScanAndShopConfigManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * Valid only while a config is held; an empty list, from having no store or from a failed
     * load, is invalid.
     */
    @Override
    protected boolean isDataValid() {
        return !mDataList.isEmpty();
    }

    @Override
    protected boolean isDataUpdateNeeded() {
        // An update is needed exactly when no config is held.
        return mDataList.isEmpty();
    }

    @Override
    protected void loadDataFromCloud() {
        AppConfigManager appConfig = AppConfigManager.getInstance();
        StoreRef store = appConfig.getFavStore();
        if (store == null) {
            // Without a favourite store there is no config, and no request is made.
            setData(new ArrayList<>());
            return;
        }
        RetrofitHelper.getRetrofit().create(ScanAndShopConfigService.class)
                .getConfig(appConfig.getRetailCode(), appConfig.getLanguageCode(), store.getStoreNo())
                .enqueue(new Callback<ScanAndShopConfig>() {
                    @Override
                    public void onResponse(@NonNull Call<ScanAndShopConfig> call, @NonNull Response<ScanAndShopConfig> response) {
                        ScanAndShopConfig config = response.body();
                        // A successful response without a body is treated the same as a failure.
                        if (response.isSuccessful() && config != null) {
                            setData(new ArrayList<>(Collections.singletonList(config)));
                        } else {
                            setData(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ScanAndShopConfig> call, @NonNull Throwable t) {
                        Timber.w(t, "Scan and shop config not loaded");
                        setData(new ArrayList<>());
                    }
                });
    }

    @Override
    public void onFavoriteStoreChanged(StoreRef store) {
        // Reloads for the new store. The old config stays in place until setData runs with the new
        // answer.
        loadDataFromCloud();
    }

    private static class LazyHolder {
        /**
         * The JVM initialises this holder once, on the first getInstance call, so construction and
         * its first load happen at that point.
         */
        private static final ScanAndShopConfigManager INSTANCE = new ScanAndShopConfigManager();
    }
}
