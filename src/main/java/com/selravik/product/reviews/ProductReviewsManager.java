/*
 * Fetches a product's reviews from the catalog reviews endpoint through Retrofit, one request per
 * ReviewDescriptor. load fills the path from the app's retail and language codes and the
 * descriptor's product key. It adds the descriptor's limit, sort and filters as query values and
 * enqueues the call. Both callbacks hand the outcome to deliver together with the request it
 * answers.
 */
package com.selravik.product.reviews;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.managers.BaseRequestManager;
import com.selravik.kompis.base.network.RetrofitHelper;
import com.selravik.product.reviews.model.ProductReviews;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import timber.log.Timber;

/**
 * Loads a page of a product's reviews as a ReviewDescriptor describes it. A failed load delivers
 * null.
 */
public class ProductReviewsManager extends BaseRequestManager<ReviewDescriptor, ProductReviews> {

    /**
     * Retrofit leaves null String query values out of the URL, while limit is an int and is always
     * sent.
     */
    interface ReviewsService {
        @GET("catalog/v1/{cc}/{lc}/reviews/{product}")
        Call<ProductReviews> getReviews(@Path("cc") String retailCode, @Path("lc") String languageCode,
                @Path("product") String product, @Query("limit") int limit, @Query("sort") String sort,
                @Query("rating") String rating, @Query("contentLocale") String contentLocale);
    }

    private static ProductReviewsManager sInstance;

    /**
     * Lazily creates the single shared manager; synchronized so that two first calls can't create
     * two instances.
     */
    public static synchronized ProductReviewsManager getInstance() {
        if (sInstance == null) {
            sInstance = new ProductReviewsManager();
        }
        return sInstance;
    }

    @Override
    protected void load(ReviewDescriptor request) {
        RetrofitHelper.getRetrofit().create(ReviewsService.class)
                .getReviews(AppConfigManager.getInstance().getRetailCode(),
                        AppConfigManager.getInstance().getLanguageCode(),
                        request.getProductWithType().getProductKey(), request.getLimit(), request.getSort(),
                        request.getRating(), request.getContentLocale())
                .enqueue(new Callback<ProductReviews>() {
                    @Override
                    public void onResponse(Call<ProductReviews> call, Response<ProductReviews> response) {
                        // A non-2xx response is delivered as null, the same as a network failure,
                        // so callers only ever see a body or null.
                        deliver(request, response.isSuccessful() ? response.body() : null);
                    }

                    @Override
                    public void onFailure(Call<ProductReviews> call, Throwable t) {
                        // Network and response-conversion failures end here. The throwable is
                        // logged, and only null reaches the caller.
                        Timber.e(t);
                        deliver(request, null);
                    }
                });
    }
}
