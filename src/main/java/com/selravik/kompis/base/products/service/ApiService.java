/*
 * Declares a Retrofit catalog endpoint that returns a StockAvailabilityCIAResponse for products
 * across stores.
 */
package com.selravik.kompis.base.products.service;

import com.selravik.kompis.base.model.StockAvailabilityCIAResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Interface support API call to server
 */
public interface ApiService {

    /**
     * Because the query is marked encoded, the stores value enters the URL as given, without
     * further percent-encoding.
     */
    @GET("catalog/v1/{cc}/{lc}/store/product/{products}")
    Call<StockAvailabilityCIAResponse> getStoreList(@Path("cc") String cc, @Path("lc") String lc,
                                                    @Path("products") String products, @Query(value = "stores", encoded = true) String storeCountryCode);
}
