package com.selravik.kompis.base.model

/**
 * Response holding a code and an optional text.
 *
 * @property responseCode
 * @property responseText
 */

data class BaseResponse(
    val responseCode: Int = 0,
    val responseText: String? = null
)
