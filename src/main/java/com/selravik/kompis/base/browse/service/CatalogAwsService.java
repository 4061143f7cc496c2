/*
 * Implements the catalog service over a REST backend with Retrofit. Each public method builds a
 * call on CatalogNetworkService, with the retail and language codes as the first two path
 * segments, logs its URL and enqueues it. Top-level catalog lists are served from AppCache when
 * present. Otherwise the fetched response may be sorted, is stamped with time and locale codes, is
 * written back to AppCache and is kept in the inherited mCatalog or mCatalogNew field. Category
 * browsing and both searches use getQueryParams to turn a page number and AppliedFilters into
 * query values. Results reach the caller only through callbackDone: as (data, null), as (null,
 * null) for a 204 reply, or as (null, exception) on failure.
 */
package com.selravik.kompis.base.browse.service;

import android.text.TextUtils;

import com.selravik.kompis.base.AppCache;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.analytics.BaseAnalytics;
import com.selravik.kompis.base.browse.model.CatalogListBaseResponse;
import com.selravik.kompis.base.browse.model.CatalogListNewBaseResponse;
import com.selravik.kompis.base.browse.model.ProductListing;
import com.selravik.kompis.base.filter.model.AppliedFilters;
import com.selravik.kompis.base.model.ProductModel;
import com.selravik.kompis.base.network.RequestUtil;
import com.selravik.kompis.base.network.RetrofitHelper;
import com.selravik.kompis.base.util.AppRemoteConfig;
import com.selravik.kompis.base.util.ServiceCallback;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import timber.log.Timber;

class CatalogAwsService extends CatalogService {

    private static final String INDEX_FROM="indexFrom";
    private static final String INDEX_TO="indexTo";

    private static final String SORT_TYPE="sorttype";
    private static final String SORT_ORDER="sortorder";

    private static final String CHAPTER_ID="chapterid";
    private static final String COLOR="color";
    private static final String PRICE="price";
    private static final String SYSTEM_CHAPTER_ID="systemchapterid";
    private static final String BUYABLE_ONLINE="buyableonline";
    /**
     * P_COUNT and P_INDEX are used only by sikProductSearch, which pages by index and count
     * instead of indexFrom/indexTo.
     */
    private static final String P_COUNT="pcount";
    private static final String P_INDEX="pindex";

    protected CatalogAwsService() {
        super();
    }

    @Override
    public void getTopElementsAsync(ServiceCallback<CatalogListBaseResponse> callback) {
        Timber.d("getTopElementsAsync");
        // mCatalog is overwritten with the cached value even when it is null. A cache hit answers
        // the callback synchronously and makes no request.
        mCatalog = AppCache.getInstance().getCatalogListBaseResponse();
        if (mCatalog != null) {
            if (callback != null) {
                callback.callbackDone(mCatalog, null);
            }
            return;
        }

        final Call<CatalogListBaseResponse> getCatalogListCall = RetrofitHelper.getRetrofit()
                .create(CatalogNetworkService.class)
                .getCatalogList(AppConfigManager.getInstance().getRetailCode(),AppConfigManager.getInstance().getLanguageCode());
        Timber.d("Enqueue url: %s", getCatalogListCall.request().url());
        getCatalogListCall.enqueue(new Callback<CatalogListBaseResponse>() {
            @Override
            public void onResponse(Call<CatalogListBaseResponse> call,
                    Response<CatalogListBaseResponse> response) {
                if (response.isSuccessful()) {
                    if (response.code() != 204) {
                        mCatalog = response.body();
                        // Sorting happens only when NWP is not supported and remote config enables
                        // it. sortCatalog orders the nested element lists, not the top-level list.
                        if(!AppConfigManager.getInstance().isNwpSupported()) {
                            if (mCatalog != null && AppRemoteConfig.getInstance().isSortEnabled()) {
                                sortCatalog(mCatalog);
                            }
                        }

                        // With exactly two top-level entries their order is reversed, for example
                        // [A, B] becomes [B, A]. Lists of any other length are left as the server
                        // or the sort produced them.
                        if(mCatalog != null && mCatalog.getCatalogList().size() == 2){
                            Collections.swap(mCatalog.getCatalogList(), 0, 1);
                        }

                        // Only a non-empty list is stamped and written to AppCache. An empty list
                        // is still delivered to the callback below but is not cached, so the next
                        // call goes back to the network.
                        if (mCatalog != null && !mCatalog.getCatalogList().isEmpty()) {
                            mCatalog.setLastUpdatedTime(System.currentTimeMillis());
                            mCatalog.setCountryCode(AppConfigManager.getInstance().getRetailCodeWithDefault());
                            mCatalog.setLanguageCode(AppConfigManager.getInstance().getLanguageCodeWithDefault());
                            try {
                                // A failed cache write is only logged; the fetched catalog is
                                // still delivered, and it stays in mCatalog for
                                // getCachedCatalogInfo.
                                AppCache.getInstance().updateTopCatalogInfo(mCatalog);
                            } catch (IOException e) {
                                Timber.w(e, "Unable to update top catalog info in cache");
                            }
                        }

                        if (callback != null) {
                            callback.callbackDone(mCatalog, null);
                        }
                    } else {
                        // A 204 reply is reported as (null, null), which callers can tell apart
                        // from a failure, because a failure always carries an exception.
                        if (callback != null) {
                            callback.callbackDone(null, null);
                        }
                    }
                } else {
                    // A non-2xx HTTP status becomes an exception whose message includes the status
                    // code, for example "onRequestFailure, response code: 500".
                    final Exception e = new Exception("onRequestFailure, response code: " + response.code());
                    Timber.w(e);
                    if (callback != null) {
                        callback.callbackDone(null, e);
                    }
                }
            }

            @Override
            public void onFailure(final Call<CatalogListBaseResponse> call, final Throwable t) {
                Timber.w(t, "Unable to get catalog list");
                if (callback != null) {
                    // Transport-level failures, such as no connection or an unparseable body, are
                    // wrapped so that the callback always receives an Exception and never a raw
                    // Throwable.
                    callback.callbackDone(null, new Exception(t));
                }
            }
        });
    }

    @Override
    public void getTopElementsAsyncNew(ServiceCallback<CatalogListNewBaseResponse> callback) {
        Timber.d("getTopElementsAsync");
        // Same flow as getTopElementsAsync for the newer list format, with the result kept in
        // mCatalogNew and cached with updateTopCatalogInfoNew. This path never swaps a two-entry
        // list.
        mCatalogNew = AppCache.getInstance().getCatalogListNewBaseResponse();
        if (mCatalogNew != null) {
            if (callback != null) {
                callback.callbackDone(mCatalogNew, null);
            }
            return;
        }
        final Call<CatalogListNewBaseResponse> getCatalogListCallNew = RetrofitHelper.getRetrofit()
                .create(CatalogNetworkService.class)
                .getCatalogListNew(AppConfigManager.getInstance().getRetailCode(),AppConfigManager.getInstance().getLanguageCode());
        // Building the request for the log line can throw, for example because Retrofit rejects a
        // null path value. The catch keeps that exception from leaving the method at this point.
        try {
            Timber.d("Enqueue url: %s", getCatalogListCallNew.request().url());
        }
        catch (Exception e){
            Timber.e(e,"CC value must not be null");
        }
        getCatalogListCallNew.enqueue(new Callback<CatalogListNewBaseResponse>() {
            @Override
            public void onResponse(Call<CatalogListNewBaseResponse> call,
                                   Response<CatalogListNewBaseResponse> response) {
                if (response.isSuccessful()) {
                    if (response.code() != 204) {
                        mCatalogNew = response.body();
                        if(!AppConfigManager.getInstance().isNwpSupported()) {
                            if (mCatalogNew != null && AppRemoteConfig.getInstance().isSortEnabled()) {
                                // sortCatalogNew sorts the top-level list itself as well as every
                                // nested subcategory list.
                                sortCatalogNew(mCatalogNew);
                            }
                        }
                        if (mCatalogNew != null && !mCatalogNew.getCatalogList().isEmpty()) {
                            mCatalogNew.setLastUpdatedTime(System.currentTimeMillis());
                            mCatalogNew.setCountryCode(AppConfigManager.getInstance().getRetailCodeWithDefault());
                            mCatalogNew.setLanguageCode(AppConfigManager.getInstance().getLanguageCodeWithDefault());
                            try {
                                AppCache.getInstance().updateTopCatalogInfoNew(mCatalogNew);
                            } catch (IOException e) {
                                Timber.w(e, "Unable to update top catalog info in cache");
                            }
                        }

                        if (callback != null) {
                            callback.callbackDone(mCatalogNew, null);
                        }
                    } else {
                        if (callback != null) {
                            callback.callbackDone(null, null);
                        }
                    }
                } else {
                    final Exception e = new Exception("onRequestFailure, response code: " + response.code());
                    Timber.w(e);
                    if (callback != null) {
                        callback.callbackDone(null, e);
                    }
                }
            }

            @Override
            public void onFailure(final Call<CatalogListNewBaseResponse> call, final Throwable t) {
                Timber.w(t, "Unable to get catalog list");
                if (callback != null) {
                    callback.callbackDone(null, new Exception(t));
                }
            }
        });
    }

    /**
     * Loads one page of products for a category. catalogId and the chosen element id become path
     * segments, and the paging and filter values become query parameters. Each reply is passed
     * through ProductListingCallback, which removes incomplete items.
     */
    @Override
    public void getCatalogElementsAsync(final String catalogId, String topCatalogElementId,
            String catalogElementId,
            final AppliedFilters appliedFilters, final int pageAvailable,
            final ServiceCallback<ProductListing> callback) {

        final Map<String, String> queryParams = getQueryParams(pageAvailable, appliedFilters);

        CatalogNetworkService networkService = RetrofitHelper.getRetrofit().create(
                CatalogNetworkService.class);


        // When both ids are given, the top element id is sent as chapter id and the element id as subcategory
        String chapterId=queryParams.get(CHAPTER_ID);
        // Example: with topCatalogElementId "A" and catalogElementId "B", the path ends in /B and
        // chapterid=A is sent, replacing any chapter id from the filters. If either id is empty,
        // the path uses topCatalogElementId as given and chapterid comes from the filters.
        if (!TextUtils.isEmpty(catalogElementId) && !TextUtils.isEmpty(topCatalogElementId)) {
            chapterId=topCatalogElementId;
            topCatalogElementId=catalogElementId;
        }

        // Map entries that are missing or null become null arguments, and Retrofit leaves a @Query
        // with a null value out of the URL. With pageAvailable of -1, for example, no
        // indexFrom/indexTo is sent.
        Call<ProductListing> listCall = networkService.getProductsForCategory(
                AppConfigManager.getInstance().getRetailCode(),AppConfigManager.getInstance().getLanguageCode(),catalogId,topCatalogElementId,queryParams.get(INDEX_FROM),
                queryParams.get(INDEX_TO),
                queryParams.get(SORT_TYPE),
                queryParams.get(SORT_ORDER),
                chapterId,
                queryParams.get(COLOR),
                queryParams.get(PRICE),
                queryParams.get(SYSTEM_CHAPTER_ID),
                queryParams.get(BUYABLE_ONLINE));
        try {
            Timber.d("Enqueue url: %s", listCall.request().url());
        }
        catch (Exception e){
            Timber.e(e,"CC value must not be null");
        }
        listCall.enqueue(new ProductListingCallback(callback));
    }

    /**
     * Runs a text search over the catalog. An empty query never reaches the network, and paging
     * and filters are handled as in category browsing.
     */
    @Override
    public void searchItemAsync(final String query,final AppliedFilters appliedFilters, final int page,
            final ServiceCallback<ProductListing> callback) {
        //Results are filtered for junk data before being delivered

        if (TextUtils.isEmpty(query)) {

            Timber.i("CASE P_TAG");
            Timber.w("Trying to search for empty string, return null");
            callback.callbackDone(null, null);
            return;
        }
        // The phrase is tracked before the request is sent, so it is recorded even if the search
        // later fails.
        BaseAnalytics.trackSearchPhrase(query);

        // The page number is converted to an item index range by RequestUtil.
        final Map<String, String> queryParams = getQueryParams(page, appliedFilters);


        final Call<ProductListing> searchSugCall = RetrofitHelper.getRetrofit()
                .create(CatalogNetworkService.class)
                .searchCatalog(AppConfigManager.getInstance().getRetailCode(),
                        AppConfigManager.getInstance().getLanguageCode()
                        ,query,
                        queryParams.get(INDEX_FROM),
                        queryParams.get(INDEX_TO),
                        queryParams.get(SORT_TYPE),
                        queryParams.get(SORT_ORDER),
                        queryParams.get(CHAPTER_ID),
                        queryParams.get(COLOR),
                        queryParams.get(PRICE),
                        queryParams.get(SYSTEM_CHAPTER_ID),
                        queryParams.get(BUYABLE_ONLINE));
        try {
            Timber.d("Enqueue url: %s", searchSugCall.request().url());
        }
        catch (Exception e){
            Timber.e(e,"CC value must not be null");
        }
        searchSugCall.enqueue(new ProductListingCallback(callback));
    }

    @Override
    public void searchProductAsync(String query, final AppliedFilters appliedFilters, int pIndex, int pCount, final ServiceCallback<ProductModel> callback)
    {
        // Same empty-query rule as searchItemAsync; the callback must be non-null.
        if (TextUtils.isEmpty(query)) {
            Timber.w("Trying to search for empty string, return null");
            callback.callbackDone(null, null);
            return;
        }
        BaseAnalytics.trackSearchPhrase(query);
        // Of this map only the sort and filter entries are read below. The paging values sent are
        // pIndex and pCount as given, under pindex and pcount.
        final Map<String, String> queryParams = getQueryParams(pIndex, appliedFilters);
        final Call<ProductModel> searchSugCall = RetrofitHelper.getRetrofit()
                .create(CatalogNetworkService.class)
                .sikProductSearch(AppConfigManager.getInstance().getRetailCode(),
                        AppConfigManager.getInstance().getLanguageCode()
                        ,query,
                        String.valueOf(pIndex),
                        String.valueOf(pCount),
                        queryParams.get(SORT_TYPE),
                        queryParams.get(SORT_ORDER),
                        queryParams.get(CHAPTER_ID),
                        queryParams.get(COLOR),
                        queryParams.get(PRICE),
                        queryParams.get(SYSTEM_CHAPTER_ID),
                        queryParams.get(BUYABLE_ONLINE));
        try {
            Timber.d("Enqueue url: %s", searchSugCall.request().url());
        }
        catch (Exception e){
            Timber.e(e,"CC value must not be null");
        }
        // The reply is delivered unfiltered; ProductListingNewCallback does not apply
        // filterJunkData.
        searchSugCall.enqueue(new ProductListingNewCallback(callback));
    }

    /**
     * Adapts a Retrofit ProductListing reply to ServiceCallback. Successful non-204 bodies are
     * cleaned by filterJunkData before delivery. The wrapped callback must be non-null, because
     * every path calls it directly.
     */
    private static class ProductListingCallback implements Callback<ProductListing> {
        private final ServiceCallback<ProductListing> mCallback;

        ProductListingCallback(final ServiceCallback<ProductListing> callback) {
            mCallback = callback;
        }

        @Override
        public void onResponse(final Call<ProductListing> call,
                final Response<ProductListing> response) {
            if (response.isSuccessful()) {
                // filterJunkData iterates the body's item list, so a successful non-204 reply is
                // expected to have a body with an item list.
                if (response.code() != 204) {

                    //Filter out items without an item number or item type.
                    ProductListing productListing = filterJunkData(response.body());
                    mCallback.callbackDone(productListing, null);
                } else {
                    mCallback.callbackDone(null, null);
                }
            } else {
                final Exception e = new Exception("onRequestFailure, response code: " + response.code());
                Timber.w(e);
                mCallback.callbackDone(null, e);
            }
        }

        @Override
        public void onFailure(final Call<ProductListing> call, final Throwable t) {
            Timber.w(t, "Unable to get product list search results");
            mCallback.callbackDone(null, new Exception(t));
        }
    }

    /**
     * Same status handling as ProductListingCallback, but for ProductModel, and the body is passed
     * through unchanged.
     */
    private static class ProductListingNewCallback implements Callback<ProductModel> {
        private final ServiceCallback<ProductModel> mCallback;

        ProductListingNewCallback(final ServiceCallback<ProductModel> callback) {
            mCallback = callback;
        }

        @Override
        public void onResponse(final Call<ProductModel> call,
                               final Response<ProductModel> response) {
            if (response.isSuccessful()) {
                if (response.code() != 204) {
                    ProductModel productListing = response.body();
                    mCallback.callbackDone(productListing, null);
                } else {
                    mCallback.callbackDone(null, null);
                }
            } else {
                final Exception e = new Exception("onRequestFailure, response code: " + response.code());
                Timber.w(e);
                mCallback.callbackDone(null, e);
            }
        }

        @Override
        public void onFailure(final Call<ProductModel> call, final Throwable t) {
            Timber.w(t, "Unable to get product list search results");
            mCallback.callbackDone(null, new Exception(t));
        }
    }

    /**
     * Builds the shared query values for a page number and optional filters; keys absent from the
     * map read as null and are omitted from the request. Example: page 2 with filters whose sort
     * order is 0 gives indexFrom and indexTo from RequestUtil for page 2, plus sorttype,
     * chapterid, color, price and systemchapterid as the filters hold them, and buyableonline as
     * "true" or "false". No sortorder is sent.
     */
    private Map<String,String> getQueryParams(int pageAvailable, AppliedFilters appliedFilters){
        Map<String,String> map= new HashMap<>();

        // -1 disables pagination
        if(pageAvailable != -1) {
            map.put(INDEX_FROM, String.valueOf(RequestUtil.getStartIndexForPage(pageAvailable)));
            map.put(INDEX_TO, String.valueOf(RequestUtil.getLastIndexForPage(pageAvailable)));
        }

        if(appliedFilters != null) {

            map.put(SORT_TYPE,appliedFilters.getSortType());
            // Only a sort order of exactly 1 is sent. Any other value leaves sortorder out, so the
            // server applies its own default order.
            if(appliedFilters.getSortOrder() == 1) {
                map.put(SORT_ORDER, String.valueOf(appliedFilters.getSortOrder()));
            }
            map.put(CHAPTER_ID,appliedFilters.getChapterId());
            map.put(COLOR,appliedFilters.getColor());
            map.put(PRICE,appliedFilters.getPrice());
            map.put(SYSTEM_CHAPTER_ID,appliedFilters.getSystemChapterId());
            // Unlike the other filter values, this is never null once filters are given, so
            // buyableonline is always sent as "true" or "false".
            map.put(BUYABLE_ONLINE,""+appliedFilters.isAvailableOnline());

        }
        return map;
    }

    /**
     * Retrofit endpoint declarations, relative to the base URL that RetrofitHelper configures. In
     * each path, {cc} and {lc} receive the retail code and language code.
     */
    interface CatalogNetworkService {

        /**
         * The search text is passed through the parameter named topCatalogId and sent as the
         * "query" query parameter.
         */
        @GET("catalog/v1/{cc}/{lc}/search")
        Call<ProductListing> searchCatalog(@Path("cc") String cc,
                                              @Path("lc") String lc,
                                              @Query("query") String topCatalogId,
                                              @Query(INDEX_FROM) String itemIndexStart,
                                              @Query(INDEX_TO) String itemIndexEnd,
                                              @Query(SORT_TYPE) String sortType,
                                              @Query(SORT_ORDER) String sortOrder,
                                              @Query(CHAPTER_ID) String chapterId,
                                              @Query(COLOR) String color,
                                              @Query(PRICE) String price,
                                              @Query(SYSTEM_CHAPTER_ID) String systemChapterId,
                                              @Query(BUYABLE_ONLINE) String buyableOnline);

        @GET("catalog/v1/{cc}/{lc}/retail")
        Call<CatalogListBaseResponse> getCatalogList(@Path("cc") String cc,@Path("lc") String lc);

        @GET("catalog/v1/{cc}/{lc}/newRetailsList")
        Call<CatalogListNewBaseResponse> getCatalogListNew(@Path("cc") String cc,@Path("lc") String lc);


        /**
         * The subCategoryId path segment receives whichever id getCatalogElementsAsync chose.
         */
        @GET("catalog/v1/{cc}/{lc}/retail/{catalogId}/{subCategoryId}")
        Call<ProductListing> getProductsForCategory(@Path("cc") String cc,
                                                           @Path("lc") String lc,
                                                           @Path("catalogId") String catalogId,
                                                           @Path("subCategoryId") String topCategoryId,
                                                           @Query(INDEX_FROM) String itemIndexStart,
                                                           @Query(INDEX_TO) String itemIndexEnd,
                                                           @Query(SORT_TYPE) String sortType,
                                                           @Query(SORT_ORDER) String sortOrder,
                                                           @Query(CHAPTER_ID) String chapterId,
                                                           @Query(COLOR) String color,
                                                           @Query(PRICE) String price,
                                                           @Query(SYSTEM_CHAPTER_ID) String systemChapterId,
                                                           @Query(BUYABLE_ONLINE) String buyableOnline);

        /**
         * Here the search text goes out as "q", and paging uses pindex/pcount instead of an index
         * range.
         */
        @GET("catalog/v1/{cc}/{lc}/siksearch/product")
        Call<ProductModel> sikProductSearch(@Path("cc") String cc,
                                               @Path("lc") String lc,
                                               @Query("q") String topCatalogId,
                                               @Query(P_INDEX) String pindex,
                                               @Query(P_COUNT) String pcount,
                                               @Query(SORT_TYPE) String sortType,
                                               @Query(SORT_ORDER) String sortOrder,
                                               @Query(CHAPTER_ID) String chapterId,
                                               @Query(COLOR) String color,
                                               @Query(PRICE) String price,
                                               @Query(SYSTEM_CHAPTER_ID) String systemChapterId,
                                               @Query(BUYABLE_ONLINE) String buyableOnline);
    }
}
