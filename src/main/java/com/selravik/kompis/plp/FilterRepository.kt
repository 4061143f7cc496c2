/*
 * Sends one product-list request per call through Retrofit and posts its outcome to a single
 * LiveData. The request kind is picked from the arguments. The call runs asynchronously, and its
 * callback wraps the body or an error in a Resource inside an Event. A generation counter lets
 * only the newest request write, so a slow earlier response cannot overwrite a later one.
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

/**
 * Single shared instance. Every call returns the same LiveData, so any observer sees the response
 * of the most recent request, whichever caller made it.
 */
object FilterRepository {

    private val productSearchResponse = MutableLiveData<Event<Resource<ProductModel>>>()
    /**
     * Raised on every request; each callback compares its captured copy with this to learn whether
     * a newer request has started.
     */
    private var requestGeneration = 0

    fun getProductList(
        pIndex: Int, pCount: Int, categoryId: String?, searchLabel: String, groupName: String,
        moreToken: String? = null, isGenaPage: Boolean, filter: String? = null, sort: String? = null,
        fromVisualSearch: Boolean, imageUploadRequestBody: ImageUploadRequestBody?,
    ): LiveData<Event<Resource<ProductModel>>> {
        val retrofit = RetrofitHelper.getRetrofit()
        val service = retrofit.create(ApiService::class.java)
        // Branches are tried in order: a Gena page wins outright, visual search needs both the
        // flag and a body, and a null or empty categoryId means a text search on searchLabel. Only
        // category search uses pIndex; the others page with pCount and moreToken.
        val call: Call<ProductModel> = when {
            isGenaPage -> {
                service.getProductsFromGena(
                    AppConfigManager.getInstance().retailCode,
                    AppConfigManager.getInstance().getLanguageCode()!!, pCount, groupName,
                    moreToken, filter, sort
                )
            }
            fromVisualSearch && imageUploadRequestBody != null -> {
                service.getProductsFromVisualSearch(
                    AppConfigManager.getInstance().retailCode,
                    AppConfigManager.getInstance().getLanguageCode()!!, filter, sort, pCount,
                    moreToken, imageUploadRequestBody
                )
            }
            categoryId.isNullOrEmpty() -> {
                service.getProductSearch(
                    AppConfigManager.getInstance().retailCode,
                    AppConfigManager.getInstance().getLanguageCode()!!, pCount, searchLabel,
                    moreToken, filter, sort
                )
            }
            else -> {
                service.getCategorySearch(
                    AppConfigManager.getInstance().retailCode,
                    AppConfigManager.getInstance().languageCode, pIndex, pCount, categoryId, filter,
                    sort
                )
            }
        }
        // For example, requests A then B get generations 1 and 2; if A answers after B, its 1 no
        // longer equals 2 and its result is dropped.
        val generation = ++requestGeneration
        call.enqueue(object : Callback<ProductModel> {
            override fun onResponse(
                call: Call<ProductModel>, response: Response<ProductModel>
            ) {
                if (generation != requestGeneration) return
                // Any exception while reading or posting the response becomes an error Resource
                // with the exception's message, or an empty message if it has none.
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
                if (generation != requestGeneration) return
                // A transport failure from the newest request posts an error with an empty message
                // and logs the throwable.
                productSearchResponse.value = Event(Resource.error("", null))
                Timber.e(t)
            }
        })

        return productSearchResponse
    }
}
