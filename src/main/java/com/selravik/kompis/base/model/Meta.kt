/*
 * Three optional counts that Gson maps from snake_case JSON keys; absent keys leave null.
 */
package com.selravik.kompis.base.model

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("result_count")
    var resultCount: Int? = null,
    @SerializedName("total_count")
    var totalCount: Int? = null,
    @SerializedName("filter_count")
    var filterCount: Int? = null
)
