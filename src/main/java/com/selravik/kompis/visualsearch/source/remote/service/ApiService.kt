/*
 * Retrofit interface with two calls. The first is a catalog product search built from country and
 * language path segments plus count, query and optional token, filter and sort parameters;
 * Retrofit omits a query parameter whose value is null. The second fetches visual search product
 * lists from a given URL.
 */
package com.selravik.kompis.visualsearch.source.remote.service

import com.selravik.kompis.base.model.ProductModel
import com.selravik.kompis.visualsearch.data.dto.SearchProductDto
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    /**
     * Simple data fetching from API
     * */
    @GET("catalog/v1/{cc}/{lc}/siksearch/product")
    fun getProductSearch(
        @Path(value = "cc") retailCode: String,
        @Path(value = "lc") languageCode: String,
        @Query("pcount") pCount: Int,
        @Query("q") queryParameter: String,
        @Query("token") token: String? = null,
        @Query("filter") filter: String? = null,
        @Query("sort") sort : String? = null
        ): Call<ProductModel>


    @GET
    fun getVisualSearchProductLists(@Url path: String) : Call<SearchProductDto>

}
