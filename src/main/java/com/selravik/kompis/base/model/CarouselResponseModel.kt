/*
 * Gson model for a carousel response with metadata and carousel entries, plus unannotated
 * update-time, country and language fields.
 */
package com.selravik.kompis.base.model

import com.google.gson.annotations.SerializedName

data class CarouselResponseModel(
    @SerializedName("meta") var meta: Meta? = Meta(),
    @SerializedName("data") var data: ArrayList<Data> = arrayListOf(),
    var mLastUpdatedTime: Long = 0,
    var mCountryCode : String? = null,
    var mLanguageCode : String? = null
)
