/*
 * Reads the retail code and favourite store id from AppConfigManager at call time, builds the
 * Retrofit call and enqueues it without blocking. Exactly one of the callback's three methods runs
 * per request: onSuccess for a 2xx answer with a body, onRequestFailure with the HTTP code
 * otherwise, and onFailure when no usable answer arrives.
 */
package com.selravik.kompis.visitinghours;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.network.NetworkCallback;
import com.selravik.kompis.base.network.RetrofitHelper;
import com.selravik.kompis.visitinghours.model.VisitingHoursModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

import timber.log.Timber;

/**
 * Fetches the frequent visiting hours of the favourite store. The result arrives on the given
 * NetworkCallback.
 */
class VisitingHoursService {

    private VisitingHoursService() { }

    static void getVisitingHours(final NetworkCallback<VisitingHoursModel> callback) {
        final String retailCode = AppConfigManager.getInstance().getRetailCode();
        final String storeNo = AppConfigManager.getInstance().getFavStoreId();
        // A new service proxy is made on each request from RetrofitHelper's Retrofit, whose base
        // URL the path below is relative to.
        final Call<VisitingHoursModel> call = RetrofitHelper.getRetrofit()
                .create(VisitingHoursNetworkService.class).getVisitingHours(retailCode, storeNo);
        call.enqueue(new Callback<VisitingHoursModel>() {
            @Override
            public void onResponse(final Call<VisitingHoursModel> call, final Response<VisitingHoursModel> response) {
                // A 2xx answer without a body, such as 204, goes to onRequestFailure with that
                // code.
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(response.body(), response.code());
                } else {
                    Timber.w("onRequestFailure, response code: %d", response.code());
                    callback.onRequestFailure(response.code());
                }
            }

            @Override
            public void onFailure(final Call<VisitingHoursModel> call, final Throwable throwable) {
                // Network errors and unreadable bodies land here with the exception rather than a
                // code.
                Timber.w(throwable, "Unable to get visiting hours");
                callback.onFailure(throwable);
            }
        });
    }

    /**
     * Retrofit endpoint: cc is the retail code.
     */
    interface VisitingHoursNetworkService {

        @GET("stores/v1/{cc}/{storeNo}/visitinghours")
        Call<VisitingHoursModel> getVisitingHours(@Path("cc") String retailCode,
                                                  @Path("storeNo") String storeNo);
    }
}
