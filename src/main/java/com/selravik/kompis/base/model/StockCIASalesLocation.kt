package com.selravik.kompis.base.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A sales location named in an availability answer.
 */
data class StockCIASalesLocation(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null
) : Serializable
