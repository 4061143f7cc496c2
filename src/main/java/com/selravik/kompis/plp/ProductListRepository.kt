/*
 * Fetches a product list through Retrofit and posts each outcome to one LiveData that every call
 * returns. Its own LiveData and counter are separate from FilterRepository's, so requests here and
 * there never discard one another. The arguments choose between a Gena page, visual search, text
 * search and category search. Only the latest request's response is published.
 */
package com.selravik.kompis.plp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selravik.kompis.apicall.ApiService
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.model.ImageUploadRequestBody
import com.selravik.kompis.base.model.ProductModel
import com.selravik.kompis.base.network.RetrofitHelper
import com.selravik.kompis.base.util.Resource
import com.selravik.kompis.util.Event

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

object ProductListRepository {
    private val productSearchResponse = MutableLiveData<Event<Resource<ProductModel>>>()
    /**
     * Incremented per request and captured by that request's callback; a mismatch later means a
     * newer request exists and the older outcome is ignored.
     */
    private var requestGeneration = 0

    fun getProductList(
        pIndex: Int, pCount: Int, categoryId: String?, searchLabel: String,
        groupName: String, moreToken: String? = null, isGenaPage: Boolean,
        filter: String? = null, sort: String? = null,
        imageUploadRequestBody: ImageUploadRequestBody?, fromVisualSearch: Boolean?
    ): LiveData<Event<Resource<ProductModel>>> {
        val retrofit = RetrofitHelper.getRetrofit()
        val service = retrofit.create(ApiService::class.java)
        val call: Call<ProductModel> = when {
            isGenaPage -> {
                service.getProductsFromGena(
                    AppConfigManager.getInstance().retailCode,
                    AppConfigManager.getInstance().getLanguageCode()!!, pCount, groupName,
                    moreToken, filter, sort
                )
            }
            // fromVisualSearch is forced non-null here, so a null value throws unless isGenaPage
            // already took the first branch. A true flag without a body falls through to the
            // search branches.
            fromVisualSearch!! && imageUploadRequestBody != null -> {
                service.getProductsFromVisualSearch(
                    AppConfigManager.getInstance().retailCode,
                    AppConfigManager.getInstance().getLanguageCode()!!, filter, sort, pCount,
                    moreToken, imageUploadRequestBody
                )
            }
            // A null or empty categoryId means a free-text search on searchLabel. Category search
            // is the only kind that takes pIndex.
            categoryId.isNullOrEmpty() -> {
                service.getProductSearch(
                    AppConfigManager.getInstance().retailCode,
                    AppConfigManager.getInstance().getLanguageCode()!!, pCount,
                    searchLabel, moreToken, filter, sort
                )
            }
            else -> {
                service.getCategorySearch(
                    AppConfigManager.getInstance().retailCode,
                    AppConfigManager.getInstance().languageCode, pIndex, pCount,
                    categoryId, filter, sort
                )
            }
        }
        // Results arrive later through the callback. The returned LiveData carries the response
        // of the most recent request from any caller.
        val generation = ++requestGeneration
        call.enqueue(object : Callback<ProductModel> {
            override fun onResponse(call: Call<ProductModel>, response: Response<ProductModel>) {
                // With calls A then B, A holds 1 and B holds 2; A's late answer sees 1 != 2 and
                // returns without writing.
                if (generation != requestGeneration) return
                // An exception while building the result is turned into an error Resource and
                // logged, so observers still receive an outcome.
                try {
                    if (response.isSuccessful) {
                        productSearchResponse.value = Event(Resource.success(response.body()))
                    } else {
                        productSearchResponse.value =
                            Event(Resource.error("${response.errorBody()}", null))
                    }
                } catch (e: Exception) {
                    productSearchResponse.value = Event(Resource.error(e.message ?: "", null))
                    Timber.e(e)
                }
            }

            override fun onFailure(call: Call<ProductModel>, t: Throwable) {
                // Failures are filtered by generation too, so an old request's failure cannot
                // replace a newer result.
                if (generation != requestGeneration) return
                productSearchResponse.value = Event(Resource.error("", null))
                Timber.e(t)
            }
        })
        return productSearchResponse
    }

}
