/*
 * Retrofit call for the scan-and-shop configuration of one store. The retail code, language code
 * and store number fill the three path segments of a GET request.
 */
package com.selravik.storeapp.scanandshop.configuration;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The backend's scan-and-shop settings of one store.
 */
public interface ScanAndShopConfigService {

    @GET("scanandshop/v1/{cc}/{lc}/stores/{storeNo}/config")
    Call<ScanAndShopConfig> getConfig(@Path("cc") String retailCode,
                                      @Path("lc") String languageCode,
                                      @Path("storeNo") String storeNo);
}
