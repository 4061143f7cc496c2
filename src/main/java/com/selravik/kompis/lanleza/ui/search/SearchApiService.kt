/*
 * Declares the instant-search HTTP call, which Retrofit implements from these annotations.
 */
package com.selravik.kompis.lanleza.ui.search

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchApiService {

    /**
     * Returning Response means HTTP error statuses do not throw, so callers check isSuccessful
     * before using the body.
     */
    @GET("catalog/v1/{cc}/{lc}/instantSearch")
    suspend fun getInstantSearch(
        @Path("cc") retailCode: String,
        @Path("lc") languageCode: String,
        @Query("q") queryParameter: String
    ): Response<InstantSearchModel>
}
