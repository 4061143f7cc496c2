/*
 * Fetches popular search suggestions and instant search results from the web service through
 * Retrofit, and publishes each outcome into one long-lived LiveData per kind of request. Each
 * method builds the ApiService, enqueues an asynchronous call with the retail and language codes
 * from AppConfigManager, and returns its LiveData at once, before any response arrives. The
 * callbacks later write either a success carrying the body or an error into that same LiveData.
 * Every caller of a method therefore shares one stream and sees the most recent result.
 */
package com.selravik.kompis.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selravik.kompis.apicall.ApiService
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.network.RetrofitHelper
import com.selravik.kompis.base.util.Resource
import com.selravik.kompis.lanleza.ui.search.InstantSearchModel
import com.selravik.kompis.siksearch.model.PopularSearchModel
import com.selravik.kompis.util.Event
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * This class handles the repository request for SIK Search Function
 * */

@Singleton
object SikSearchRepository {

    // Mutable live data holding the result of the get popular search response from the webservice.
    private val _popularSearchResponse by lazy {
        // Created on first access and kept for the life of the object, so repeated calls reuse
        // this one stream rather than creating a new one.
        MutableLiveData<Event<Resource<PopularSearchModel>>>()
    }

    // Mutable live data holding the result of the get instant search model response from the webservice.
    private val _instantSearchModel by lazy {
        MutableLiveData<Event<Resource<InstantSearchModel>>>()
    }

    /**
     * Method Used to get popular search suggestion List.
     */
    fun getPopularSearch(): MutableLiveData<Event<Resource<PopularSearchModel>>> {
        val retrofit = RetrofitHelper.getRetrofit()
        val apiInterface = retrofit.create(ApiService::class.java)
        // The language code must be set, because it is asserted non-null; if it is missing, a
        // NullPointerException is thrown here, before anything is enqueued.
        val call =
            apiInterface.getPopularSearch(
                AppConfigManager.getInstance().retailCode,
                AppConfigManager.getInstance().languageCode!!
            )
        // enqueue returns immediately and runs the request off the calling thread, so the result
        // reaches the LiveData only through this callback.
        call.enqueue(object : Callback<PopularSearchModel> {
            override fun onResponse(
                call: Call<PopularSearchModel>,
                response: Response<PopularSearchModel>
            ) {
                try {
                    if (response.isSuccessful) {
                        // A successful status can still carry a null body, which is passed to
                        // Resource.success unchanged.
                        _popularSearchResponse.value = Event(Resource.success(response.body()))
                    } else {
                        _popularSearchResponse.value =
                            Event(Resource.error(response.errorBody().toString(), null))
                    }
                } catch (e: Exception) {
                    // Any exception while building the result becomes an error with its message,
                    // or with an empty message when the exception has none.
                    _popularSearchResponse.value = Event(Resource.error(e.message ?: "", null))
                    Timber.e(e)
                }
            }

            override fun onFailure(call: Call<PopularSearchModel>, t: Throwable) {
                // Network and conversion failures arrive here instead of onResponse and publish an
                // error with an empty message.
                _popularSearchResponse.value = Event(Resource.error("", null))
                Timber.e(t)
            }
        })
        // Returned before the call completes, so until the new response lands it may still hold
        // the previous call's result.
        return _popularSearchResponse
    }

    /**
     * Method Used to send query text for search and response received from WebService.
     */
    fun getInstantSearch(queryText: String): LiveData<Event<Resource<InstantSearchModel>>> {
        val retrofit = RetrofitHelper.getRetrofit()
        val apiInterface = retrofit.create(ApiService::class.java)
        // Sends the raw query text with the same retail and language codes as getPopularSearch,
        // under the same non-null requirement on the language code.
        val call =
            apiInterface.getInstantSearch(
                AppConfigManager.getInstance().retailCode,
                AppConfigManager.getInstance().languageCode!!,
                queryText
            )
        call.enqueue(object : Callback<InstantSearchModel> {
            override fun onResponse(
                call: Call<InstantSearchModel>,
                response: Response<InstantSearchModel>
            ) {
                try {
                    if (response.isSuccessful) {
                        _instantSearchModel.value = Event(Resource.success(response.body()))
                    } else {
                        _instantSearchModel.value =
                            Event(Resource.error(response.errorBody().toString(), null))
                    }
                } catch (e: Exception) {
                    _instantSearchModel.value = Event(Resource.error(e.message ?: "", null))
                    Timber.e(e)
                }
            }

            override fun onFailure(call: Call<InstantSearchModel>, t: Throwable) {
                _instantSearchModel.value = Event(Resource.error("", null))
                Timber.e(t)
            }
        })
        // All queries share this LiveData, so observers see whichever response arrived last, which
        // is not necessarily the one for the latest query.
        return _instantSearchModel
    }

}
