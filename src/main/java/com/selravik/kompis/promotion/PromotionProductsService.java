/*
 * Fetches a range of new or popular catalog items over Retrofit and reports the outcome through a
 * NetworkCallback. Both entry points go through one request method, which reads the retail and
 * language codes from AppConfigManager. Bad input is rejected with a 400 failure before any
 * network call; otherwise the call is enqueued asynchronously. Successful responses reach
 * onSuccess with a non-null list, while HTTP errors go to onRequestFailure and transport errors go
 * to onFailure.
 */
package com.selravik.kompis.promotion;

import android.text.TextUtils;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.network.NetworkCallback;
import com.selravik.kompis.base.network.RetrofitHelper;
import com.selravik.kompis.base.products.model.RetailItemCommunication;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import timber.log.Timber;

class PromotionProductsService {

    /**
     * Only static methods are used, so instances cannot be created.
     */
    private PromotionProductsService() { }

    static void getNewProducts(final int indexFrom, final int indexTo,
                               final NetworkCallback<List<RetailItemCommunication>> callback) {
        doPromotionProductsRequest(indexFrom, indexTo, callback, true);
    }

    static void getPopularProducts(final int indexFrom, final int indexTo,
                                   final NetworkCallback<List<RetailItemCommunication>> callback) {
        doPromotionProductsRequest(indexFrom, indexTo, callback, false);
    }

    private static void doPromotionProductsRequest(final int indexFrom, final int indexTo,
                                                   final NetworkCallback<List<RetailItemCommunication>> callback,
                                                   final boolean isNewProducts) {
        final String languageCode = AppConfigManager.getInstance().getLanguageCode();
        final String retailCode = AppConfigManager.getInstance().getRetailCode();
        // Example: indexFrom 10 and indexTo 5 are logged and reported as onRequestFailure(400),
        // and no request is made. Equal indices pass, as do any non-empty codes.
        if (indexTo < indexFrom || TextUtils.isEmpty(languageCode) || TextUtils.isEmpty(retailCode)) {
            Timber.e(new IllegalArgumentException(),
                    "Invalid request parameters: from: %d, to: %d, languageCode: %s,retailCode: %s",
                    indexFrom, indexTo, languageCode, retailCode);
            callback.onRequestFailure(HttpURLConnection.HTTP_BAD_REQUEST);
            return;
        }
        // A new service proxy is created for each request from RetrofitHelper's Retrofit instance.
        final PromotionNetworkService service =
                RetrofitHelper.getRetrofit().create(PromotionNetworkService.class);
        final Call<List<RetailItemCommunication>> call;
        if (isNewProducts) {
            call = service.getNewProducts(retailCode, languageCode, indexFrom, indexTo);
        } else {
            call = service.getPopularProducts(retailCode, languageCode, indexFrom, indexTo);
        }
        // The URL is built only for the debug log. Any exception here is logged and swallowed, so
        // the call is still enqueued.
        try {
            Timber.d("Enqueue url: %s", call.request().url());
        }  catch (Exception e) {
            Timber.e(e, "CC value must not be null");
        }

        call.enqueue(new Callback<List<RetailItemCommunication>>() {
            @Override
            public void onResponse(final Call<List<RetailItemCommunication>> call,
                                   final Response<List<RetailItemCommunication>> response) {
                if (response.isSuccessful()) {
                    List<RetailItemCommunication> responseBody;
                    // A 204 response carries no body, so it becomes an empty list instead of
                    // reading one.
                    if (response.code() != HttpURLConnection.HTTP_NO_CONTENT) {
                        responseBody = response.body();
                    } else {
                        responseBody = Collections.emptyList();
                    }
                    // A successful response with a null body is also turned into an empty list, so
                    // onSuccess never receives null and still gets the real status code.
                    if (responseBody == null) {
                        Timber.e("Response body from server is null, response code: %d", response.code());
                        responseBody = Collections.emptyList();
                    }
                    callback.onSuccess(responseBody, response.code());

                } else {
                    Timber.w("onRequestFailure, response code: %d", response.code());
                    // Any non-2xx status is passed on unchanged, e.g. 404 or 500.
                    callback.onRequestFailure(response.code());
                }
            }
            @Override
            public void onFailure(final Call<List<RetailItemCommunication>> call,
                                  final Throwable throwable) {
                Timber.w(throwable, "Unable to get New SearchItem");
                // Network or conversion errors carry no status code, so the Throwable itself is
                // forwarded.
                callback.onFailure(throwable);
            }
        });
    }

    /**
     * Retrofit fills the cc and lc path segments with the retail and language codes, and sends the
     * range as query parameters. For example, the new endpoint requests
     * catalog/v1/{cc}/{lc}/new?indexFrom=0&indexTo=9.
     */
    interface PromotionNetworkService {

        @GET("catalog/v1/{cc}/{lc}/new")
        Call<List<RetailItemCommunication>> getNewProducts(@Path("cc") final String retailCode,
                                             @Path("lc") final String languageCode,
                                             @Query("indexFrom") final int indexFrom,
                                             @Query("indexTo") final int indexTo);

        @GET("catalog/v1/{cc}/{lc}/popular")
        Call<List<RetailItemCommunication>> getPopularProducts(@Path("cc") final String retailCode,
                                                 @Path("lc") final String languageCode,
                                                 @Query("indexFrom") final int indexFrom,
                                                 @Query("indexTo") final int indexTo);
    }
}
