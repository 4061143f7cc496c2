/*
 * Fetches a product's ratings summary with Retrofit and hands it back through the base manager's
 * deliver, together with the ProductWithType that asked for it. The path is filled from the app's
 * retail and language codes plus the product's key. The call is queued with enqueue, so load
 * returns at once and delivery happens later in a callback.
 */
package com.selravik.product.ratings;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.managers.BaseRequestManager;
import com.selravik.kompis.base.network.RetrofitHelper;
import com.selravik.product.ratings.model.ProductDetailsSummary;
import com.selravik.product.ratings.model.ProductWithType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import timber.log.Timber;

/**
 * Loads the ratings summary of a product. A failed load delivers null.
 */
public class ProductDetailsRatingsManager extends BaseRequestManager<ProductWithType, ProductDetailsSummary> {

    interface RatingsService {
        /**
         * The retail code, language code and getProductKey value, such as "art,00263850", fill the
         * three path segments in that order.
         */
        @GET("catalog/v1/{cc}/{lc}/ratings/{product}")
        Call<ProductDetailsSummary> getRatings(@Path("cc") String retailCode, @Path("lc") String languageCode,
                @Path("product") String product);
    }

    private static ProductDetailsRatingsManager sInstance;

    /**
     * Creates the single instance on first use; synchronized, so two threads cannot each create
     * one.
     */
    public static synchronized ProductDetailsRatingsManager getInstance() {
        if (sInstance == null) {
            sInstance = new ProductDetailsRatingsManager();
        }
        return sInstance;
    }

    @Override
    protected void load(ProductWithType request) {
        RetrofitHelper.getRetrofit().create(RatingsService.class)
                .getRatings(AppConfigManager.getInstance().getRetailCode(),
                        AppConfigManager.getInstance().getLanguageCode(), request.getProductKey())
                .enqueue(new Callback<ProductDetailsSummary>() {
                    @Override
                    public void onResponse(Call<ProductDetailsSummary> call, Response<ProductDetailsSummary> response) {
                        // A non-successful HTTP response delivers null exactly as a network
                        // failure does, so the receiver cannot tell the two apart.
                        deliver(request, response.isSuccessful() ? response.body() : null);
                    }

                    @Override
                    public void onFailure(Call<ProductDetailsSummary> call, Throwable t) {
                        Timber.e(t);
                        deliver(request, null);
                    }
                });
    }
}
