/*
 * Fetches the top categories, the browse and home sliders and the carousel for the current retail
 * and language codes. Each fetch is served from the IkeaAppManager cache when it returns a value,
 * and otherwise from a Retrofit ApiService call. Each method writes its outcome into one of four
 * MutableLiveData fields and returns that field at once, so callers observe it and receive a
 * network result later. A successful body is stamped with fetch time, language and country before
 * it is cached and posted. HTTP errors, thrown exceptions and transport failures all become
 * Resource.error with null data.
 */
package com.selravik.kompis.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selravik.kompis.apicall.ApiService
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.IkeaAppManager
import com.selravik.kompis.base.model.CarouselResponseModel
import com.selravik.kompis.base.model.SliderResponseModel
import com.selravik.kompis.base.model.TopCategoryModel
import com.selravik.kompis.base.network.RetrofitHelper
import com.selravik.kompis.base.util.Resource
import com.selravik.kompis.util.Event

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * As a Kotlin object this is a single shared instance, so every caller of a method gets the same
 * LiveData, and a repeated call posts into the stream that earlier observers are already watching.
 */
object SearchBrowseRepository {

    /**
     * Receives both cache hits and network results for top categories.
     */
    private val topCategoryResponse = MutableLiveData<Event<Resource<TopCategoryModel?>>>()
    /**
     * Holds the browse slider results; the home slider results go to sliderHomeResponse.
     */
    private val sliderModelResponse = MutableLiveData<Event<Resource<SliderResponseModel?>>>()
    /**
     * Receives results for every slider type that does not match "browse" in any letter case.
     */
    private val sliderHomeResponse = MutableLiveData<Event<Resource<SliderResponseModel?>>>()
    /**
     * Carousel results; getCarousel writes nothing else.
     */
    private val carouselModelResponse = MutableLiveData<Event<Resource<CarouselResponseModel?>>>()

    //Top categories

    fun getTopCategories(): LiveData<Event<Resource<TopCategoryModel?>>> {
        // A cache hit sets the value synchronously with setValue, so this method must be called on
        // the main thread. There is no retail code null check here, unlike the slider and carousel
        // methods; the codes go into the request as they are.
        if (IkeaAppManager.getTopCategoryResponse() != null){
            topCategoryResponse.value = Event(Resource.success(IkeaAppManager.getTopCategoryResponse()))
        }else {
            // The call is enqueued, so this method returns before the response arrives and the
            // callbacks below set the value later.
            RetrofitHelper.getRetrofit().create(ApiService::class.java).getTopCategories(
                AppConfigManager.getInstance().retailCode,
                AppConfigManager.getInstance().languageCode
            ).enqueue(object : Callback<TopCategoryModel> {
                override fun onResponse(
                    call: Call<TopCategoryModel>,
                    response: Response<TopCategoryModel>
                ) {
                    try {
                        when (response.isSuccessful) {
                            true -> {
                                // A successful response with an empty body leaves data null: all
                                // three stamps are skipped, null is passed to the cache update and
                                // success is still posted with null data.
                                val data = response.body()
                                if (data != null) {
                                    // The stamps record when, and for which language and country,
                                    // the data was fetched. They use the WithDefault getters
                                    // rather than the raw codes sent in the request.
                                    data.mLastUpdatedTime = System.currentTimeMillis()
                                }
                                if (data != null) {
                                    data.mLanguageCode =
                                        AppConfigManager.getInstance().languageCodeWithDefault
                                }
                                if (data != null) {
                                    data.mCountryCode =
                                        AppConfigManager.getInstance().retailCodeWithDefault
                                }
                                // The cache update runs before the LiveData is set, so it has
                                // already happened by the time observers are notified.
                                IkeaAppManager.updateTopCategoryResponse(data)
                                topCategoryResponse.value = Event(Resource.success(data))
                            }
                            else -> {
                                // The message is the string template of errorBody(), and the data
                                // is always null on this path.
                                topCategoryResponse.value = Event(
                                    Resource.error(
                                        "${response.errorBody()}", null
                                    )
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception thrown above, including one from the cache update, is
                        // turned into an error. A null exception message becomes an empty string.
                        topCategoryResponse.value =
                            Event(Resource.error(e.message ?: "", null))
                        Timber.e(e)
                    }
                }

                // Transport-level failures post an error with an empty message; the throwable
                // itself is only logged.
                override fun onFailure(call: Call<TopCategoryModel>, t: Throwable) {
                    topCategoryResponse.value =
                        Event(Resource.error("", null))

                    Timber.e(t)
                }
            })
            }
        return topCategoryResponse
    }

    /**
     * type selects both the cache slot and the returned LiveData. For example, "browse", "Browse"
     * or "BROWSE" use the browse slot and sliderModelResponse, while "home", an empty string or
     * any other value use the home slot and sliderHomeResponse. type is also sent to the API
     * unchanged.
     */
    fun getMultipleSliders(type: String): LiveData<Event<Resource<SliderResponseModel?>>> {
        if(type.equals("browse",true))
        {
            // A non-null cached browse slider is reposted without a network call.
            if (IkeaAppManager.getMultipleSliderBrowse() != null)
            {
                sliderModelResponse.value = Event(Resource.success(IkeaAppManager.getMultipleSliderBrowse()))
            }
            else
            {
                // Without a retail code no request is made, and an empty-message error is posted
                // in its place.
                if (AppConfigManager.getInstance().retailCode !=null) {
                    RetrofitHelper.getRetrofit().create(ApiService::class.java)
                        .getMultipleSliders(
                            AppConfigManager.getInstance().retailCode,
                            AppConfigManager.getInstance().languageCode,
                            type
                        )
                        .enqueue(object : Callback<SliderResponseModel> {
                            override fun onResponse(
                                call: Call<SliderResponseModel>,
                                response: Response<SliderResponseModel>
                            ) {
                                try {
                                    when (response.isSuccessful) {
                                        true -> {
                                            val data = response.body()
                                            // As in getTopCategories, a null body skips the stamps
                                            // but still reaches the cache update and a success
                                            // post.
                                            if (data != null) {
                                                data.mLastUpdatedTime = System.currentTimeMillis()
                                            }
                                            if (data != null) {
                                                data.mLanguageCode =
                                                    AppConfigManager.getInstance().languageCodeWithDefault
                                            }
                                            if (data != null) {
                                                data.mCountryCode =
                                                    AppConfigManager.getInstance().retailCodeWithDefault
                                            }
                                            // type already matched "browse" to reach this branch,
                                            // so the browse update is the one that runs here.
                                            if (type.equals("browse", true)) {
                                                IkeaAppManager.updateSliderResponseBrowse(data)
                                            } else {
                                                IkeaAppManager.updateSliderResponseHome(data)
                                            }

                                            sliderModelResponse.value = Event(Resource.success(data))
                                        }
                                        else -> {
                                            // The message is built from errorBody(), and the data
                                            // is null.
                                            sliderModelResponse.value = Event(
                                                Resource.error(
                                                    "${response.errorBody()}", null
                                                )
                                            )
                                        }
                                    }
                                } catch (e: Exception) {
                                    // Exceptions from stamping, caching or posting end up here as
                                    // an error whose message is empty when the exception has none.
                                    sliderModelResponse.value =
                                        Event(Resource.error(e.message ?: "", null))
                                    Timber.e(e)
                                }
                            }

                            // This failure goes only to the browse stream and does not affect
                            // sliderHomeResponse.
                            override fun onFailure(call: Call<SliderResponseModel>, t: Throwable) {
                                sliderModelResponse.value =
                                    Event(Resource.error("", null))

                                Timber.e(t)
                            }
                        })
                }
                else
                {
                    sliderModelResponse.value =
                        Event(Resource.error("", null))
                    Timber.e("Retail Code is null")

                }
            }
        } else {
            // The home branch mirrors the browse branch but reads and writes the home cache slot
            // and sliderHomeResponse.
            if (IkeaAppManager.getMultipleSliderHome() != null) {
                sliderHomeResponse.value =
                    Event(Resource.success(IkeaAppManager.getMultipleSliderHome()))
            } else {
                // A null retail code skips the request and posts an empty-message error, the same
                // as in the browse branch.
                if (AppConfigManager.getInstance().retailCode != null) {
                    RetrofitHelper.getRetrofit().create(ApiService::class.java).getMultipleSliders(
                        AppConfigManager.getInstance().retailCode,
                        AppConfigManager.getInstance().languageCode, type
                    ).enqueue(object : Callback<SliderResponseModel> {
                        override fun onResponse(
                            call: Call<SliderResponseModel>,
                            response: Response<SliderResponseModel>
                        ) {
                            try {
                                when (response.isSuccessful) {
                                    true -> {
                                        val data = response.body()
                                        // A null body skips all three stamps but still passes null
                                        // to the cache update below.
                                        if (data != null) {
                                            data.mLastUpdatedTime = System.currentTimeMillis()
                                        }
                                        if (data != null) {
                                            data.mLanguageCode =
                                                AppConfigManager.getInstance().languageCodeWithDefault
                                        }
                                        if (data != null) {
                                            data.mCountryCode =
                                                AppConfigManager.getInstance().retailCodeWithDefault
                                        }
                                        // Here type did not match "browse", so the home update
                                        // runs.
                                        if (type.equals("browse", true))
                                            IkeaAppManager.updateSliderResponseBrowse(data)
                                        else
                                            IkeaAppManager.updateSliderResponseHome(data)

                                        // The value is posted after the home cache update, so the
                                        // cache already holds this data when observers are
                                        // notified.
                                        sliderHomeResponse.value =
                                            Event(Resource.success(data))
                                    }
                                    else -> {
                                        sliderHomeResponse.value = Event(
                                            Resource.error(
                                                "${response.errorBody()}", null
                                            )
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                // A thrown exception becomes an error on the home stream only.
                                sliderHomeResponse.value =
                                    Event(Resource.error(e.message ?: "", null))
                                Timber.e(e)
                            }
                        }

                        // A transport failure posts an empty-message error; the throwable is only
                        // logged.
                        override fun onFailure(call: Call<SliderResponseModel>, t: Throwable) {
                            sliderHomeResponse.value =
                                Event(Resource.error("", null))

                            Timber.e(t)
                        }
                    })
                } else {
                    sliderHomeResponse.value =
                        Event(Resource.error("", null))
                    Timber.e("Retail Code is null")
                }
            }
        }
        // type is matched again so the returned LiveData is the same field the branch above wrote
        // to.
        return if (type.equals("browse", true)) sliderModelResponse else sliderHomeResponse
    }
    fun getCarousel(): LiveData<Event<Resource<CarouselResponseModel?>>> {
        // getCarousel is called twice: once to test for null and once to read the cached value.
        if(IkeaAppManager.getCarousel()!=null)
        {
            carouselModelResponse.value = Event(Resource.success(IkeaAppManager.getCarousel()))
        }
        else {
            // Without a retail code an error is posted and no request is made.
            if (AppConfigManager.getInstance().retailCode !=null) {
                RetrofitHelper.getRetrofit().create(ApiService::class.java).getCarousel(
                    AppConfigManager.getInstance().retailCode,
                    AppConfigManager.getInstance().languageCode
                ).enqueue(object : Callback<CarouselResponseModel> {
                    override fun onResponse(
                        call: Call<CarouselResponseModel>,
                        response: Response<CarouselResponseModel>
                    ) {
                        try {
                            when (response.isSuccessful) {
                                true -> {
                                    val data = response.body()
                                    // A null body skips the stamps and is still posted as success
                                    // with null data.
                                    if (data != null) {
                                        data.mLastUpdatedTime = System.currentTimeMillis()
                                    }
                                    if (data != null) {
                                        data.mLanguageCode =
                                            AppConfigManager.getInstance().languageCodeWithDefault
                                    }
                                    if (data != null) {
                                        data.mCountryCode =
                                            AppConfigManager.getInstance().retailCodeWithDefault
                                    }
                                    // Unlike the other methods, the LiveData is set before the
                                    // cache update. Because setValue notifies active observers
                                    // synchronously, they run before updateCarouselBannerData.
                                    carouselModelResponse.value =
                                        Event(Resource.success(data))
                                    IkeaAppManager.updateCarouselBannerData(data)

                                }
                                else -> {
                                    // The error message comes from errorBody(), and the data is
                                    // null.
                                    carouselModelResponse.value = Event(
                                        Resource.error(
                                            "${response.errorBody()}", null
                                        )
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // An exception thrown by the cache update lands here after success has
                            // already been posted, so observers then receive a second value, this
                            // time an error.
                            carouselModelResponse.value =
                                Event(Resource.error(e.message ?: "", null))
                            Timber.e(e)
                        }
                    }

                    // A transport failure posts an error with an empty message; the throwable is
                    // only logged.
                    override fun onFailure(call: Call<CarouselResponseModel>, t: Throwable) {
                        carouselModelResponse.value =
                            Event(Resource.error("", null))

                        Timber.e(t)

                    }

                })
            }
            else
            {
                // This is the same empty-message error used for transport failures, so observers
                // cannot tell the two cases apart by message.
                carouselModelResponse.value =
                    Event(Resource.error("", null))
                Timber.e("Retail Code is null")

            }
        }
        // The field is returned immediately; when a request was enqueued, its value arrives later
        // through the callbacks above.
        return carouselModelResponse

    }
}
