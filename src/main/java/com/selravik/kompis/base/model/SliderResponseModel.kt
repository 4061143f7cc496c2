/*
 * Required SliderResponseData list plus mutable time, country and language fields defaulting to 0
 * or null.
 */
package com.selravik.kompis.base.model

import java.io.Serializable

data class SliderResponseModel(
    val result: List<SliderResponseData>,
    var mLastUpdatedTime: Long = 0,
    var mCountryCode: String?= null,
    var mLanguageCode: String?= null

) : Serializable
