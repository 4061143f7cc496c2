/*
 * Fetches a customer's previous orders by email through Retrofit, using the store code and
 * language from AppConfigManager. Each call starts a new asynchronous request and returns the same
 * shared LiveData, so every observer of it sees every result. Results are wrapped in an Event. A
 * success carries the response body, while network failures, error statuses and thrown exceptions
 * all become an error Resource.
 */
package com.selravik.kompis.previousOrder.fragment

import androidx.lifecycle.MutableLiveData

import com.selravik.kompis.apicall.ApiService
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.network.RetrofitHelper
import com.selravik.kompis.base.util.Resource
import com.selravik.kompis.base.util.Resource.Companion.error
import com.selravik.kompis.base.util.Resource.Companion.success
import com.selravik.kompis.previousOrder.fragment.purchaseOrder.PurchaseOrderModel
import com.selravik.kompis.util.Event

import javax.inject.Singleton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

@Singleton
object PreviousOrdersRepository {
    internal val _purchaseOrderResponse = MutableLiveData<Event<Resource<PurchaseOrderModel>>>()

    fun getPreviousOrders(email: String): MutableLiveData<Event<Resource<PurchaseOrderModel>>> {
        val retrofit = RetrofitHelper.getRetrofit()
        val apiService = retrofit.create(ApiService::class.java)
        val storeId = AppConfigManager.getInstance().retailCode
        // Throws before any request is sent if no language code is set.
        val locale = AppConfigManager.getInstance().languageCode!!
        val data = apiService.getPreviousOrders(storeId, locale, email)
        data.enqueue(object : Callback<PurchaseOrderModel> {
            override fun onFailure(call: Call<PurchaseOrderModel>, t: Throwable) {
                // The error carries an empty message and no data; the throwable itself only goes
                // to the log.
                _purchaseOrderResponse.value = Event(error("", null))
                Timber.e(t)
            }

            override fun onResponse(
                call: Call<PurchaseOrderModel>,
                response: Response<PurchaseOrderModel>
            ) {
                try {
                    if (response.isSuccessful) {
                        // Retrofit on Android runs enqueue callbacks on the main thread, which is
                        // what allows setting value directly here.
                        _purchaseOrderResponse.value = Event(success(response.body()))
                    } else {
                        val errorResponse = response.errorBody().toString()
                        _purchaseOrderResponse.value = Event(error(errorResponse, null))
                    }
                } catch (e: Exception) {
                    // A missing exception message becomes an empty string, so observers always
                    // receive an error Resource.
                    _purchaseOrderResponse.value = Event(error(e.message ?: "", null))
                    Timber.e(e)
                }
            }
        })
        return _purchaseOrderResponse
    }


}
