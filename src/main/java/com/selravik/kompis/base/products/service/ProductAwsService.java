/*
 * Fetches product details and per-store stock over Retrofit, using the retail and language codes
 * from AppConfigManager in every URL. The list form of getProductInfo hands the work to the shared
 * executor, joins the ids into one catalog request and passes it to getProductList. getProductList
 * executes that request synchronously and, when asked, fills each item's stock through
 * setStockAvailability and the blocking getProductStockInfo. Results and errors reach callers only
 * through the ServiceCallback, which runs on the executor thread except in the empty-input case of
 * the single-item getProductInfo.
 */
package com.selravik.kompis.base.products.service;

import android.text.TextUtils;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.model.stores.StockAvailabilityResponse;
import com.selravik.kompis.base.model.stores.StoreRefList;
import com.selravik.kompis.base.network.RetrofitHelper;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.util.ServiceCallback;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import timber.log.Timber;

/**
 * get Product List from AWS service
 */
public class ProductAwsService extends ProductService {

    /**
     * Builds one id from the lowercased item type, a comma and the item number, so type "ART" and
     * number "123" become "art,123", and always asks for stock. An empty type or number calls back
     * at once on the caller's thread with a null result and a null error.
     */
    @Override
    public void getProductInfo(String subCategoryWithItemType, String itemNo,final String storeId, final ServiceCallback<List<RetailItemCommunication>> callback) {
        Timber.i("getProductInfo, subCategory: %s, item Number: %s", subCategoryWithItemType, itemNo);

        if(!TextUtils.isEmpty(itemNo) && !TextUtils.isEmpty(subCategoryWithItemType)) {
            getProductInfo(Collections.singletonList(subCategoryWithItemType.toLowerCase(Locale.US)+","+itemNo), storeId, callback, true);
        }else {
            callback.callbackDone(null, null);
        }
    }

    /**
     * Only logs when the store id is empty or the item is null. Otherwise it overwrites the item's
     * stock with a blocking lookup, which may be null.
     */
    @Override
    public void setStockAvailability(String storeId, RetailItemCommunication item) {
        if(TextUtils.isEmpty(storeId) || item == null) {
            Timber.w("StoreId %s item is null %b", storeId, item == null);
        }else{
            item.setStockAvailability(getProductStockInfo(storeId,item.getItemType(),item.getItemNo()));
        }
    }

    /**
     * Runs on the executor and joins ids with semicolons, so ["art,1", "spr,2"] becomes
     * "art,1;spr,2" in a single request path. A new Retrofit service is created on each call.
     */
    @Override
    public void getProductInfo(final List<String> itemIds, final String storeId, final ServiceCallback<List<RetailItemCommunication>> callback,final boolean checkStock ) {
        mExecutorService.execute(() -> {
            ProductNetworkService productNetworkService = RetrofitHelper.getRetrofit().create(ProductNetworkService.class);
            String productIds = TextUtils.join(";", itemIds);
            // Without a retail or language code the request cannot be built, so the callback gets
            // an IllegalStateException and no list.
            if(AppConfigManager.getInstance()!=null&&AppConfigManager.getInstance().getRetailCode()!=null&&AppConfigManager.getInstance().getLanguageCode()!=null) {
                Call<List<RetailItemCommunication>> productDetailCall = productNetworkService.getProducts(AppConfigManager.getInstance()
                        .getRetailCode(), AppConfigManager.getInstance().getLanguageCode(), productIds);
                getProductList(productDetailCall, storeId, callback,checkStock);
            } else {
                Exception exception = new IllegalStateException("Retail code or language code is not configured");
                Timber.w(exception);
                callback.callbackDone(null, exception);
            }
        });

    }

    /**
     * Returns null instead of throwing in every failure case: collection items, stock checks
     * turned off in configuration, an empty type or number, HTTP errors, IO errors and 204
     * responses. The product segment uses the same "type,number" form as the catalog request.
     */
    @Override
    public StockAvailabilityResponse getProductStockInfo(String storeId, String itemType, String itemNo) {
        if(TextUtils.equals(itemType, COLLECTION_TYPE)) {
            Timber.d("itemType: %s don't support stock check", itemType);
            return null;
        }

        if(!AppConfigManager.getInstance().isPerformStockCheck()) {
            Timber.d("Stock requests are disabled, return null");
            return null;
        }

        if(!TextUtils.isEmpty(itemType) && !TextUtils.isEmpty(itemNo)){
            StockAvailabilityService stockAvailabilityService = RetrofitHelper.getRetrofit().create(StockAvailabilityService.class);
            String productIds = itemType.toLowerCase(Locale.US)+","+itemNo;
            Call<StockAvailabilityResponse> stockAvailabilityCall = stockAvailabilityService.getStockAvailability(AppConfigManager.getInstance()
                    .getRetailCode(), AppConfigManager.getInstance().getLanguageCode(), storeId, productIds);
            try {
                Timber.d("Execute url: %s", stockAvailabilityCall.request().url());
                Response<StockAvailabilityResponse> stockAvailabilityResponse = stockAvailabilityCall.execute();
                if(stockAvailabilityResponse.isSuccessful()) {
                    // A 204 counts as successful but carries no body, so it is reported as no
                    // stock data.
                    if(stockAvailabilityResponse.code() == 204) {
                        return null;
                    }else {
                        return stockAvailabilityResponse.body();
                    }
                }else {
                    Timber.w(new Exception("onRequestFailure, response code: " + stockAvailabilityResponse.code()));
                }
            } catch (IOException e) {
                Timber.w(e,"Unable to get stock availability");
            }

        }else {
            Timber.e(new IllegalArgumentException("Invalid stock request item: "+itemNo+", type: "+itemType));
        }

        return null;
    }

    /**
     * Executes the call on the current thread and reports one of four outcomes. A successful
     * response gives its body, possibly null, with stock attached on request; a 204 gives an empty
     * list and no error; an HTTP error gives an empty list with an exception; and a network
     * failure gives null with the IOException. Stock is fetched one item at a time before the
     * callback runs.
     */
    private void getProductList(Call<List<RetailItemCommunication>> productDetailCall, String storeId, ServiceCallback<List<RetailItemCommunication>> callback,boolean checkStock) {

        try {
            Timber.d("Execute url: %s", productDetailCall.request().url());
            Response<List<RetailItemCommunication>> itemsResponse = productDetailCall.execute();
            if (itemsResponse.isSuccessful() ) {
                if(itemsResponse.code()!=204){
                    List<RetailItemCommunication> items = itemsResponse.body();
                    if (checkStock && !TextUtils.isEmpty(storeId) && items != null) {
                        for (RetailItemCommunication communication : items) {
                            setStockAvailability(storeId, communication);
                        }
                    }
                    callback.callbackDone(items, null);
                }else
                    callback.callbackDone(Collections.emptyList(), null);
            } else {
                Exception exception = new Exception("onRequestFailure, response code: " + itemsResponse.code());
                Timber.w(exception);
                callback.callbackDone(Collections.emptyList(), exception);

            }
        } catch (IOException e) {
            Timber.w(e, "Unable to get product result");
            callback.callbackDone(null,e);
        }
    }

    /**
     * Stock lookup for one store, where the product segment is a single "type,number" id.
     */
    interface StockAvailabilityService {
        @GET("stores/v1/{cc}/{lc}/store/{storeId}/product/{product}")
        Call<StockAvailabilityResponse> getStockAvailability(@Path("cc") String cc, @Path("lc") String lc, @Path("storeId") String storeId, @Path("product") String product);
    }

    /**
     * Catalog endpoints; products takes the semicolon-joined id list built by getProductInfo.
     */
    interface ProductNetworkService {

        @GET("catalog/v2/{cc}/{lc}/product/{products}")
        Call<List<RetailItemCommunication>> getProducts(@Path("cc") String cc, @Path("lc") String lc, @Path("products") String products);
        @GET("catalog/v2/{cc}/{lc}/store/product/{products}")
        Call<StoreRefList> getStoreList(@Path("cc") String cc, @Path("lc") String lc,
                                        @Path("products") String products, @Query("stores") String storeCountryCode);
    }

    /**
     * Protected, so instances come from ProductService.getInstance; the superclass constructor
     * supplies the executor.
     */
    protected ProductAwsService() {
        super();
    }
}
