/*
 * Fetches product details, stock and recommendation lists over Retrofit and posts each outcome to
 * one of six MutableLiveData streams held by a singleton. Each public method checks its key
 * inputs, enqueues an asynchronous call and returns its stream at once; the Resource arrives later
 * through the callback, or immediately as an error when inputs are missing. Product detail is a
 * two-step chain: a successful detail call hands the first product to getStockAvailability, which
 * attaches stock to that object before posting success on the detail stream. As singleton fields,
 * each stream is shared by all callers, and every request overwrites its last value.
 */
package com.selravik.product.repository

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.model.stores.StockAvailabilityResponse
import com.selravik.kompis.base.model.stores.StoreRefList
import com.selravik.kompis.base.network.RetrofitHelper
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.util.Resource
import com.selravik.kompis.util.Event
import com.selravik.product.model.OtherRecommendationsModelResponse
import com.selravik.product.model.RecommendationModelResponse
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import timber.log.Timber

/**
 * Every branch here writes LiveData.value, which must run on the main thread; the early-error
 * branches set it synchronously, so callers must be on the main thread too.
 */
object ProductDetailRepository {
    /**
     * Shared by getProductDetail and getStockAvailability. Success is posted only after the stock
     * step, so this stream carries either an error or a product whose stockAvailability has been
     * set.
     */
    private val _productDetailAndStockAvailabilityResponse =
        MutableLiveData<Event<Resource<RetailItemCommunication>>>()
    /**
     * Filled by getSimilarProductsRecommendation; like the other recommendation streams, a success
     * here may carry a null body.
     */
    private val _similarProductsRecommendations =
        MutableLiveData<Event<Resource<RecommendationModelResponse>>>()
    private val _forYouProductsRecommendations =
        MutableLiveData<Event<Resource<RecommendationModelResponse>>>()

    /**
     * Separate stream for store changes, so a stock refresh does not re-deliver on the detail
     * stream that getProductDetail observers listen to.
     */
    private val _updateStockAvailabilityAfterStoreChange =
        MutableLiveData<Event<Resource<RetailItemCommunication>>>()

    private val _completeWithRecommendation =
        MutableLiveData<Event<Resource<RecommendationModelResponse>>>()

    private val _otherRecommendations =
        MutableLiveData<Event<Resource<OtherRecommendationsModelResponse>>>()

    /**
     * Needs both itemNumber and itemType to be non-empty; storeId is only passed on to the stock
     * step and is not checked here.
     */
    fun getProductDetail(
        itemNumber: String?,
        itemType: String?,
        storeId: String?
    ): LiveData<Event<Resource<RetailItemCommunication>>> {
        // A new service proxy is created on every call; the streams are the only state this object
        // keeps between calls.
        val retrofit = RetrofitHelper.getRetrofit()
        val service = retrofit.create(ProductNetworkService::class.java)
        // Empty strings count as missing here, unlike the recommendation methods, which reject
        // only null.
        if (!itemNumber.isNullOrEmpty() && !itemType.isNullOrEmpty()) {
            // Product key in the form "<type>,<itemNo>"
            val productIds =
                itemType.lowercase(Locale.US) + "," + itemNumber
            // Joining a one-element list with ";" yields that element unchanged. For example,
            // itemType "ART" and itemNumber "123" give the path segment "art,123".
            val apiCall = service.getProductDetail(
                AppConfigManager.getInstance().retailCode,
                AppConfigManager.getInstance().languageCode,
                TextUtils.join(";", listOf(productIds))
            )

            apiCall.enqueue(object : Callback<List<RetailItemCommunication>?> {
                override fun onResponse(
                    call: Call<List<RetailItemCommunication>?>,
                    response: Response<List<RetailItemCommunication>?>
                ) {
                    // The try covers the whole handling, including the chained call, so any
                    // exception becomes an error Resource carrying the exception's message.
                    try {
                        if (response.isSuccessful) {
                            val products = response.body()

                            // Only the first product is used, and any further entries are ignored.
                            // A null or empty list is reported as an error.
                            if (products != null && products.isNotEmpty()) {
                                // No value is posted here; the detail stream keeps its previous
                                // value until the stock call completes. Exceptions thrown
                                // synchronously by getStockAvailability, such as a null itemType
                                // on the product, land in the catch below.
                                getStockAvailability(products[0], storeId)
                            } else {
                                _productDetailAndStockAvailabilityResponse.value =
                                    Event(Resource.error("${response.errorBody()}", null))
                            }
                        } else {
                            _productDetailAndStockAvailabilityResponse.value =
                                Event(Resource.error("${response.errorBody()}", null))
                        }
                    } catch (e: Exception) {
                        _productDetailAndStockAvailabilityResponse.value =
                            Event(Resource.error(e.message.orEmpty(), null))
                        Timber.e(e)
                    }
                }

                // Reached when the request could not complete. Observers get an empty error
                // message, and the Throwable is only logged.
                override fun onFailure(call: Call<List<RetailItemCommunication>?>, t: Throwable) {
                    _productDetailAndStockAvailabilityResponse.value =
                        Event(Resource.error("", null))
                    Timber.e(t)
                }
            })
            // Returned before the callback runs, so a new observer may first see the previous
            // value of this shared stream.
            return _productDetailAndStockAvailabilityResponse
        } else {
            // Set synchronously, so observers receive this error without any network call being
            // made.
            _productDetailAndStockAvailabilityResponse.value =
                Event(Resource.error("", null))
            return _productDetailAndStockAvailabilityResponse
        }
    }

    /**
     * Public, and also called from getProductDetail's callback. Both paths write the detail
     * stream, so a direct call also notifies observers of getProductDetail.
     */
    fun getStockAvailability(
        retailItemCommunication: RetailItemCommunication?,
        storeId: String?
    ): LiveData<Event<Resource<RetailItemCommunication>>> {
        val retrofit = RetrofitHelper.getRetrofit()
        val service = retrofit.create(ProductNetworkService::class.java)
        if (retailItemCommunication == null) {
            _productDetailAndStockAvailabilityResponse.value =
                Event(Resource.error("", null))
            return _productDetailAndStockAvailabilityResponse
        }
        // Same "type,itemNo" key as the detail request. A null itemType throws here, and nothing
        // in this method catches it.
        val productIds =
            retailItemCommunication.itemType!!.lowercase(Locale.US) + "," + retailItemCommunication.itemNo
        val apiCall = service.getStockAvailability(
            AppConfigManager.getInstance().retailCode,
            AppConfigManager.getInstance().languageCode,
            storeId,
            productIds
        )

        apiCall.enqueue(object : Callback<StockAvailabilityResponse?> {
            override fun onResponse(
                call: Call<StockAvailabilityResponse?>,
                response: Response<StockAvailabilityResponse?>
            ) {
                try {
                    if (response.isSuccessful) {
                        // Mutates the caller's object in place and posts that same instance. A
                        // successful response with a null body throws here, and the catch turns
                        // that into an error.
                        retailItemCommunication.stockAvailability = response.body()!!
                        _productDetailAndStockAvailabilityResponse.value =
                            Event(Resource.success(retailItemCommunication))
                    } else {
                        _productDetailAndStockAvailabilityResponse.value =
                            Event(Resource.error("${response.errorBody()}", null))
                    }
                } catch (e: Exception) {
                    _productDetailAndStockAvailabilityResponse.value =
                        Event(Resource.error(e.message.orEmpty(), null))
                    Timber.e(e)
                }
            }

            override fun onFailure(call: Call<StockAvailabilityResponse?>, t: Throwable) {
                _productDetailAndStockAvailabilityResponse.value =
                    Event(Resource.error("", null))
                Timber.e(t)
            }
        })
        return _productDetailAndStockAvailabilityResponse
    }

    /**
     * Only a null itemNumber is rejected; storeId and userId go into the request as given.
     */
    fun getSimilarProductsRecommendation(
        storeId: String?,
        itemNumber: String?,
        userId: String?
    ): MutableLiveData<Event<Resource<RecommendationModelResponse>>> {
        val retrofit = RetrofitHelper.getRetrofit()
        val service = retrofit.create(ProductNetworkService::class.java)
        if (itemNumber == null) {
            _similarProductsRecommendations.value = Event(Resource.error("", null))
            return _similarProductsRecommendations
        }
        val apiCall = service.getSimilarRecommendations(
            AppConfigManager.getInstance().retailCode,
            AppConfigManager.getInstance().languageCode,
            storeId,
            itemNumber,
            userId
        )

        // The interface declares this call as nullable, hence the assertion before enqueue.
        apiCall!!.enqueue(object : Callback<RecommendationModelResponse?> {
            override fun onResponse(
                call: Call<RecommendationModelResponse?>,
                response: Response<RecommendationModelResponse?>
            ) {
                try {
                    if (response.isSuccessful) {
                        // response.body() can be null on a successful response, so observers of a
                        // success must handle a null payload.
                        _similarProductsRecommendations.value =
                            Event(Resource.success(response.body()))
                    } else {
                        _similarProductsRecommendations.value =
                            Event(Resource.error("${response.errorBody()}", null))
                    }
                } catch (e: Exception) {
                    _similarProductsRecommendations.value =
                        Event(Resource.error(e.message ?: "", null))
                    Timber.e(e)
                }
            }

            override fun onFailure(call: Call<RecommendationModelResponse?>, t: Throwable) {
                _similarProductsRecommendations.value = Event(Resource.error("", null))
                Timber.e(t)
            }
        })
        return _similarProductsRecommendations
    }

    /**
     * Same pattern as getSimilarProductsRecommendation, but it calls the other-recommendation
     * endpoint and posts an OtherRecommendationsModelResponse to its own stream.
     */
    fun getOtherRecommendations(
        storeId: String?,
        itemNumber: String?,
        userId: String?,
    ): MutableLiveData<Event<Resource<OtherRecommendationsModelResponse>>> {
        val retrofit = RetrofitHelper.getRetrofit()
        val service = retrofit.create(ProductNetworkService::class.java)
        if (itemNumber == null) {
            _otherRecommendations.value = Event(Resource.error("", null))
            return _otherRecommendations
        }
        val apiCall = service.getOtherRecommendations(
            AppConfigManager.getInstance().retailCode,
            AppConfigManager.getInstance().languageCode,
            storeId,
            itemNumber,
            userId
        )

        apiCall.enqueue(object : Callback<OtherRecommendationsModelResponse?> {
            override fun onResponse(
                call: Call<OtherRecommendationsModelResponse?>,
                response: Response<OtherRecommendationsModelResponse?>
            ) {
                try {
                    if (response.isSuccessful) {
                        _otherRecommendations.value =
                            Event(Resource.success(response.body()))
                    } else {
                        _otherRecommendations.value =
                            Event(Resource.error("${response.errorBody()}", null))
                    }
                } catch (e: Exception) {
                    _otherRecommendations.value =
                        Event(Resource.error(e.message ?: "", null))
                    Timber.e(e)
                }
            }

            override fun onFailure(call: Call<OtherRecommendationsModelResponse?>, t: Throwable) {
                _otherRecommendations.value = Event(Resource.error("", null))
                Timber.e(t)
            }
        })
        return _otherRecommendations
    }

    /**
     * Depends only on userId. No store or item is sent, and a null userId fails immediately
     * without a request.
     */
    fun getForyouProductsRecommendation(
        userId: String?
    ): MutableLiveData<Event<Resource<RecommendationModelResponse>>> {
        val retrofit = RetrofitHelper.getRetrofit()
        val service = retrofit.create(ProductNetworkService::class.java)
        if (userId == null) {
            _forYouProductsRecommendations.value = Event(Resource.error("", null))
            return _forYouProductsRecommendations
        }
        val apiCall = service.getForyouRecommendations(
            AppConfigManager.getInstance().retailCode,
            AppConfigManager.getInstance().languageCode,
            userId
        )

        apiCall.enqueue(object : Callback<RecommendationModelResponse?> {
            override fun onResponse(
                call: Call<RecommendationModelResponse?>,
                response: Response<RecommendationModelResponse?>
            ) {

                try {
                    if (response.isSuccessful) {
                        _forYouProductsRecommendations.value =
                            Event(Resource.success(response.body()))
                    } else {
                        _forYouProductsRecommendations.value =
                            Event(Resource.error("${response.errorBody()}", null))
                    }
                } catch (e: Exception) {
                    _forYouProductsRecommendations.value =
                        Event(Resource.error(e.message ?: "", null))
                    Timber.e(e)
                }
            }

            override fun onFailure(call: Call<RecommendationModelResponse?>, t: Throwable) {
                _forYouProductsRecommendations.value = Event(Resource.error("", null))
                Timber.e(t)
            }
        })
        return _forYouProductsRecommendations
    }

    /**
     * Keyed on itemNumber alone, with no store or user in the request.
     */
    fun getCompleteWithProducts(itemNumber: String?): MutableLiveData<Event<Resource<RecommendationModelResponse>>> {
        val retrofit = RetrofitHelper.getRetrofit()
        val service = retrofit.create(ProductNetworkService::class.java)
        if (itemNumber == null) {
            _completeWithRecommendation.value = Event(Resource.error("", null))
            return _completeWithRecommendation
        }
        val apiCall = service.getCompleteWithRecommendations(
            AppConfigManager.getInstance().retailCode,
            AppConfigManager.getInstance().languageCode,
            itemNumber
        )

        apiCall.enqueue(object : Callback<RecommendationModelResponse?> {
            override fun onResponse(
                call: Call<RecommendationModelResponse?>,
                response: Response<RecommendationModelResponse?>
            ) {

                try {
                    if (response.isSuccessful) {
                        _completeWithRecommendation.value =
                            Event(Resource.success(response.body()))
                    } else {
                        _completeWithRecommendation.value =
                            Event(Resource.error("${response.errorBody()}", null))
                    }
                } catch (e: Exception) {
                    _completeWithRecommendation.value =
                        Event(Resource.error(e.message ?: "", null))
                    Timber.e(e)
                }
            }

            override fun onFailure(call: Call<RecommendationModelResponse?>, t: Throwable) {
                _completeWithRecommendation.value = Event(Resource.error("", null))
                Timber.e(t)
            }
        })
        return _completeWithRecommendation
    }

    /**
     * Repeats the stock lookup of getStockAvailability but reports on its own stream, leaving the
     * detail stream's last value untouched.
     */
    fun getStockAvailabilityAfterStoreUpdate(
        retailItemCommunication: RetailItemCommunication?,
        storeId: String?
    ): LiveData<Event<Resource<RetailItemCommunication>>> {
        val retrofit = RetrofitHelper.getRetrofit()
        val service = retrofit.create(ProductNetworkService::class.java)
        if (retailItemCommunication == null) {
            _updateStockAvailabilityAfterStoreChange.value =
                Event(Resource.error("", null))
            return _updateStockAvailabilityAfterStoreChange
        }
        val productIds =
            retailItemCommunication.itemType!!.lowercase(Locale.US) + "," + retailItemCommunication.itemNo
        val apiCall = service.getStockAvailability(
            AppConfigManager.getInstance().retailCode,
            AppConfigManager.getInstance().languageCode,
            storeId,
            productIds
        )

        apiCall.enqueue(object : Callback<StockAvailabilityResponse?> {
            override fun onResponse(
                call: Call<StockAvailabilityResponse?>,
                response: Response<StockAvailabilityResponse?>
            ) {
                try {
                    if (response.isSuccessful) {
                        // As in getStockAvailability, the passed product is updated in place, so
                        // any holder of that reference sees the new stock.
                        retailItemCommunication.stockAvailability = response.body()!!
                        _updateStockAvailabilityAfterStoreChange.value =
                            Event(Resource.success(retailItemCommunication))
                    } else {
                        _updateStockAvailabilityAfterStoreChange.value =
                            Event(Resource.error("${response.errorBody()}", null))
                    }
                } catch (e: Exception) {
                    _updateStockAvailabilityAfterStoreChange.value =
                        Event(Resource.error(e.message.orEmpty(), null))
                    Timber.e(e)
                }
            }

            override fun onFailure(call: Call<StockAvailabilityResponse?>, t: Throwable) {
                _updateStockAvailabilityAfterStoreChange.value =
                    Event(Resource.error("", null))
                Timber.e(t)
            }
        })
        return _updateStockAvailabilityAfterStoreChange
    }

    /**
     * Every path starts with the retail code and language code, which the repository reads from
     * AppConfigManager. Paths are relative to the base URL configured by RetrofitHelper.
     */
    interface ProductNetworkService {

        /**
         * The products segment takes the ";"-joined "type,itemNo" keys built in getProductDetail.
         */
        @GET("catalog/v2/{cc}/{lc}/product/{products}")
        fun getProductDetail(
            @Path("cc") retailCode: String,
            @Path("lc") languageCode: String,
            @Path("products") productIds: String?
        ): Call<List<RetailItemCommunication>?>

        /**
         * Takes a single "type,itemNo" key together with the store number.
         */
        @GET("stores/v1/{cc}/{lc}/store/{storeId}/product/{product}")
        fun getStockAvailability(
            @Path("cc") retailCode: String,
            @Path("lc") languageCode: String,
            @Path("storeId") storeNumber: String?,
            @Path("product") product: String
        ): Call<StockAvailabilityResponse?>

        @GET("catalog/v2/{cc}/{lc}/store/product/{products}")
        fun getStoreList(
            @Path("cc") retailCode: String,
            @Path("lc") languageCode: String,
            @Path("products") productIds: String?,
            @Query("stores") stores: String?
        ): Call<StoreRefList?>

        /**
         * Used by getSimilarProductsRecommendation. The item segment gets the bare item number,
         * not the "type,itemNo" key.
         */
        @GET("catalog/v1/{cc}/{lc}/alternate-recommendation/{storeId}/{itemno}/{userId}")
        fun getSimilarRecommendations(
            @Path("cc") retailCode: String,
            @Path("lc") languageCode: String,
            @Path("storeId") storeId: String?,
            @Path("itemno") itemNo: String,
            @Path("userId") userId: String?
        ): Call<RecommendationModelResponse?>?

        @GET("catalog/v1/{cc}/{lc}/foryou-recommendation/{userId}")
        fun getForyouRecommendations(
            @Path("cc") retailCode: String,
            @Path("lc") languageCode: String,
            @Path("userId") userId: String
        ): Call<RecommendationModelResponse?>

        /**
         * Used by getCompleteWithProducts, which passes the bare item number.
         */
        @GET("catalog/v1/{cc}/{lc}/addtocart-recommendation/{itemno}")
        fun getCompleteWithRecommendations(
            @Path("cc") retailCode: String,
            @Path("lc") languageCode: String,
            @Path("itemno") itemNo: String
        ): Call<RecommendationModelResponse?>

        /**
         * The productId segment receives the same bare item number that getOtherRecommendations
         * takes as itemNumber.
         */
        @GET("catalog/v1/{cc}/{lc}/other-recommendation/{storeId}/{productId}/{userId}")
        fun getOtherRecommendations(
            @Path("cc") retailCode: String,
            @Path("lc") languageCode: String,
            @Path("storeId") storeId: String?,
            @Path("productId") productId: String,
            @Path("userId") userId: String?
        ): Call<OtherRecommendationsModelResponse?>

    }
}
