/*
 * Fetches a store's offers over Retrofit and keeps the last successful answer, which
 * getLocalOfferProductFromList searches by item number. Until a fetch succeeds, every lookup
 * returns null. A later fetch for another store replaces the kept offers, while a failed fetch
 * leaves them as they were. The kept response is read and written under the instance lock.
 */
package com.selravik.kompis.base.localoffer.service;

import android.content.Context;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.localoffer.model.LocalOfferResponse;
import com.selravik.kompis.base.localoffer.model.StoreOffer;
import com.selravik.kompis.base.network.RetrofitHelper;
import com.selravik.kompis.base.util.ServiceCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import timber.log.Timber;

/**
 * The offers of the favourite store: fetched per store and kept, so that product prices can show
 * the store's price.
 */
public final class NwpLocalOfferService {

    private static NwpLocalOfferService sInstance;

    private LocalOfferResponse mLocalOffers;

    private NwpLocalOfferService() {
    }

    public static synchronized NwpLocalOfferService getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new NwpLocalOfferService();
        }
        return sInstance;
    }

    /**
     * The kept offer for the item, or null.
     */
    public synchronized StoreOffer getLocalOfferProductFromList(String itemNo) {
        if (mLocalOffers == null || itemNo == null) {
            return null;
        }
        // A linear scan in which the first offer with a matching item number wins: for "123", the
        // first offer whose ItemNo is "123" is returned and any later duplicates are ignored.
        for (StoreOffer offer : mLocalOffers.getStoreOffers()) {
            if (itemNo.equals(offer.getItemNo())) {
                return offer;
            }
        }
        return null;
    }

    /**
     * Fetches and keeps the store's offers; the callback, when there is one, gets them.
     */
    public void getLocalStoreOffers(final ServiceCallback<LocalOfferResponse> callback, String storeNo) {
        // The retail and language codes are read from AppConfigManager when the request is built,
        // so a later change of country applies only to later fetches.
        RetrofitHelper.getRetrofit().create(LocalOfferNetworkService.class)
                .getStoreOffers(AppConfigManager.getInstance().getRetailCode(), AppConfigManager.getInstance().getLanguageCode(), storeNo)
                .enqueue(new Callback<LocalOfferResponse>() {
                    @Override
                    public void onResponse(Call<LocalOfferResponse> call, Response<LocalOfferResponse> response) {
                        LocalOfferResponse offers = response.isSuccessful() ? response.body() : null;
                        if (offers != null) {
                            // The lock is the service and not this anonymous callback, so this
                            // write and getLocalOfferProductFromList share one monitor.
                            synchronized (NwpLocalOfferService.this) {
                                mLocalOffers = offers;
                            }
                        }
                        if (callback != null) {
                            // Exactly one of data and error is non-null: an unsuccessful answer,
                            // such as code 404, gives an exception that names the code.
                            callback.callbackDone(offers, offers == null ? new Exception("Offers request failed, code: " + response.code()) : null);
                        }
                    }

                    @Override
                    public void onFailure(Call<LocalOfferResponse> call, Throwable t) {
                        Timber.w(t, "Unable to get the store offers");
                        if (callback != null) {
                            callback.callbackDone(null, new Exception(t));
                        }
                    }
                });
    }

    private interface LocalOfferNetworkService {
        @GET("stores/v1/{cc}/{lc}/store/{storeId}/offers")
        Call<LocalOfferResponse> getStoreOffers(@Path("cc") String retailCode, @Path("lc") String languageCode, @Path("storeId") String storeNo);
    }
}
