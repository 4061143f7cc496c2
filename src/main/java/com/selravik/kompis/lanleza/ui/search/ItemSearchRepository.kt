/*
 * Fetches instant-search suggestions for a query over HTTP and hands back the raw Retrofit
 * response, so the caller decides how to treat success and failure status codes.
 */
package com.selravik.kompis.lanleza.ui.search

import androidx.lifecycle.MutableLiveData
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.network.RetrofitHelper
import com.selravik.kompis.base.util.Resource
import com.selravik.kompis.util.Event
import retrofit2.Response

class ItemSearchRepository {
    private val _instantSearchModel = MutableLiveData<Event<Resource<InstantSearchModel>>>()
    suspend fun getInstantSearch(queryText:String): Response<InstantSearchModel> {
        val retrofit = RetrofitHelper.getRetrofit()
        val apiService = retrofit.create(SearchApiService::class.java)
        // Sends the configured retail and language codes along with the query; the !! throws if no
        // language code has been set.
        return apiService.getInstantSearch(
            AppConfigManager.getInstance().retailCode, AppConfigManager.getInstance().languageCode!!, queryText
        )
    }
}
