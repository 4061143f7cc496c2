/*
 * Fetches product results over Retrofit and returns them as LiveData that later holds a Success or
 * Error resource. Each method builds its request from a singleton config object, enqueues it
 * asynchronously and returns the LiveData at once, so callers must observe it rather than read it
 * straight away. Whichever Retrofit callback fires sets the result for that request once.
 */
package com.selravik.kompis.visualsearch.domain.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.BackendRepository
import com.selravik.kompis.base.model.ProductModel
import com.selravik.kompis.visualsearch.data.dto.SearchProductDto
import com.selravik.kompis.visualsearch.domain.repository.SearchRepository
import com.selravik.kompis.visualsearch.source.remote.resource.VisualSearchResource
import com.selravik.kompis.visualsearch.source.remote.service.ApiService

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class SearchRepositoryImpl @Inject constructor(
    private val apiService: ApiService
) : SearchRepository {
    /**
     * Joins the ids with commas and appends them to the search base URL, so ["12","34"] requests
     * base + "12,34" and an empty array requests the bare base URL. Unlike getBarcodeProducts, the
     * LiveData starts with no Loading value and stays null until a callback fires.
     */
    override fun getProductList(ids: Array<String>): LiveData<VisualSearchResource<ProductModel?>> {
        val query = ids.joinToString(",")
        val productSearchResponse = MutableLiveData<VisualSearchResource<ProductModel?>>()
        apiService.getVisualSearchProductLists(
            BackendRepository.getInstance().sikSearchBaseUrl + query
        )
            .enqueue(object : Callback<SearchProductDto?> {
                override fun onResponse(
                    call: Call<SearchProductDto?>,
                    response: Response<SearchProductDto?>
                ) {
                    try {
                        if (response.isSuccessful) {
                            // Safe calls turn a missing body or any missing nested level into
                            // Success(null) rather than an Error.
                            val productItem =
                                response.body()?.visualSearchResultPage?.products?.main?.toModel()
                            // setValue works here only because Retrofit on Android delivers
                            // callbacks on the main thread by default.
                            productSearchResponse.value = VisualSearchResource.Success(productItem)
                        } else {
                            productSearchResponse.value =
                                VisualSearchResource.Error(response.errorBody().toString())
                        }
                    } catch (e: NullPointerException) {
                        // Only a NullPointerException is caught, for example one thrown inside
                        // toModel, and its message becomes the Error text.
                        Timber.e("Exception   -  ${e.message}")
                        productSearchResponse.value =
                            VisualSearchResource.Error(e.message.toString())
                    }
                }
                override fun onFailure(call: Call<SearchProductDto?>, t: Throwable) {
                    // Transport failures all get the same fixed message, and the Throwable itself
                    // is only logged.
                    productSearchResponse.value =
                        VisualSearchResource.Error("Something went wrong")
                    Timber.e(t)
                }
            })
        return productSearchResponse
    }

    /**
     * Starts in Loading, then posts Success with the raw body, which may be null, or posts Error.
     * The retail and language codes are read from AppConfigManager at call time, and the last
     * three arguments are always null. A null languageCode makes the !! throw before any request
     * is enqueued.
     */
    override fun getBarcodeProducts(
        pCount: Int,
        rawData: String
    ): LiveData<VisualSearchResource<ProductModel?>> {
        val productResponse =
            MutableLiveData<VisualSearchResource<ProductModel?>>(VisualSearchResource.Loading)
        apiService.getProductSearch(
            AppConfigManager.getInstance().retailCode,
            AppConfigManager.getInstance().languageCode!!,
            pCount,
            rawData,
            null,
            null,
            null
        ).enqueue(object : Callback<ProductModel> {
            override fun onResponse(call: Call<ProductModel>, response: Response<ProductModel>) {
                try {
                    if (response.isSuccessful) {
                        // postValue may be called from any thread but is delivered later on the
                        // main thread, so observers can briefly still see Loading.
                        productResponse.postValue(VisualSearchResource.Success(response.body()))
                    } else {
                        productResponse.postValue(VisualSearchResource.Error(response.errorBody().toString()))
                    }
                } catch (e: Exception) {
                    // Any exception in this handler becomes an Error, with a blank message when
                    // the exception carries none.
                    productResponse.postValue(VisualSearchResource.Error(e.message ?: ""))
                    Timber.e(e)
                }
            }
            override fun onFailure(call: Call<ProductModel>, t: Throwable) {
                productResponse.postValue(VisualSearchResource.Error(t.message.toString()))
                Timber.e(t)
            }
        })
        return productResponse
    }


}
